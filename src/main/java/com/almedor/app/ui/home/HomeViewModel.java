/*
 * Lets the home screen start a featured-services load and reach the repository's featured list.
 */
package com.almedor.app.ui.home;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.common.CommandManager;
import com.almedor.core.logic.command.LoadFeaturedServicesCmd;
import com.almedor.core.model.Service;

import java.util.List;

public class HomeViewModel extends MasterViewModel {

    public HomeViewModel(Application application) {
        super(application);
    }

    MutableLiveData<List<Service>> getFeaturedServices() {
        // The LiveData is owned by the repository, not this view model. The list comes from
        // whatever the repository publishes there.
        return repository.getFeaturedServices();
    }

    public void loadFeaturedServices() {
        LoadFeaturedServicesCmd command = new LoadFeaturedServicesCmd(repository);
        // The result is ignored here; success only clears the loading flag.
        command.initial(result -> {
            loading.setValue(false);
        }, failedCallback);
        CommandManager.getInstance().addCommand(command);
    }
}
