/*
 * Shows the user's favorite services in a grid. It builds the view through data binding, asks the
 * view model to load the favorites, then watches the view model's list and replaces the grid's
 * adapter on each update. When the list comes back empty, it also shows a message.
 */
package com.almedor.app.ui.favorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.almedor.app.R;
import com.almedor.app.databinding.FragmentFavoriteBinding;
import com.almedor.app.ui.MasterFragment;
import com.almedor.app.ui.MasterViewModel;
import com.almedor.app.ui.ServiceAdapter;

public class FavoriteFragment extends MasterFragment {

    RecyclerView recyclerView;
    private FavoriteViewModel mViewModel;

    @Override
    public MasterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model is fetched before super.onCreate, so getViewModel() already returns it
        // while the base class's onCreate runs.
        mViewModel = ViewModelProviders.of(this).get(FavoriteViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentFavoriteBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_favorite, container, false);
        binding.setLifecycleOwner(this);
        View root = binding.getRoot();
        final RecyclerView grid = binding.grid;
        // A load is queued every time the view is recreated, not only on the first creation.
        mViewModel.loadFavorite();
        // The observer is tied to the view lifecycle, so it is dropped when the view is destroyed
        // and does not pile up across recreations.
        mViewModel.getFavorites().observe(getViewLifecycleOwner(), services -> {
            grid.setAdapter(new ServiceAdapter(services));
            // An empty list still gets an empty adapter before the message is shown.
            if (services.size() == 0) {
                showMessage(getString(R.string.no_favorite));
            }
        });
        return root;
    }
}
