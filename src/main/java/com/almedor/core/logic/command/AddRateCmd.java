/*
 * Command that submits a numeric rating for one service through Repository.addRate.
 */
package com.almedor.core.logic.command;

import com.almedor.core.common.Command;
import com.almedor.core.common.FailedCallback;
import com.almedor.core.common.Result;
import com.almedor.core.common.SuccessCallback;
import com.almedor.core.logic.Repository;

public class AddRateCmd extends Command<Object> {
    int serviceId;
    int rate;

    public AddRateCmd(Repository repository) {
        super(repository);
    }

    /**
     * Stores the service id and rating that invoke later reads, then hands the callbacks to the
     * base Command; without it both ints stay 0.
     */
    public void initial(int serviceId, int rate, SuccessCallback<Object> onSucces, FailedCallback onError){
        this.serviceId=serviceId;
        this.rate= rate;
        super.initial( onSucces, onError);
    }

    @Override
    public Result<Object> invoke() {
        return  repository.addRate(serviceId,rate);
    }
}
