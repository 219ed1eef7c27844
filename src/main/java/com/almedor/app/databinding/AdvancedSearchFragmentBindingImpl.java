/*
 * Connects an advanced-search layout to a SearchFilter and a MyHandler. Each setter stores its
 * object, sets a dirty bit and asks for a rebind. executeBindings later copies the filter's query
 * and service name into two EditTexts and points the search button's click at the handler. Text
 * typed into either EditText flows back the other way, through two InverseBindingListeners, into
 * the filter's setters. A single long of dirty bits, guarded by synchronized(this), is the state
 * the setters share with the binding pass, which snapshots and clears it before reading the
 * variables.
 */
package com.almedor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.almedor.app.BR;
import com.almedor.app.R;

public class AdvancedSearchFragmentBindingImpl extends AdvancedSearchFragmentBinding {

    /**
     * With no included layouts, mapBindings resolves only the views of this one layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends the views found by id to slots in the bindings array: mainProvider to 4, subProvider
     * to 5 and beneficiary to 6. By the casts in the constructor, slots 0 to 3 hold the ScrollView
     * root, the two EditTexts and the button.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainProvider, 4);
        sViewsWithIds.put(R.id.subProvider, 5);
        sViewsWithIds.put(R.id.beneficiary, 6);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * The search button; executeBindings sets its click listener and nothing else on it.
     */
    private final com.google.android.material.button.MaterialButton mboundView3;
    // listeners
    private OnClickListenerImpl mHandlerOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchQueryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in searchQuery and writes the current text into whatever filter
        // is held at that moment. When no filter is set, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of searchFilter.query
            //         is searchFilter.setQuery((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchQuery);
            // localize variables for thread safety
            // searchFilter != null
            boolean searchFilterJavaLangObjectNull = false;
            // searchFilter
            com.almedor.core.model.SearchFilter searchFilter = mSearchFilter;



            searchFilterJavaLangObjectNull = (searchFilter) != (null);
            if (searchFilterJavaLangObjectNull) {




                searchFilter.setQuery(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Follows the same path as the listener above, from serviceName into setServiceName. Both
     * listeners are attached only when bit 0x4 is set, so they stay attached across later rebinds.
     */
    private androidx.databinding.InverseBindingListener serviceNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of searchFilter.serviceName
            //         is searchFilter.setServiceName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serviceName);
            // localize variables for thread safety
            // searchFilter != null
            boolean searchFilterJavaLangObjectNull = false;
            // searchFilter
            com.almedor.core.model.SearchFilter searchFilter = mSearchFilter;



            searchFilterJavaLangObjectNull = (searchFilter) != (null);
            if (searchFilterJavaLangObjectNull) {




                searchFilter.setServiceName(((java.lang.String) callbackArg_0));
            }
        }
    };

    public AdvancedSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, matching the casts below and the entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdvancedSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed here, so onFieldChange has nothing to handle.
        // The spinners and EditTexts go to the parent from slots 6, 4, 1, 2 and 5, in that order.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Spinner) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.searchQuery.setTag(null);
        this.serviceName.setTag(null);
        setRootTag(root);
        // Starts the first full pass. The field's all-ones start value is replaced by 0x4, which
        // passes every check in executeBindings, so the texts, the click listener and the text
        // watchers are all set on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already matches both 0x5 and 0x6 as
                // well as the watcher check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id leaves both variables unchanged and returns false.
        boolean variableSet = true;
        // handler
        if (BR.handler == variableId) {
            setHandler((com.almedor.app.ui.search.AdvancedSearchFragment.MyHandler) variable);
        }
        // searchFilter
        else if (BR.searchFilter == variableId) {
            setSearchFilter((com.almedor.core.model.SearchFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.almedor.app.ui.search.AdvancedSearchFragment.MyHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 selects the click-listener step in executeBindings (mask 0x5).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setSearchFilter(com.almedor.core.model.SearchFilter SearchFilter) {
        this.mSearchFilter = SearchFilter;
        synchronized(this) {
            // Bit 0x2 selects the text step (mask 0x6). For example, after the first pass a new
            // filter sets only 0x2: 0x2 & 0x5 is 0, so the click listener stays as it is, while
            // both EditTexts receive the new filter's values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchFilter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered. Changes made inside a
        // SearchFilter after it is set reach the views only when setSearchFilter or invalidateAll
        // runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchFilterQuery = null;
        // The variables are read into locals once, and the whole pass uses these values even if a
        // setter replaces them meanwhile.
        com.almedor.app.ui.search.AdvancedSearchFragment.MyHandler handler = mHandler;
        java.lang.String searchFilterServiceName = null;
        com.almedor.core.model.SearchFilter searchFilter = mSearchFilter;
        android.view.View.OnClickListener handlerOnClickSearchAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null handler the listener local stays null, and the button's listener is
                // cleared below.
                if (handler != null) {
                    // read handler::onClickSearch
                    if (mHandlerOnClickListener == null) {
                        // One listener object is created lazily and reused; each pass only swaps
                        // the handler it forwards to.
                        mHandlerOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnClickSearchAndroidViewViewOnClickListener = mHandlerOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null filter leaves both strings null, and both EditTexts are then given null
                // text.
                if (searchFilter != null) {
                    // read searchFilter.serviceName
                    searchFilterServiceName = searchFilter.getServiceName();
                    // read searchFilter.query
                    searchFilterQuery = searchFilter.getQuery();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView3.setOnClickListener(handlerOnClickSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchQuery, searchFilterQuery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, searchFilterServiceName);
        }
        // Only a full invalidation reaches this step, so the watchers are attached on the first
        // pass and after invalidateAll, not on each filter or handler change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchQuery, null, null, null, searchQueryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serviceName, null, null, null, serviceNameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.almedor.app.ui.search.AdvancedSearchFragment.MyHandler value;
        public OnClickListenerImpl setValue(com.almedor.app.ui.search.AdvancedSearchFragment.MyHandler value) {
            this.value = value;
            // Returns null for a null handler, so the caller sets a null listener on the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is on the button, because setValue returns
            // this only for a non-null handler.
            this.value.onClickSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): searchFilter
        flag 2 (0x4L): null
    flag mapping end*/
}
