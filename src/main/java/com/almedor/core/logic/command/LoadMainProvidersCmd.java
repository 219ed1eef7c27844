/*
 * Argument-free command that loads the top-level service providers through
 * Repository.loadMainProvider.
 */
package com.almedor.core.logic.command;

import com.almedor.core.common.Command;
import com.almedor.core.common.FailedCallback;
import com.almedor.core.common.Result;
import com.almedor.core.common.SuccessCallback;
import com.almedor.core.logic.Repository;
import com.almedor.core.model.ServiceProvider;

import java.util.List;

public class LoadMainProvidersCmd extends Command<List<ServiceProvider>> {




    public LoadMainProvidersCmd(Repository repository) {
        super(repository);
    }

    @Override
    public void initial(SuccessCallback<List<ServiceProvider>> onSucces, FailedCallback onError) {
        super.initial(onSucces,onError);
    }
    @Override
    public Result<List<ServiceProvider>> invoke() {
        // A successful Result is also posted to the repository's main provider LiveData, so both
        // the callback path and observers receive the same list.
        return repository.loadMainProvider();
    }
}
