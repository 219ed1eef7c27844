/*
 * Exposes the advanced search form's views as typed fields: three spinners for beneficiary, main
 * provider and sub provider, and two text inputs. It also holds bindable slots for a click handler
 * and a SearchFilter. Static inflate and bind factories create the concrete binding for
 * R.layout.advanced_search_fragment, and callers then supply the handler and the filter through
 * the abstract setters.
 */
package com.almedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almedor.app.R;
import com.almedor.app.ui.search.AdvancedSearchFragment;
import com.almedor.core.model.SearchFilter;

public abstract class AdvancedSearchFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Spinner beneficiary;

    @NonNull
    public final Spinner mainProvider;

    @NonNull
    public final EditText searchQuery;

    @NonNull
    public final EditText serviceName;

    @NonNull
    public final Spinner subProvider;

    /**
     * Null until setHandler stores a value; getHandler returns whatever was stored last.
     */
    @Bindable
    protected AdvancedSearchFragment.MyHandler mHandler;

    /**
     * The filter is a com.almedor.core.model.SearchFilter rather than a fragment view model.
     */
    @Bindable
    protected SearchFilter mSearchFilter;

    /**
     * The int argument goes straight to ViewDataBinding as the count of observable local fields.
     */
    protected AdvancedSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Spinner beneficiary, Spinner mainProvider, EditText searchQuery, EditText serviceName,
        Spinner subProvider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.beneficiary = beneficiary;
        this.mainProvider = mainProvider;
        this.searchQuery = searchQuery;
        this.serviceName = serviceName;
        this.subProvider = subProvider;
    }

    /**
     * Left abstract so the concrete binding decides how a new handler reaches the views; assigning
     * mHandler directly would bypass that.
     */
    public abstract void setHandler(@Nullable AdvancedSearchFragment.MyHandler handler);

    @Nullable
    public AdvancedSearchFragment.MyHandler getHandler() {
        return mHandler;
    }

    /**
     * Left abstract for the same reason; writing mSearchFilter directly would not refresh the
     * spinners or inputs.
     */
    public abstract void setSearchFilter(@Nullable SearchFilter searchFilter);

    @Nullable
    public SearchFilter getSearchFilter() {
        return mSearchFilter;
    }

    @NonNull
    public static AdvancedSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, as the single-argument overload below also
        // does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdvancedSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvancedSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdvancedSearchFragmentBinding>inflateInternal(inflater, R.layout.advanced_search_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AdvancedSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a container.
        return ViewDataBinding.<AdvancedSearchFragmentBinding>inflateInternal(inflater, R.layout.advanced_search_fragment, null, false, component);
    }

    public static AdvancedSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvancedSearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from advanced_search_fragment.
        return (AdvancedSearchFragmentBinding)bind(component, view, R.layout.advanced_search_fragment);
    }
}
