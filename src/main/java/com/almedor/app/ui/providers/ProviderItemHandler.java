/*
 * Opens the provider tree screen for a clicked row whose view tag holds a ServiceProvider.
 */
package com.almedor.app.ui.providers;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.almedor.app.R;
import com.almedor.core.model.ServiceProvider;

public class ProviderItemHandler {
    public void click(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("provider", (ServiceProvider) view.getTag());
        // Stored as a boxed Boolean, which the tree fragment reads back with getBoolean. The keys
        // must match that fragment's exactly, including the case of "with_Services".
        bundle.putSerializable("with_Services", true);
        Navigation.findNavController(view).navigate(R.id.nav_provider_tree, bundle);
    }
}
