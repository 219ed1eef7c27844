/*
 * Command with no arguments that loads beneficiaries through Repository; initial only forwards the
 * callbacks.
 */
package com.almedor.core.logic.command;

import com.almedor.core.common.Command;
import com.almedor.core.common.FailedCallback;
import com.almedor.core.common.Result;
import com.almedor.core.common.SuccessCallback;
import com.almedor.core.logic.Repository;
import com.almedor.core.model.Beneficiary;

import java.util.List;

public class LoadBeneficiariesCmd extends Command<List<Beneficiary>> {


    public LoadBeneficiariesCmd(Repository repository) {
        super(repository);
    }

    @Override
    public void initial(SuccessCallback<List<Beneficiary>> onSucces, FailedCallback onError) {
        super.initial(onSucces,onError);
    }
    @Override
    public Result<List<Beneficiary>> invoke() {
        // Besides returning the Result, this load posts a successful list into the repository's
        // beneficiaries LiveData, so observers update too.
        return repository. loadBeneficiaries();
    }
}
