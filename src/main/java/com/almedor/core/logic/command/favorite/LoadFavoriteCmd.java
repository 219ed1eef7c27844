package com.almedor.core.logic.command.favorite;

import com.almedor.core.common.Command;
import com.almedor.core.common.Result;
import com.almedor.core.logic.Repository;
import com.almedor.core.model.Service;

import java.util.List;

/**
 * Command with no arguments that reads the favourite services from the local store.
 */
public class LoadFavoriteCmd extends Command<List<Service>> {

    public LoadFavoriteCmd(Repository repository) {
        super(repository);
    }

    @Override
    public Result<List<Service>> invoke() {
        return new Result.Success<>(repository.getFavoriteServices());
    }
}
