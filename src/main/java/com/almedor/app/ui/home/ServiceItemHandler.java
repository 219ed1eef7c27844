/*
 * Opens the service details screen for a clicked row whose view tag holds a Service.
 */
package com.almedor.app.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.almedor.app.R;
import com.almedor.core.model.Service;

public class ServiceItemHandler {
    public void click(View view) {
        Bundle bundle = new Bundle();
        // A tag that is not a Service throws ClassCastException, and a null tag passes null under
        // "service".
        bundle.putSerializable("service", (Service) view.getTag());
        Navigation.findNavController(view).navigate(R.id.nav_service_details, bundle);
    }
}
