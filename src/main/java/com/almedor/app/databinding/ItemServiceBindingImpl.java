/*
 * Fills one service card from a Service and routes its clicks to a ServiceItemHandler. Setters
 * record change bits in mDirtyFlags under a lock and request a rebind. executeBindings takes those
 * bits, reads the title and both provider names when the service changed, and rebuilds the click
 * listener when the handler changed. Provider names longer than 25 characters are cut to their
 * first 22 plus "..". The choice is recorded as extra local bits, so the substring is computed
 * only for names that need it.
 */
package com.almedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.almedor.app.BR;
import com.almedor.app.R;
import com.almedor.app.ui.home.ServiceItemHandler;
import com.almedor.core.model.Service;

public class ItemServiceBindingImpl extends ItemServiceBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the view with id service to slot 4 of the five-entry bindings array, which the
        // constructor passes on as the service layout.
        sViewsWithIds.put(R.id.service, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // handler callbacks
    @Nullable
    private OnClickListenerImpl mHandlerClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 means the service changed, 0x2 the handler changed, and 0x4 refresh everything.
     * executeBindings adds 0x8 to 0x40 only to its local copy.
     */
    private long mDirtyFlags = -1L;

    public ItemServiceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the card, 1 the title, 2 the main provider, 3 the sub provider and 4 the
        // service layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        this.mainProvider.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceTitle.setTag(null);
        this.subProvider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x6 masks, so this one bit refreshes the texts
                // and the listener.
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
        // Other ids return false.
        boolean variableSet = true;
        if (BR.service == variableId) {
            setService((Service) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ServiceItemHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ServiceItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setService(@Nullable Service Service) {
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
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
            // Copying then clearing under the lock lets a setter called during binding schedule a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceMainProviderName = null;
        java.lang.String serviceTitle = null;
        java.lang.String serviceSubProviderName = null;
        boolean serviceSubProviderNameLengthJavaLangStringLength25 = false;
        com.almedor.core.model.Service service = mService;
        java.lang.String serviceMainProviderNameSubstring022 = null;
        java.lang.String serviceSubProviderNameSubstring022 = null;
        boolean serviceMainProviderNameLengthJavaLangStringLength25 = false;
        java.lang.String serviceSubProviderNameSubstring022CharSequenceJavaLangString = null;
        OnClickListenerImpl handlerClickAndroidViewViewOnClickListener = null;
        com.almedor.app.ui.home.ServiceItemHandler handler = mHandler;
        java.lang.String serviceMainProviderNameSubstring022CharSequenceJavaLangString = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null service leaves all three strings null. A null name counts as length 0
                // below, so it is applied as null rather than truncated.
                if (service != null) {
                    // read service.title
                    serviceTitle = service.getTitle();
                    // read service.subProviderName
                    serviceSubProviderName = service.getSubProviderName();
                    // read service.mainProviderName
                    serviceMainProviderName = service.getMainProviderName();
                }


                // read (service.subProviderName != null) ? (service.subProviderName.length()) : (0)
                serviceSubProviderNameLengthJavaLangStringLength25 = ((serviceSubProviderName != null) ? (serviceSubProviderName.length()) : (0)) > (25);
                // read (service.mainProviderName != null) ? (service.mainProviderName.length()) : (0)
                serviceMainProviderNameLengthJavaLangStringLength25 = ((serviceMainProviderName != null) ? (serviceMainProviderName.length()) : (0)) > (25);
            // The length outcome is stored as bits: 0x10 means the sub-provider name is truncated
            // and 0x8 kept, while 0x40 means the main name is truncated and 0x20 kept. Only 0x10
            // and 0x40 are tested later, to decide whether a substring is built.
            if ((dirtyFlags & 0x5L) != 0) {
                if (serviceSubProviderNameLengthJavaLangStringLength25) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (serviceMainProviderNameLengthJavaLangStringLength25) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (handler != null) {
                    // read handler::click
                    handlerClickAndroidViewViewOnClickListener = (((mHandlerClickAndroidViewViewOnClickListener == null) ? (mHandlerClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // read service.mainProviderName.substring(0, 22)
            serviceMainProviderNameSubstring022 = (serviceMainProviderName != null) ? serviceMainProviderName.substring(0, 22) : null;

            // Example: a 30-character name keeps characters 0 to 21 and becomes 24 characters with
            // "..". A 25-character name fails the > 25 test and is shown whole.
            serviceMainProviderNameSubstring022CharSequenceJavaLangString = serviceMainProviderNameSubstring022 + "..";
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // read service.subProviderName.substring(0, 22)
            serviceSubProviderNameSubstring022 = (serviceSubProviderName != null) ? serviceSubProviderName.substring(0, 22) : null;

            serviceSubProviderNameSubstring022CharSequenceJavaLangString = serviceSubProviderNameSubstring022 + "..";
        }

        // Each name is swapped for its shortened form only when its length flag is set. The title,
        // both provider texts and the card's tag are then reassigned together.
        if ((dirtyFlags & 0x5L) != 0) {

            // is service.subProviderName.length() > 25 ? service.subProviderName.substring(0, 22) + '..' : service.subProviderName
            serviceSubProviderName = (serviceSubProviderNameLengthJavaLangStringLength25) ? (serviceSubProviderNameSubstring022CharSequenceJavaLangString) : (serviceSubProviderName);
            // is service.mainProviderName.length() > 25 ? service.mainProviderName.substring(0, 22) + '..' : service.mainProviderName
            serviceMainProviderName = (serviceMainProviderNameLengthJavaLangStringLength25) ? (serviceMainProviderNameSubstring022CharSequenceJavaLangString) : (serviceMainProviderName);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainProvider, serviceMainProviderName);
            // The card carries the service as its tag, so code receiving the clicked card can read
            // the bound item.
            this.mboundView0.setTag(service);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceTitle, serviceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subProvider, serviceSubProviderName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener sits on the outer card. A null returned by setValue removes it when the
            // handler is null.
            this.mboundView0.setOnClickListener(handlerClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * One instance per binding, created lazily; setValue swaps its target on each handler
         * change.
         */
        private ServiceItemHandler value;
        public OnClickListenerImpl setValue(ServiceItemHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.click(arg0);
        }
    }
}
