/*
 * Shows the featured services in a list. It triggers a load through the view model and watches the
 * repository-backed LiveData the view model exposes, setting a new adapter on each change. Marking
 * the instance with hasSearch tells the base fragment that this screen supports search.
 */
package com.almedor.app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.almedor.app.R;
import com.almedor.app.databinding.FragmentHomeBinding;
import com.almedor.app.ui.MasterFragment;
import com.almedor.app.ui.MasterViewModel;
import com.almedor.app.ui.ServiceAdapter;

public class HomeFragment extends MasterFragment {

    RecyclerView recyclerView;

    {
        // This instance initializer runs during construction, so hasSearch is already set before
        // any lifecycle callback in the base class reads it.
        hasSearch = true;
    }

    private HomeViewModel mViewModel;

    @Override
    public MasterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHomeBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_home, container, false);
        binding.setLifecycleOwner(this);
        View root = binding.getRoot();
        final RecyclerView list = binding.list;
        // The load is queued before observing. Whatever the LiveData already holds is delivered as
        // soon as the observer is attached.
        mViewModel.loadFeaturedServices();
        // Each emission creates a fresh adapter instead of updating the existing one.
        mViewModel.getFeaturedServices().observe(getViewLifecycleOwner(), services -> list.setAdapter(new ServiceAdapter(services)));
        return root;
    }
}
