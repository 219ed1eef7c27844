package com.almedor.app.ui.providers;

import android.app.Application;

import androidx.lifecycle.p;

import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.common.CommandManager;
import com.almedor.core.logic.command.LoadMainProvidersCmd;
import com.almedor.core.model.ServiceProvider;

import java.util.List;

public class GuideViewModel extends MasterViewModel {

    public GuideViewModel(Application application) {
        super(application);
    }

    /**
     * Backed by the repository. loadMainProviders only clears the loading flag and leaves delivery
     * of the list to this holder.
     */
    p<List<ServiceProvider>> getMainProviders() {
        return repository.getMainProvider();
    }

    public void loadMainProviders() {
        LoadMainProvidersCmd command = new LoadMainProvidersCmd(repository);
        command.initial(result -> loading.a(false), failedCallback);
        CommandManager.getInstance().addCommand(command);
    }
}
