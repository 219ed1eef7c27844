/*
 * Argument-free command that fetches a verification Bitmap from the web source through Repository.
 */
package com.almedor.core.logic.command;

import android.graphics.Bitmap;

import com.almedor.core.common.Command;
import com.almedor.core.common.FailedCallback;
import com.almedor.core.common.Result;
import com.almedor.core.common.SuccessCallback;
import com.almedor.core.logic.Repository;

public class LoadVerificationImageCmd extends Command<Bitmap> {


    public LoadVerificationImageCmd(Repository repository) {
        super(repository);
    }

    @Override
    public void initial(SuccessCallback<Bitmap> onSucces, FailedCallback onError) {
        super.initial(onSucces,onError);
    }
    @Override
    public Result<Bitmap> invoke() {
        // Each invoke calls the web source again; Repository keeps no copy of the image.
        return repository. loadVerificationImage();
    }
}
