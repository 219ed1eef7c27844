package com.almedor.app.ui.providers.provider_tree;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.w;

import com.almedor.app.R;
import com.almedor.app.databinding.FragmentProviderTreeBinding;
import com.almedor.app.ui.MasterFragment;
import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.model.Node;
import com.almedor.core.model.Service;
import com.almedor.core.model.ServiceProvider;

import d.b.a.a.c.a;

public class ProviderTreeFragment extends MasterFragment {

    private ProviderTreeViewModel mViewModel;

    @Override
    public MasterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mViewModel = w.b(this).a(ProviderTreeViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProviderTreeBinding binding = (FragmentProviderTreeBinding) androidx.databinding.f_2.a(inflater,
                R.layout.fragment_provider_tree, container, false);
        binding.setLifecycleOwner(this);
        // Both arguments are required. Without arguments this line throws, and a null provider
        // fails later in loadSubProviders and setTitle.
        ServiceProvider provider = (ServiceProvider) getArguments().getSerializable("provider");
        boolean withServices = getArguments().getBoolean("with_Services");
        // Provider and flag must be set before loadSubProviders, which reads both when it builds
        // the command.
        mViewModel.setMainProvider(provider);
        mViewModel.setWithServices(withServices);
        mViewModel.loadSubProviders();

        mViewModel.getProviderTree().a(this, subProviders -> {
            // The whole tree is rebuilt for each delivered list, with top-level sub-providers at
            // level 1.
            a root = a.h();
            for (ServiceProvider c : subProviders) {
                a node = buildNode(c, 1);
                root.a(node);
            }

            d.b.a.a.d.a view = new d.b.a.a.d.a(getActivity(), root);
            // The old tree view is removed first so that a repeated delivery does not stack a
            // second tree.
            binding.container.removeAllViews();
            binding.container.addView(view.a());
        });

        getActivity().setTitle(provider.getTitle());
        return binding.getRoot();
    }

    // Recursively builds a tree node for the given provider or service, including its sub-providers and services.
    a buildNode(Node data, int level) {
        a node = new a(data);
        node.a(new TreeAdapter(getContext()));
        // The level is written into the model object itself. TreeAdapter turns it into
        // indentation; for example, level 3 gives 150 px of right padding.
        data.setLevel(level);
        if (data instanceof ServiceProvider) {
            ServiceProvider sp = (ServiceProvider) data;
            // Sub-providers are added before services, so a parent's services always appear after
            // all of its nested providers.
            if (sp.hasSubProvider()) {
                for (ServiceProvider c : sp.getSubProviders()) {
                    a child = buildNode(c, level + 1);
                    node.a(child);
                }
            }

            if (sp.hasServices()) {
                for (Service sv : sp.getServices()) {
                    a child = buildNode(sv, level + 1);
                    node.a(child);
                }
            }
        }
        return node;
    }
}
