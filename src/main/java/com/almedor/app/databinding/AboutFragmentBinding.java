/*
 * Gives typed access to the about screen's layout: public fields for the web view and the logo
 * card, a bindable handler slot, and static factories that inflate or bind
 * R.layout.about_fragment. Callers get an instance through inflate or bind and then call
 * setHandler, and the concrete subclass reapplies click listeners on its next rebind.
 */
package com.almedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almedor.app.AboutFragment;
import com.almedor.app.R;

public abstract class AboutFragmentBinding extends ViewDataBinding {
    @NonNull
    public final WebView aboutContent;

    @NonNull
    public final CardView logo;

    /**
     * Read by the subclass during each rebind; it stays null until setHandler stores a value, and
     * getHandler returns it as is.
     */
    @Bindable
    protected AboutFragment.Handler mHandler;

    protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        WebView aboutContent, CardView logo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutContent = aboutContent;
        this.logo = logo;
    }

    /**
     * Left abstract so the concrete binding can also set a dirty bit and schedule a rebind, which
     * assigning mHandler directly would not do.
     */
    public abstract void setHandler(@Nullable AboutFragment.Handler handler);

    @Nullable
    public AboutFragment.Handler getHandler() {
        return mHandler;
    }

    @NonNull
    public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, as the single-argument overload below also
        // does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, R.layout.about_fragment, null, false, component);
    }

    public static AboutFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from about_fragment.
        return (AboutFragmentBinding)bind(component, view, R.layout.about_fragment);
    }
}
