/*
 * Command that loads the sub-providers for a given main provider id through
 * Repository.loadSubProviders.
 */
package com.almedor.core.logic.command;

import com.almedor.core.common.Command;
import com.almedor.core.common.FailedCallback;
import com.almedor.core.common.Result;
import com.almedor.core.common.SuccessCallback;
import com.almedor.core.logic.Repository;
import com.almedor.core.model.ServiceProvider;

import java.util.List;

public class LoadSubProvidersCmd extends Command<List<ServiceProvider>> {
    int mainProviderId;
    boolean withServices;
    public LoadSubProvidersCmd(Repository repository) {
        super(repository);
    }

    /**
     * Both values must be set here before invoke; otherwise the id stays 0 and the flag false.
     * withServices reaches the web source as its serviceIncluded argument.
     */
    public void initial(int mainProviderId, boolean withServices,SuccessCallback<List<ServiceProvider>> onSucces, FailedCallback onError){
        this.mainProviderId=mainProviderId;
        this.withServices=withServices;
        super.initial( onSucces,onError);
    }

    @Override
    public Result<List<ServiceProvider>> invoke(){
        return repository.loadSubProviders(mainProviderId,withServices);
    }
}
