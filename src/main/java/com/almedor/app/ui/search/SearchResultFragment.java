/*
 * Shows search results for a query typed into a SearchView and links to the advanced filter
 * screen. It shares the activity-scoped SearchViewModel with AdvancedSearchFragment. onCreate
 * clears the previous results and installs a fresh SearchFilter, which the query field and the
 * filter spinners then fill. Submitting the query, or pressing search on the filter screen, runs
 * the search. The results observer sets a new ServiceAdapter each time the list changes.
 */
package com.almedor.app.ui.search;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.almedor.app.R;
import com.almedor.app.databinding.FragmentSearchResultBinding;
import com.almedor.app.ui.MasterFragment;
import com.almedor.app.ui.MasterViewModel;
import com.almedor.app.ui.ServiceAdapter;
import com.almedor.core.model.SearchFilter;
import com.almedor.core.model.Service;

import java.util.ArrayList;

public class SearchResultFragment extends MasterFragment {
    private SearchViewModel mViewModel;

    FragmentSearchResultBinding binding;

    @Override
    public MasterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(getActivity()).get(SearchViewModel.class);

        // Reset on every onCreate so results and filter choices from an earlier visit are not
        // shown; done before observe, so the new observer starts from null.
        mViewModel.getResults().setValue(null);
        mViewModel.setSearchFilter(new SearchFilter());

        // Registered here even though binding is created in onCreateView, because a LiveData
        // observer with this lifecycle owner only receives values once the fragment is started,
        // which comes after onCreateView.
        mViewModel.getResults().observe(this, list -> {

            RecyclerView recyclerView = binding.list;


            // A null list shows an empty adapter with no message. An empty list shows an empty
            // adapter and the no-results message.
            if (list != null) {
                if (list.size() > 0) {
                    recyclerView.setAdapter(new ServiceAdapter(list));
                } else {
                    recyclerView.setAdapter(new ServiceAdapter(list));
                    showMessage(getString(R.string.no_search_results));
                }
            } else {
                recyclerView.setAdapter(new ServiceAdapter(new ArrayList<Service>()));
            }
        });

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        hideTitle();

        binding =
                androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search_result, container, false);

        binding.setLifecycleOwner(this);
        final View root = binding.getRoot();
        final SearchView searchView = binding.searchView;
        searchView.onActionViewExpanded();


        searchView.setGravity(Gravity.END);
        // Restores the query kept in the filter, for example after returning from the filter
        // screen; false means the query is not submitted, so no search runs.
        searchView.setQuery(mViewModel.getSearchFilter().getQuery(), false);



        // setLayoutDirection exists only from API 17, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ViewGroup vg = (ViewGroup) searchView.getChildAt(0);
            vg.getChildAt(2).setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Each keystroke only updates the filter; nothing is searched until the query is
                // submitted.
                mViewModel.getSearchFilter().setQuery(s);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                mViewModel.search();
                // Returning false lets the SearchView also perform its default submit action.
                return false;
            }
        });


        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    showInputMethod(view.findFocus());
                }
            }
        });


        binding.settings.setOnClickListener(view -> getNavigationController().navigate(R.id.nav_filters));
        binding.back.setOnClickListener(view -> {
            // Focus is cleared and the keyboard hidden before popping, so the input method does
            // not stay open over the previous screen.
            searchView.clearFocus();
            hideKeyboardFrom(context, root);
            getNavigationController().popBackStack();
        });


        return root;
    }


}
