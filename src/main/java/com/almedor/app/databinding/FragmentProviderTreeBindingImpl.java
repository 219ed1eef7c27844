/*
 * Binds the provider-tree layout, which has no variables or expressions. The constructor takes the
 * CardView root and the FrameLayout container from a two-slot bindings array and marks one pending
 * bit. The binding pass does nothing but clear it.
 */
package com.almedor.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.almedor.app.R;

public class FragmentProviderTreeBindingImpl extends FragmentProviderTreeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // container is resolved by its id into slot 1, while slot 0 is the CardView root.
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentProviderTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot count 2: index 0 is cast to CardView and index 1 to FrameLayout below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentProviderTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings returns true until executeBindings resets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value here came from invalidateAll, the only place that sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Returns true for any id without storing the value, since nothing in this binding
            // reads a variable.
            return true;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to push into views, the whole pass is clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
