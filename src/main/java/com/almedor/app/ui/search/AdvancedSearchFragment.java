package com.almedor.app.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProviders;

import com.almedor.app.R;
import com.almedor.app.databinding.AdvancedSearchFragmentBinding;
import com.almedor.app.ui.MasterFragment;
import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.model.Beneficiary;
import com.almedor.core.model.ServiceProvider;

import java.util.List;
import java.util.function.ObjIntConsumer;
import java.util.function.ToIntFunction;

/**
 * Filter screen for advanced search. The beneficiary, main provider and sub-provider spinners
 * write their choices straight into the view model's SearchFilter.
 */
public class AdvancedSearchFragment extends MasterFragment {
    private SearchViewModel mViewModel;

    public static AdvancedSearchFragment newInstance() {
        return new AdvancedSearchFragment();
    }

    AdvancedSearchFragmentBinding binding;

    @Override
    public MasterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so getViewModel() already returns it if called during
        // that call.
        mViewModel = ViewModelProviders.of(getActivity()).get(SearchViewModel.class);

        super.onCreate(savedInstanceState);
    }

    public class MyHandler {
        public void onClickSearch(View view) {
            // Searches with the filter as edited here, then calls the navigation controller.
            mViewModel.search();
            getNavigationController().popBackStack();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (AdvancedSearchFragmentBinding)
                androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.advanced_search_fragment, container, false);

        binding.setSearchFilter(mViewModel.getSearchFilter());
        binding.setHandler(new MyHandler());
        binding.setLifecycleOwner(this);
        final View root = binding.getRoot();


        mViewModel.getBeneficiaries().observe(this, beneficiaries -> fillSpinner(binding.beneficiary,
                beneficiaries, Beneficiary::getId, mViewModel.getSearchFilter().getBeneficiaryId(),
                (beneficiary, position) -> mViewModel.getSearchFilter().setBeneficiaryId(beneficiary.getId())));

        mViewModel.getMainProviders().observe(this, serviceProviders -> fillSpinner(binding.mainProvider,
                serviceProviders, ServiceProvider::getId, mViewModel.getSearchFilter().getMainProviderId(),
                (serviceProvider, position) -> {
                    mViewModel.getSearchFilter().setMainProviderId(serviceProvider.getId());
                    if (position > 0) mViewModel.loadSubProviders(serviceProvider.getId());
                }));

        mViewModel.getSubProviders().observe(this, serviceProviders -> fillSpinner(binding.subProvider,
                serviceProviders, ServiceProvider::getId, mViewModel.getSearchFilter().getSubProviderId(),
                (serviceProvider, position) -> mViewModel.getSearchFilter().setSubProviderId(serviceProvider.getId())));

        return root;
    }

    /**
     * Shows a picklist in one of the filter spinners. Index 0 is the placeholder that
     * SearchViewModel prepends, so spinner positions equal list indices.
     */
    private <T> void fillSpinner(Spinner spinner, final List<T> items, ToIntFunction<T> idOf,
                                 Integer chosenId, ObjIntConsumer<T> onChosen) {
        ArrayAdapter<T> arrayAdapter = new ArrayAdapter<>(getContext(), R.layout.item_spinner, items);
        arrayAdapter.setDropDownViewResource(R.layout.item_spinner_dropped);
        spinner.setAdapter(arrayAdapter);

        // Restores an earlier choice. The loop does not stop at a match, so with duplicate
        // ids the last one is selected.
        if (chosenId != null)
            for (int i = 0; i < items.size(); i++) {
                if (chosenId.intValue() == idOf.applyAsInt(items.get(i)))
                    spinner.setSelection(i);
            }

        // The listener captures this list, so a position always indexes the list this
        // adapter was built from. Choosing the placeholder at position 0 also reaches
        // onChosen, which writes its id into the filter.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, final View v, int position, long id) {
                // on selecting a spinner item
                onChosen.accept(items.get(position), position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }
}
