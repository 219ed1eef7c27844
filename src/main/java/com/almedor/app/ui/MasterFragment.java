/*
 * Base screen fragment that subclasses extend by supplying a MasterViewModel. onCreate captures
 * the context, sets up the options menu, routes Back through the navigation graph and shows the
 * errors the view model posts. Subclasses must set hasSearch before onCreate runs for it to affect
 * the menu.
 */
package com.almedor.app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.almedor.app.R;
import com.almedor.app.framework.web.ErrorCode;

abstract public class MasterFragment extends Fragment {
    protected Context context;

    protected boolean hasSearch = false;

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void hideTitle() {
        // Assumes the host is an AppCompatActivity that has a support action bar.
        androidx.appcompat.app.AppCompatActivity appCompatActivity = (androidx.appcompat.app.AppCompatActivity) getActivity();
        appCompatActivity.getSupportActionBar().setTitle("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With hasSearch false the fragment takes part in the options menu, which the handler
        // below clears; with true it stays out.
        setHasOptionsMenu(!hasSearch);
        context = getContext();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When popBackStack() returns false, the activity is finished instead.
                if (!getNavigationController().popBackStack())
                    getActivity().finish();
            }
        };
        // The callback is bound to this fragment's lifecycle, so it handles Back only while the
        // fragment is started.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
        // getViewModel is called from onCreate, so a subclass must be able to return it at this
        // point; returning null skips error display.
        if (getViewModel() != null) {
            getViewModel().message.observe(this, error -> {
                // CONNECTION_ERROR errors show the localized connection string; all others show
                // their own message. Each error is shown once: a recreated screen gets the cleared
                // value.
                if (error == null)
                    return;
                showMessage(error.getCode() == ErrorCode.CONNECTION_ERROR ? getString(R.string.connection_Error) : error.getMessage());
                getViewModel().message.setValue(null);
            });
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears every item already in the menu, including items added by the activity or by other
        // fragments.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    abstract public MasterViewModel getViewModel();

    protected void showMessage(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public NavController getNavigationController() {
        // Works only once the fragment has a view.
        return Navigation.findNavController(getView());
    }

    protected void showInputMethod(View view) {
        // Uses the context captured in onCreate, so calls made before onCreate fail.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.showSoftInput(view, 0);
    }
}
