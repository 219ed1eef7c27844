/*
 * Turns the about screen handler's onBack and share methods into click listeners on two image
 * buttons. Setters set a bit in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits, then attaches or removes the listeners. Bit 0x1 marks a new handler and bit
 * 0x2 a full refresh, so either one triggers the listener update. The two nested listener objects
 * are cached and pointed at the current handler on each pass instead of being allocated again.
 */
package com.almedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almedor.app.BR;
import com.almedor.app.R;

public class AboutFragmentBindingImpl extends AboutFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.about_content, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerShareAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerOnBackAndroidViewViewOnClickListener;

    public AboutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 views: slot 0 is the root scroll view, slots 1 and 2 are
        // the two buttons, and slots 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WebView) bindings[4]
            , (CardView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass sets the listeners even
        // if setHandler is never called; with no handler, both buttons get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.handler is accepted; a value of another type under that id fails the cast with
        // ClassCastException.
        if (BR.handler == variableId) {
            setHandler((com.almedor.app.AboutFragment.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.almedor.app.AboutFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The bit is set under the same monitor that executeBindings uses to read and clear
            // the flags, so the change cannot slip between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setHandler call made during this pass sets its bit
            // again and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // read view model, call model methods, variable declarations
        com.almedor.app.AboutFragment.Handler handler = mHandler;
        OnClickListenerImpl handlerShareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerOnBackAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers a new handler (0x1) or a full refresh (0x2); with a null handler both
        // locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                // handler null check
                if (handler != null) {
                        // read (handler)::share
                        handlerShareAndroidViewViewOnClickListener = ((mHandlerShareAndroidViewViewOnClickListener == null) ? (mHandlerShareAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerShareAndroidViewViewOnClickListener).setValue(handler);
                        // read (handler)::onBack
                        handlerOnBackAndroidViewViewOnClickListener = ((mHandlerOnBackAndroidViewViewOnClickListener == null) ? (mHandlerOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnBackAndroidViewViewOnClickListener).setValue(handler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Button 1 calls onBack and button 2 calls share; passing null removes the listener.
            this.mboundView1.setOnClickListener(handlerOnBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerShareAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.almedor.app.AboutFragment.Handler value;
        public OnClickListenerImpl setValue(com.almedor.app.AboutFragment.Handler value) {
            this.value = value;
            // Returns null for a null handler so the caller can hand the result straight to
            // setOnClickListener and clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because this listener is only installed when setValue
            // returned this.
            this.value.share(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.almedor.app.AboutFragment.Handler value;
        public OnClickListenerImpl1 setValue(com.almedor.app.AboutFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
