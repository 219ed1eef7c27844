/*
 * Shows one provider's sub-providers, and optionally their services, as an expandable tree. The
 * provider and the flag arrive as navigation arguments. They are passed to the view model, which
 * loads the sub-providers through a command. On each list update the fragment rebuilds the whole
 * tree with buildNode and swaps it into the container. Only service leaves are clickable, through
 * TreeAdapter.
 */
package com.almedor.app.ui.providers.provider_tree;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.almedor.app.R;
import com.almedor.app.databinding.FragmentProviderTreeBinding;
import com.almedor.app.ui.MasterFragment;
import com.almedor.app.ui.MasterViewModel;
import com.almedor.core.model.Node;
import com.almedor.core.model.Service;
import com.almedor.core.model.ServiceProvider;

import com.unnamed.b.atv.model.TreeNode;
import com.unnamed.b.atv.view.AndroidTreeView;

public class ProviderTreeFragment extends MasterFragment {

    private ProviderTreeViewModel mViewModel;

    @Override
    public MasterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mViewModel = ViewModelProviders.of(this).get(ProviderTreeViewModel.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentProviderTreeBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.fragment_provider_tree, container, false);
        binding.setLifecycleOwner(this);
        // The arguments must exist and hold "provider". A null provider would fail in
        // loadSubProviders and again when the title is set.
        ServiceProvider provider = (ServiceProvider) getArguments().getSerializable("provider");
        // A missing key reads as false, which turns off loading services.
        boolean withServices = getArguments().getBoolean("with_Services");
        // Both setters must run before loadSubProviders, because that method reads the provider id
        // and the flag when it builds the command.
        mViewModel.setMainProvider(provider);
        mViewModel.setWithServices(withServices);
        mViewModel.loadSubProviders();

        mViewModel.getProviderTree().observe(getViewLifecycleOwner(), subProviders -> {
            // A fresh root is built for every emission, so the tree always mirrors the latest
            // list.
            TreeNode root = TreeNode.root();
            for (ServiceProvider c : subProviders) {
                // Top-level sub-providers start at level 1, their children at 2, and so on.
                TreeNode node = buildNode(c, 1);
                root.addChild(node);
            }

            AndroidTreeView view = new AndroidTreeView(getActivity(), root);
            // The old tree view is removed first; otherwise every update would stack another tree
            // in the container.
            binding.container.removeAllViews();
            binding.container.addView(view.getView());
        });

        getActivity().setTitle(provider.getTitle());
        return binding.getRoot();
    }

    // Recursively builds a tree node for the given provider or service, including its sub-providers and services.
    TreeNode buildNode(Node data, int level) {
        // Each node gets its own TreeAdapter, which draws the row from the node's value.
        TreeNode node = new TreeNode(data);
        node.setViewHolder(new TreeAdapter(getContext()));
        // The level is written onto the model object itself, and TreeAdapter later reads it to
        // size the indent. A service under a sub-provider of a top-level provider ends up at level
        // 3.
        data.setLevel(level);
        if (data instanceof ServiceProvider) {
            ServiceProvider sp = (ServiceProvider) data;
            // Sub-providers are added before services, so within each node the provider children
            // come first.
            if (sp.hasSubProvider()) {
                for (ServiceProvider c : sp.getSubProviders()) {
                    TreeNode child = buildNode(c, level + 1);
                    node.addChild(child);
                }
            }

            // Services are added as leaves: at the next level, buildNode does not recurse into
            // them, because they are not ServiceProvider instances.
            if (sp.hasServices()) {
                for (Service sv : sp.getServices()) {
                    TreeNode child = buildNode(sv, level + 1);
                    node.addChild(child);
                }
            }
        }
        return node;
    }
}
