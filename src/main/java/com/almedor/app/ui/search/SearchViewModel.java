/*
 * Holds the state for both search screens: the filter being built, the lists behind the
 * beneficiary, main-provider and sub-provider spinners, and the search results. Each load is a
 * Command that gets success and failure callbacks and is handed to CommandManager; the success
 * callbacks write lists into LiveData that the fragments observe. Beneficiaries and main providers
 * load when the view model is built, and sub-providers load when a main provider is chosen. search
 * sends the current filter and publishes the returned services.
 */
package com.almedor.app.ui.search;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.almedor.app.R;
import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.common.CommandManager;
import com.almedor.core.logic.command.LoadBeneficiariesCmd;
import com.almedor.core.logic.command.LoadMainProvidersCmd;
import com.almedor.core.logic.command.LoadSubProvidersCmd;
import com.almedor.core.logic.command.SearchCmd;
import com.almedor.core.model.Beneficiary;
import com.almedor.core.model.SearchFilter;
import com.almedor.core.model.Service;
import com.almedor.core.model.ServiceProvider;

import java.util.ArrayList;
import java.util.List;

public class SearchViewModel extends MasterViewModel {
    private SearchFilter searchFilter = new SearchFilter();
    private MutableLiveData<List<ServiceProvider>> mainProviders = new MutableLiveData<>();
    private MutableLiveData<List<ServiceProvider>> subProviders = new MutableLiveData<>();
    private MutableLiveData<List<Beneficiary>> beneficiaries = new MutableLiveData<>();
    /**
     * Package-private; SearchResultFragment resets and observes it. A null value means no search
     * yet, and an empty list means a search found nothing.
     */
    MutableLiveData<List<Service>> results = new MutableLiveData<>();


    public SearchViewModel(Application application) {
        super(application);

        if (beneficiaries.getValue() == null) {
            LoadBeneficiariesCmd loadBeneficiariesCmd = new LoadBeneficiariesCmd(repository);
            loadBeneficiariesCmd.initial(list -> {
                // The placeholder goes at index 0, so spinner position 0 means no choice;
                // AdvancedSearchFragment relies on this when it skips loading sub-providers for
                // position 0.
                list.add(0, new Beneficiary(getApplication().getApplicationContext().getString(R.string.select_value)));
                getBeneficiaries().setValue(list);
            }, failedCallback);

            CommandManager.getInstance().addCommand(loadBeneficiariesCmd);
        }


        if (mainProviders.getValue() == null) {
            LoadMainProvidersCmd loadProvidersCmd = new LoadMainProvidersCmd(repository);
            loadProvidersCmd.initial(list -> {
                list.add(0, new ServiceProvider(getApplication().getApplicationContext().getString(R.string.select_value)));
                getMainProviders().setValue(list);
            }, failedCallback);

            CommandManager.getInstance().addCommand(loadProvidersCmd);
        }
    }

    /**
     * Loads the providers under one main provider, without their services, and posts them
     * flattened in tree order after the "select" placeholder.
     */
    public void loadSubProviders(int mainProviderId) {
        LoadSubProvidersCmd command = new LoadSubProvidersCmd(repository);
        command.initial(mainProviderId, false, list -> {
            // A new list on every call, so the placeholder stays at index 0 and sub-providers of
            // the previous main provider are dropped.
            List<ServiceProvider> providers = new ArrayList<>();
            providers.add(new ServiceProvider(getApplication().getApplicationContext().getString(R.string.select_value)));
            for (ServiceProvider p : list) buildProviderList(providers, p);
            subProviders.setValue(providers);
        }, failedCallback);
        CommandManager.getInstance().addCommand(command);
    }

    /**
     * Flattens depth-first, parent before children. Example: A with children B and D, where B has
     * child C, gives A, B, C, D. A null child list ends that branch.
     */
    private void buildProviderList(List<ServiceProvider> list, ServiceProvider p) {
        list.add(p);

        if (p.getSubProviders() != null) {
            for (ServiceProvider p2 : p.getSubProviders()) {
                buildProviderList(list, p2);
            }
        }
    }

    public SearchFilter getSearchFilter() {
        return searchFilter;
    }

    public MutableLiveData<List<ServiceProvider>> getMainProviders() {
        return mainProviders;
    }

    public MutableLiveData<List<ServiceProvider>> getSubProviders() {
        return subProviders;
    }

    public MutableLiveData<List<Beneficiary>> getBeneficiaries() {
        return beneficiaries;
    }

    MutableLiveData<List<Service>> getResults() {
        return results;
    }

    /**
     * Holders of the old object, such as a layout already bound to it, keep that object; only
     * later getSearchFilter calls see the new one.
     */
    public void setSearchFilter(SearchFilter searchFilter) {
        this.searchFilter = searchFilter;
    }

    public void setMainProviders(MutableLiveData<List<ServiceProvider>> mainProviders) {
        this.mainProviders = mainProviders;
    }

    public void setSubProviders(MutableLiveData<List<ServiceProvider>> subProviders) {
        this.subProviders = subProviders;
    }

    public void setBeneficiaries(MutableLiveData<List<Beneficiary>> beneficiaries) {
        this.beneficiaries = beneficiaries;
    }

    public void search() {
        SearchCmd searchCmd = new SearchCmd(repository);
        searchCmd.initial(searchFilter, list -> {
            results.setValue(list);
            // Clears MasterViewModel's loading flag once the results are set.
            loading.setValue(false);
        }, failedCallback);

        CommandManager.getInstance().addCommand(searchCmd);
    }


}
