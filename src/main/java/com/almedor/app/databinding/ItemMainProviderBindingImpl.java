/*
 * Keeps one provider card in step with two bound values: a ServiceProvider whose title, image and
 * the object itself go to the views, and a ProviderItemHandler whose click method is wired to the
 * inner layout. Each setter sets a bit in mDirtyFlags under a lock and asks for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. setVariable routes values by BR id to the same setters, and invalidateAll forces a full
 * pass by setting a bit that both update branches test.
 */
package com.almedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.almedor.app.BR;

public class ItemMainProviderBindingImpl extends ItemMainProviderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // handler callbacks
    @Nullable
    private OnClickListenerImpl mHandlerClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 means the handler changed, 0x2 the provider changed, and 0x4 refresh everything.
     * The field starts with all bits set, and the constructor's invalidateAll then narrows it to
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemMainProviderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 4 views into an array. Indices 2 and 3 become the
        // image and title views handed to the base class, and 0 and 1 become the card and the
        // inner layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMainProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Layout tags are cleared once the views are mapped; mboundView1's tag is later set to the
        // bound provider.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.providerImage.setTag(null);
        this.providerTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 matches both the 0x5 and 0x6
                // masks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.almedor.app.ui.providers.ProviderItemHandler) variable);
        }
        else if (BR.provider == variableId) {
            setProvider((com.almedor.core.model.ServiceProvider) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.almedor.app.ui.providers.ProviderItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setProvider(@Nullable com.almedor.core.model.ServiceProvider Provider) {
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.provider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called while binding runs
            // marks new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String providerTitle = null;
        java.lang.String providerImage = null;
        com.almedor.app.ui.providers.ProviderItemHandler handler = mHandler;
        com.almedor.core.model.ServiceProvider provider = mProvider;
        OnClickListenerImpl handlerClickAndroidViewViewOnClickListener = null;

        // 0x5 means the handler bit or a full refresh.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null handler leaves the listener null, which removes the click listener below.
                // One OnClickListenerImpl is created lazily and reused; only its target is
                // replaced.
                if (handler != null) {
                    // read handler::click
                    handlerClickAndroidViewViewOnClickListener = (((mHandlerClickAndroidViewViewOnClickListener == null) ? (mHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null provider, title and image stay null and are still applied, which
                // clears both views.
                if (provider != null) {
                    // read provider.title
                    providerTitle = provider.getTitle();
                    // read provider.image
                    providerImage = provider.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(handlerClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The clickable layout carries the provider as its tag, so code receiving the clicked
            // view can read the bound item from it.
            this.mboundView1.setTag(provider);
            com.almedor.app.ui.BindingAdapters.loadImage(this.providerImage, providerImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerTitle, providerTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.almedor.app.ui.providers.ProviderItemHandler value;
        public OnClickListenerImpl setValue(com.almedor.app.ui.providers.ProviderItemHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to detach the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0);
        }
    }
}
