/*
 * Keeps the provider whose subtree is shown and the services flag, and publishes the loaded
 * sub-providers. The fragment must call setMainProvider and setWithServices before
 * loadSubProviders. The loaded list is delivered through subProviders, which the fragment
 * observes.
 */
package com.almedor.app.ui.providers.provider_tree;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.common.CommandManager;
import com.almedor.core.logic.command.LoadSubProvidersCmd;
import com.almedor.core.model.ServiceProvider;

import java.util.List;

public class ProviderTreeViewModel extends MasterViewModel {
    private ServiceProvider mainProvider;
    /**
     * Defaults to true, but the fragment overwrites it from its arguments before loading.
     */
    private boolean withServices = true;
    /**
     * Stays null until the first load succeeds.
     */
    MutableLiveData<List<ServiceProvider>> subProviders = new MutableLiveData<>();

    public ProviderTreeViewModel(Application application) {
        super(application);
    }

    public ServiceProvider getMainProvider() {
        return mainProvider;
    }

    MutableLiveData<List<ServiceProvider>> getProviderTree() {
        return subProviders;
    }

    public boolean isWithServices() {
        return withServices;
    }

    public void loadSubProviders() {
        LoadSubProvidersCmd command = new LoadSubProvidersCmd(repository);
        // mainProvider must already be set, or getId() throws NullPointerException.
        command.initial(mainProvider.getId(), isWithServices(), result -> {
            // The loading flag is cleared before the list is published, so observers of loading
            // see it drop before the tree rebuilds.
            loading.setValue(false);
            subProviders.setValue(result);
        }, failedCallback);
        CommandManager.getInstance().addCommand(command);
    }

    public void setMainProvider(ServiceProvider mainProvider) {
        this.mainProvider = mainProvider;
    }

    public void setWithServices(boolean withServices) {
        this.withServices = withServices;
    }
}
