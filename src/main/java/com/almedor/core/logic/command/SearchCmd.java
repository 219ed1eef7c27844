/*
 * Command that runs a service search by copying a SearchFilter's five criteria into fields and
 * passing them, in the same order, to Repository.search.
 */
package com.almedor.core.logic.command;

import com.almedor.core.common.Command;
import com.almedor.core.common.FailedCallback;
import com.almedor.core.common.Result;
import com.almedor.core.common.SuccessCallback;
import com.almedor.core.logic.Repository;
import com.almedor.core.model.SearchFilter;
import com.almedor.core.model.Service;

import java.util.List;

public class SearchCmd extends Command<List<Service>> {
    String query;
    String serviceTitle;
    Integer mainProviderId;
    Integer subProviderId;
    Integer beneficiaryId;
    public SearchCmd(Repository repository) {
        super(repository);
    }

    /**
     * The filter's values are copied now, so later changes to the same SearchFilter do not affect
     * invoke; a null searchFilter fails at the first getter call, before the callbacks are
     * registered.
     */
    public void initial(SearchFilter searchFilter , SuccessCallback<List<Service>> onSucces, FailedCallback onError){
        this.query=searchFilter.getQuery();
        this.serviceTitle=searchFilter.getServiceName();
        this.mainProviderId=searchFilter.getMainProviderId();
        this.subProviderId=searchFilter.getSubProviderId();
        this.beneficiaryId=searchFilter.getBeneficiaryId();
        super.initial(onSucces, onError);
    }

    @Override
    public Result<List<Service>> invoke() {
        return repository.search(query,serviceTitle,mainProviderId,subProviderId,beneficiaryId);
    }
}
