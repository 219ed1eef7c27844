/*
 * Argument-free command that fetches featured services from the web source via Repository.
 */
package com.almedor.core.logic.command;

import com.almedor.core.common.Command;
import com.almedor.core.common.FailedCallback;
import com.almedor.core.common.Result;
import com.almedor.core.common.SuccessCallback;
import com.almedor.core.logic.Repository;
import com.almedor.core.model.Service;

import java.util.List;

public class LoadFeaturedServicesCmd extends Command<List<Service>> {


    public LoadFeaturedServicesCmd(Repository repository) {
        super(repository);
    }

    @Override
    public void initial(SuccessCallback<List<Service>> onSucces, FailedCallback onError) {
        super.initial(onSucces,onError);
    }
    @Override
    public Result<List<Service>> invoke() {
        // On success the repository also posts the list to its featured services LiveData; a
        // failure is only returned, leaving that holder unchanged.
        return repository. loadFeaturedServices();
    }
}
