/*
 * Command that fetches one service by the id set in initial, which has to run before invoke.
 */
package com.almedor.core.logic.command;

import com.almedor.core.common.Command;
import com.almedor.core.common.FailedCallback;
import com.almedor.core.common.Result;
import com.almedor.core.common.SuccessCallback;
import com.almedor.core.logic.Repository;
import com.almedor.core.model.Service;

public class LoadServiceDetailsCmd extends Command<Service> {
    int serviceId;
    public LoadServiceDetailsCmd(Repository repository) {
        super(repository);
    }

    public void initial(int serviceId, SuccessCallback<Service> onSucces, FailedCallback onError){
        this.serviceId=serviceId;
        super.initial(onSucces, onError);
    }

    @Override
    public Result<Service> invoke() {
        // Uses getServiceDetails, so a locally stored service is returned without a web call; only
        // a local miss reaches the web source.
        return repository.getServiceDetails(serviceId);
    }
}
