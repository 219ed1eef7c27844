/*
 * Loads one service's full details and applies favorite changes, exposing the current Service
 * through a single LiveData. Each action builds a command on the application's Repository, with a
 * success lambda and the inherited failedCallback, and queues it on the CommandManager singleton.
 * Favorite changes modify the Service object already held and post the same instance again, so
 * observers run again with the updated flag.
 */
package com.almedor.app.ui.details;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.almedor.app.eGovApplication;
import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.common.CommandManager;
import com.almedor.core.logic.Repository;
import com.almedor.core.logic.command.LoadServiceDetailsCmd;
import com.almedor.core.logic.command.favorite.AddToFavoriteCmd;
import com.almedor.core.logic.command.favorite.RemoveFromFavoriteCmd;
import com.almedor.core.model.Service;

public class ServiceDetailsViewModel extends MasterViewModel {

    MutableLiveData<Service> service = new MutableLiveData<>();
    Repository repository;

    public ServiceDetailsViewModel(Application application) {
        super(application);
        // Takes the repository from the application object; the cast requires the app to run as
        // eGovApplication.
        repository = ((eGovApplication) application).getRepository();
    }

    public void loadServiceDetails(int serviceId) {
        LoadServiceDetailsCmd loadServiceDetailsCmd =
                new LoadServiceDetailsCmd(repository);
        loadServiceDetailsCmd.initial(serviceId,
                (s) -> {
                    // Posting the service also clears the inherited loading flag; failures go
                    // through failedCallback.
                    service.setValue(s);
                    loading.setValue(false);
                }, failedCallback);
        CommandManager.getInstance().addCommand(loadServiceDetailsCmd);
    }

    public void addToFavorite() {
        AddToFavoriteCmd addToFavoriteCmd = new AddToFavoriteCmd(repository
        );
        addToFavoriteCmd.initial(service.getValue(),(id)->{
            // Observers are not notified by setFavorite alone. Posting the same instance again
            // re-runs the fragment's observer, which rebinds the screen and leaves the existing
            // sections in place.
            service.getValue().setFavorite(true);
            service.setValue(service.getValue());
        },failedCallback);
        CommandManager.getInstance().addCommand(addToFavoriteCmd
        );
    }

    MutableLiveData<Service> getService() {
        return service;
    }

    public void removeFromFavorites() {
        RemoveFromFavoriteCmd removeFromFavoriteCmd = new RemoveFromFavoriteCmd(repository);
        removeFromFavoriteCmd.initial(service.getValue(),(id)->{
            // Same as adding a favorite, but sets the flag to false before posting the same
            // instance again.
            service.getValue().setFavorite(false);
            service.setValue(service.getValue());
        },failedCallback);
        CommandManager.getInstance().addCommand(removeFromFavoriteCmd
        );

    }
}
