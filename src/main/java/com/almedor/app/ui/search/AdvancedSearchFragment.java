/*
 * Shows three spinners for narrowing a search, plus a button that runs the search. The fragment
 * takes the SearchViewModel scoped to its activity, so it shares the SearchFilter, provider lists
 * and results with the search result screen. Each spinner is rebuilt whenever its LiveData list
 * changes: an adapter is set, the stored filter id is matched back to a position, and a selection
 * listener writes later picks into the filter. Picking a main provider after the placeholder asks
 * the view model for its sub-providers, which arrive through the third observer. The search button
 * then runs the search and pops back to the results.
 */
package com.almedor.app.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.almedor.app.R;
import com.almedor.app.databinding.AdvancedSearchFragmentBinding;
import com.almedor.app.ui.MasterFragment;
import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.model.Beneficiary;
import com.almedor.core.model.ServiceProvider;

import java.util.List;

/**
 * Filter screen for advanced search. The beneficiary, main provider and sub-provider spinners
 * write their choices straight into the view model's SearchFilter.
 */
public class AdvancedSearchFragment extends MasterFragment {
    /**
     * Set in onCreate and read by getViewModel, the click handler and every observer, so it is
     * null until onCreate has run.
     */
    private SearchViewModel mViewModel;

    public static AdvancedSearchFragment newInstance() {
        return new AdvancedSearchFragment();
    }

    /**
     * Data-binding object for advanced_search_fragment, set in onCreateView; the observers reach
     * the three spinners through it.
     */
    AdvancedSearchFragmentBinding binding;

    @Override
    public MasterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Scoping to the activity, not the fragment, gives this screen the same instance, and so
        // the same filter and results, as SearchResultFragment.
        mViewModel = ViewModelProviders.of(getActivity()).get(SearchViewModel.class);

        super.onCreate(savedInstanceState);
    }

    /**
     * Passed to the layout by setHandler, so the layout's bindings can call onClickSearch with the
     * clicked view.
     */
    public class MyHandler {
        public void onClickSearch(View view) {
            mViewModel.search();
            // search hands the command to CommandManager and returns; SearchResultFragment
            // observes the shared results LiveData and shows the list when it is set.
            getNavigationController().popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding =
                androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.advanced_search_fragment, container, false);

        // The layout gets the filter object itself, so its bindings act on the same SearchFilter
        // that the spinners and search use.
        binding.setSearchFilter(mViewModel.getSearchFilter());
        binding.setHandler(new MyHandler());
        // LiveData-backed bindings only update while a lifecycle owner is set.
        binding.setLifecycleOwner(this);
        final View root = binding.getRoot();


        // Tied to this fragment's lifecycle, so the spinner is rebuilt for each new list while the
        // fragment is started.
        mViewModel.getBeneficiaries().observe(this, new Observer<List<Beneficiary>>() {
            @Override
            public void onChanged(final List<Beneficiary> beneficiaries) {
                // A fresh adapter for each list; spinner position i is list index i, which the
                // selection listener below depends on.
                ArrayAdapter<Beneficiary> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner, beneficiaries);
                arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropped);
                binding.beneficiary.setAdapter(arrayAdapter);

                // Restores an earlier choice by comparing the stored id with each item. For
                // example, filter id 7 and a list of placeholder, id 3, id 7 selects position 2.
                // With no stored id the spinner stays at position 0, the placeholder the view
                // model inserts.
                if (mViewModel.getSearchFilter().getBeneficiaryId() != null)
                    for (int i = 0; i < beneficiaries.size(); i++) {
                        if (mViewModel.getSearchFilter().getBeneficiaryId().intValue() == beneficiaries.get(i).getId())
                            binding.beneficiary.setSelection(i);
                    }


                // Attached after the selection is restored; the listener captures this list, so
                // its positions index the list the adapter shows.
                binding.beneficiary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, final View v, int position, long id) {
                        // on selecting a spinner item
                        Beneficiary beneficiary = beneficiaries.get(position);

                        mViewModel.getSearchFilter().setBeneficiaryId(beneficiary.getId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }

        });

        mViewModel.getMainProviders().observe(this, new Observer<List<ServiceProvider>>() {
            @Override
            public void onChanged(final List<ServiceProvider> serviceProviders) {
                ArrayAdapter<ServiceProvider> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner, serviceProviders);
                arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropped);
                binding.mainProvider.setAdapter(arrayAdapter);

                if (mViewModel.getSearchFilter().getMainProviderId() != null)
                    for (int i = 0; i < serviceProviders.size(); i++) {
                        if (mViewModel.getSearchFilter().getMainProviderId().intValue() == serviceProviders.get(i).getId())
                            binding.mainProvider.setSelection(i);
                    }


                binding.mainProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, final View v, int position, long id) {
                        // on selecting a spinner item
                        ServiceProvider serviceProvider = serviceProviders.get(position);

                        mViewModel.getSearchFilter().setMainProviderId(serviceProvider.getId());
                        // Position 0 is the select placeholder that SearchViewModel adds, so
                        // sub-providers are loaded only for a real provider, and choosing the
                        // placeholder leaves the sub-provider list unchanged.
                        if (position > 0) mViewModel.loadSubProviders(serviceProvider.getId());

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

            }

        });


        mViewModel.getSubProviders().observe(this, new Observer<List<ServiceProvider>>() {
            @Override
            public void onChanged(final List<ServiceProvider> serviceProviders) {
                // Same pattern again, for the sub-providers of the chosen main provider.
                ArrayAdapter<ServiceProvider> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner, serviceProviders);
                arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropped);
                binding.subProvider.setAdapter(arrayAdapter);

                // The list comes from loadSubProviders, which flattens the provider tree, so a
                // stored id at any depth can be matched.
                if (mViewModel.getSearchFilter().getSubProviderId() != null)
                    for (int i = 0; i < serviceProviders.size(); i++) {
                        if (mViewModel.getSearchFilter().getSubProviderId().intValue() == serviceProviders.get(i).getId())
                            binding.subProvider.setSelection(i);
                    }

                binding.subProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapter, final View v, int position, long id) {
                        // Index into the flattened list, where position 0 is the placeholder.
                        mViewModel.getSearchFilter().setSubProviderId(serviceProviders.get(position).getId());
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        });

        return root;
    }
}
