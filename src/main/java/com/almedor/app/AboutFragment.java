/*
 * Shows the about screen: an HTML page in a web view, with back and share buttons bound through
 * the layout to a Handler. onCreateView inflates the binding, hands it the handler, then loads the
 * text; the handler pops the navigation stack or sends the app name and share line through a
 * chooser.
 */
package com.almedor.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.almedor.app.databinding.AboutFragmentBinding;
import com.almedor.app.ui.MasterFragment;
import com.almedor.app.ui.MasterViewModel;

public class AboutFragment extends MasterFragment {

    /**
     * The about screen loads nothing, so it has no view model and no error observer.
     */
    @Override
    public MasterViewModel getViewModel() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached yet (false); the fragment manager adds the returned root to the container
        // itself.
        AboutFragmentBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater,
                R.layout.about_fragment, container, false);
        binding.setHandler(new Handler());
        // loadData takes the string as the page content, so about_text holds HTML markup rather
        // than an address.
        binding.aboutContent.loadData(getString(R.string.about_text), "text/html", "utf-8");
        return binding.getRoot();
    }

    public class Handler {
        public void onBack(View view) {
            getNavigationController().popBackStack();
        }

        public void share(View view) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // The shared text is the app name, a newline padded by spaces, then the share line.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " \n " +
                    getString(R.string.about_share));
            intent.setType("text/plain");
            // With a null title the chooser shows the system's default heading.
            startActivity(Intent.createChooser(intent, null));
        }
    }
}
