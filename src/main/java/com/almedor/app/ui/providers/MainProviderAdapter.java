/*
 * Adapts a list of service providers to RecyclerView rows. Each row is inflated through the
 * ItemMainProviderBinding data binding, and bind() sets the provider and a click handler on it.
 * The handler navigates to the provider's tree.
 */
package com.almedor.app.ui.providers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.almedor.app.databinding.ItemMainProviderBinding;
import com.almedor.core.model.ServiceProvider;

import java.util.List;

public class MainProviderAdapter extends RecyclerView.Adapter<MainProviderAdapter.ViewHolder> {

    /**
     * The list is kept by reference, so later changes to it are seen only after the RecyclerView
     * is told to refresh.
     */
    List<ServiceProvider> providers;

    public MainProviderAdapter(List<ServiceProvider> providers) {
        this.providers = providers;
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw NullPointerException.
        return providers.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(providers.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMainProviderBinding itemBinding = ItemMainProviderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMainProviderBinding binding;

        ViewHolder(ItemMainProviderBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(ServiceProvider data) {
            binding.setProvider(data);
            // A new handler is created on every bind.
            binding.setHandler(new ProviderItemHandler());
            // Running the pending bindings right away makes a recycled row show its new provider
            // in this frame, instead of keeping the old one until the next binding pass.
            binding.executePendingBindings();
        }
    }
}
