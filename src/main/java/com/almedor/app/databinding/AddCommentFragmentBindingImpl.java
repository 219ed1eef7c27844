/*
 * Binds the add-comment form both ways. The view model's email, comment and verificationCode
 * strings fill three EditTexts, and text watchers write the user's edits back through the matching
 * setters. The handler is wrapped in two cached click listeners, one on the refresh-code image
 * button and one on the submit button. Setters set a bit in mDirtyFlags and request a rebind, and
 * executeBindings copies and clears the bits, then updates only the views those bits cover. Bit
 * 0x1 is the handler, 0x2 the view model and 0x4 a full refresh.
 */
package com.almedor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.almedor.app.BR;
import com.almedor.app.R;

public class AddCommentFragmentBindingImpl extends AddCommentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The rating bar and the verification image are found by id at slots 6 and 7;
        // executeBindings never touches them, so only their references are kept.
        sViewsWithIds.put(R.id.rating, 6);
        sViewsWithIds.put(R.id.verification_code_image, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerRefreshCodeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mHandlerAddCommentAndroidViewViewOnClickListener;

    public AddCommentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: 0 is the root scroll view, 1 email, 2 comment, 3 the refresh
        // button, 4 code, 5 the submit button, and 6 and 7 come from sViewsWithIds. The private
        // constructor's casts must follow this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AddCommentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (RatingBar) bindings[6]
            , (ImageView) bindings[7]
            );
        this.code.setTag(null);
        this.comment.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x4, the full-refresh bit, which is the only
        // bit that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but masks 0x5 and 0x6 both include it, so a full pass reapplies
                // the listeners, the text and the watchers.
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
        boolean variableSet = true;
        // The ids must match those passed to notifyPropertyChanged. Any other id returns false
        // and changes nothing.
        if (BR.handler == variableId) {
            // A value of the wrong type for either id fails its cast with ClassCastException.
            setHandler((com.almedor.app.ui.details.AddCommentFragment.Handler) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.almedor.app.ui.details.AddCommentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.almedor.app.ui.details.AddCommentFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 drives only the click listeners; a handler change does not cause the text
            // fields to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.almedor.app.ui.details.AddCommentFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 reads the three strings again but does not reattach the watchers, which read
            // mViewModel only at the moment they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding registers no observers on the view model, so it reads the strings again
        // only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter called during this pass set its bit again and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        // read view model, call model methods, variable declarations
        com.almedor.app.ui.details.AddCommentFragment.Handler handler = mHandler;
        com.almedor.app.ui.details.AddCommentFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelVerificationCode = null;
        java.lang.String viewModelComment = null;
        java.lang.String viewModelEmail = null;
        OnClickListenerImpl handlerRefreshCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlerAddCommentAndroidViewViewOnClickListener = null;

        // Mask 0x5 means a new handler or a full refresh; a null handler leaves both listener
        // locals null.
        if ((dirtyFlags & 0x5L) != 0) {
                // handler null check
                if (handler != null) {
                        // read (handler)::refreshCode
                        handlerRefreshCodeAndroidViewViewOnClickListener = ((mHandlerRefreshCodeAndroidViewViewOnClickListener == null) ? (mHandlerRefreshCodeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerRefreshCodeAndroidViewViewOnClickListener).setValue(handler);
                        // read (handler)::addComment
                        handlerAddCommentAndroidViewViewOnClickListener = ((mHandlerAddCommentAndroidViewViewOnClickListener == null) ? (mHandlerAddCommentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerAddCommentAndroidViewViewOnClickListener).setValue(handler);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves all three strings null, which clears the fields when
                // they are applied below.
                if (viewModel != null) {
                    // read viewModel.verificationCode
                    viewModelVerificationCode = viewModel.getVerificationCode();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the content is unchanged, so
            // text a watcher has just copied to the view model is not rewritten into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelVerificationCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, viewModelComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, viewModelEmail);
        }
        // Mask 0x4 alone: the watchers are attached only on a full refresh, and each one forwards
        // text changes to an inverse listener below.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.comment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, commentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Image button 3 calls refreshCode and button 5 calls addComment; null removes the
            // listener.
            this.mboundView3.setOnClickListener(handlerRefreshCodeAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(handlerAddCommentAndroidViewViewOnClickListener);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode
            //         is viewModel.setVerificationCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.almedor.app.ui.details.AddCommentFragmentViewModel viewModel = mViewModel;



            // mViewModel is copied into a local first so that it cannot change between the null
            // check and the call; with no view model, the edit is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Runs on each text change in the code field and passes the whole current text.
                viewModel.setVerificationCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener commentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment
            //         is viewModel.setComment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(comment);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.almedor.app.ui.details.AddCommentFragmentViewModel viewModel = mViewModel;



            // The same write-back for the comment field; this listener sets no dirty bit, so the
            // field is not read back from the view model afterward.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setComment(((java.lang.String) callbackArg_0));
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.almedor.app.ui.details.AddCommentFragmentViewModel viewModel = mViewModel;



            // The same write-back for the email field, dropped when no view model is bound.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setEmail(((java.lang.String) callbackArg_0));
            }
        }
    };
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.almedor.app.ui.details.AddCommentFragment.Handler value;
        public OnClickListenerImpl setValue(com.almedor.app.ui.details.AddCommentFragment.Handler value) {
            this.value = value;
            // A null handler yields null so the caller can clear the button's listener; the cached
            // instance keeps its last target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set because this listener is only installed when setValue returned this.
            this.value.refreshCode(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.almedor.app.ui.details.AddCommentFragment.Handler value;
        public OnClickListenerImpl1 setValue(com.almedor.app.ui.details.AddCommentFragment.Handler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addComment(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
