/*
 * Triggers a load of the main providers and exposes the repository's LiveData for them.
 */
package com.almedor.app.ui.providers;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.common.CommandManager;
import com.almedor.core.logic.command.LoadMainProvidersCmd;
import com.almedor.core.model.ServiceProvider;

import java.util.List;

public class GuideViewModel extends MasterViewModel {

    public GuideViewModel(Application application) {
        super(application);
    }

    MutableLiveData<List<ServiceProvider>> getMainProviders() {
        // The list comes straight from the repository; the load command's result is not copied
        // here.
        return repository.getMainProvider();
    }

    public void loadMainProviders() {
        LoadMainProvidersCmd command = new LoadMainProvidersCmd(repository);
        // Success only clears the loading flag.
        command.initial(result -> loading.setValue(false), failedCallback);
        CommandManager.getInstance().addCommand(command);
    }
}
