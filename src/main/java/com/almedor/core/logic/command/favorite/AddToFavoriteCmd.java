package com.almedor.core.logic.command.favorite;

import com.almedor.core.common.Command;
import com.almedor.core.common.FailedCallback;
import com.almedor.core.common.Result;
import com.almedor.core.common.SuccessCallback;
import com.almedor.core.logic.Repository;
import com.almedor.core.model.Service;

/**
 * Command that adds a service to the favourites, stored in the local database.
 */
public class AddToFavoriteCmd extends Command<Object> {
    Service service;

    public AddToFavoriteCmd(Repository repository) {
        super(repository);
    }

    /**
     * Must run before invoke, or invoke passes a null service to the repository.
     */
    public void initial(Service service, SuccessCallback<Object> onSucces, FailedCallback onError) {
        this.service = service;
        super.initial(onSucces, onError);
    }

    @Override
    public Result<Object> invoke() {
        repository.addToFavorite(service);
        return new Result.Success<>(service.getId());
    }
}
