/*
 * Holds the favorites list for the favorites screen and sends load and remove requests as
 * commands. Each method builds a command over the shared repository and queues it on the
 * CommandManager singleton. Results come back through callbacks that update LiveData.
 */
package com.almedor.app.ui.favorite;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.common.CommandManager;
import com.almedor.core.logic.command.favorite.LoadFavoriteCmd;
import com.almedor.core.logic.command.favorite.RemoveFromFavoriteCmd;
import com.almedor.core.model.Service;

import java.util.List;

public class FavoriteViewModel extends MasterViewModel {

    /**
     * Filled only by loadFavorite's success callback; it stays null until the first load succeeds.
     */
    private MutableLiveData<List<Service>> favorites = new MutableLiveData<>();

    public FavoriteViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<List<Service>> getFavorites() {
        return favorites;
    }

    public void loadFavorite() {
        LoadFavoriteCmd command = new LoadFavoriteCmd(repository);
        // On success the list is published and the loading flag cleared; failures go to
        // failedCallback.
        command.initial(result -> {
            getFavorites().setValue(result);
            loading.setValue(false);
        }, failedCallback);
        // Queuing hands the command to the CommandManager, which decides when it runs.
        CommandManager.getInstance().addCommand(command);
    }

    public void removeFromFavorite(Service service) {
        RemoveFromFavoriteCmd command = new RemoveFromFavoriteCmd(repository);
        // The success callback is empty, so a removal does not republish the favorites list; the
        // UI changes only after another loadFavorite.
        command.initial(service, result -> {
        }, failedCallback);
        CommandManager.getInstance().addCommand(command);
    }
}
