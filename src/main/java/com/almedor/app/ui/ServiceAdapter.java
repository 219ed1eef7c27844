/*
 * Lists services as cards bound to the item_service layout. onCreateViewHolder inflates one
 * binding per holder, and onBindViewHolder hands the service at that position to the holder, which
 * sets the service and a click handler on the binding.
 */
package com.almedor.app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.almedor.app.databinding.ItemServiceBinding;
import com.almedor.app.ui.home.ServiceItemHandler;
import com.almedor.core.model.Service;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ViewHolder> {

    /**
     * Kept by reference from the constructor; it must not be null.
     */
    List<Service> services;

    public ServiceAdapter(List<Service> services) {
        // Size and items are read live from this list, so changes to it show only once the adapter
        // is notified.
        this.services = services;
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(services.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemServiceBinding itemBinding = ItemServiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ItemServiceBinding binding;

        ViewHolder(ItemServiceBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(Service data) {
            binding.setService(data);
            // The handler reads the service from the clicked card's tag.
            binding.setHandler(new ServiceItemHandler());
            // Applies the bindings now instead of on the next frame, so a recycled card never
            // shows the previous service while it is measured.
            binding.executePendingBindings();
        }
    }
}
