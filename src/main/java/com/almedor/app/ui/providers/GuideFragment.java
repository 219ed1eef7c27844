/*
 * Shows the top-level service providers in a list. It starts a load through the view model and
 * observes the provider list, which lives in the repository, setting a new MainProviderAdapter on
 * each update. hasSearch is switched on in an instance initializer.
 */
package com.almedor.app.ui.providers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.almedor.app.R;
import com.almedor.app.databinding.FragmentGuideBinding;
import com.almedor.app.ui.MasterFragment;
import com.almedor.app.ui.MasterViewModel;

public class GuideFragment extends MasterFragment {

    {
        // This is set at construction, before the base fragment's lifecycle methods can read it.
        hasSearch = true;
    }

    private GuideViewModel mViewModel;

    @Override
    public MasterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(GuideViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentGuideBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_guide, container, false);
        binding.setLifecycleOwner(this);
        View root = binding.getRoot();
        final RecyclerView list = binding.list;
        // The load is queued on every view creation. The observer below receives any list the
        // repository already holds as soon as it is attached.
        mViewModel.loadMainProviders();
        // The observer is bound to the view lifecycle, and each update replaces the adapter.
        mViewModel.getMainProviders().observe(getViewLifecycleOwner(), providers -> list.setAdapter(new MainProviderAdapter(providers)));
        return root;
    }
}
