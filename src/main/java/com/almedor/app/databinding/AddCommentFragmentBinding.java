/*
 * Exposes the add-comment form's views as typed fields and holds two bindable slots, a click
 * handler and a view model. The views are the email, comment and verification code inputs, a
 * rating bar and the code image. Static inflate and bind factories create the concrete binding for
 * R.layout.add_comment_fragment. The subclass reads both slots on each rebind: a handler change
 * refreshes the button listeners, and a view model change refreshes the three text fields.
 */
package com.almedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almedor.app.R;
import com.almedor.app.ui.details.AddCommentFragment;
import com.almedor.app.ui.details.AddCommentFragmentViewModel;

public abstract class AddCommentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText code;

    @NonNull
    public final EditText comment;

    @NonNull
    public final EditText email;

    @NonNull
    public final RatingBar rating;

    @NonNull
    public final ImageView verificationCodeImage;

    /**
     * Null until setHandler is called; while it is null, the refresh and submit buttons have no
     * click listeners.
     */
    @Bindable
    protected AddCommentFragment.Handler mHandler;

    /**
     * Source and sink for the three text inputs: the subclass writes its strings into them and
     * copies the user's edits back. The rating bar is not tied to it.
     */
    @Bindable
    protected AddCommentFragmentViewModel mViewModel;

    protected AddCommentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText code, EditText comment, EditText email, RatingBar rating,
        ImageView verificationCodeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.code = code;
        this.comment = comment;
        this.email = email;
        this.rating = rating;
        this.verificationCodeImage = verificationCodeImage;
    }

    /**
     * Abstract so the concrete binding can set a dirty bit and schedule a rebind, which assigning
     * mHandler directly would skip.
     */
    public abstract void setHandler(@Nullable AddCommentFragment.Handler handler);

    @Nullable
    public AddCommentFragment.Handler getHandler() {
        return mHandler;
    }

    /**
     * Same reason as setHandler: the subclass marks the view model bit so the text fields are read
     * again.
     */
    public abstract void setViewModel(@Nullable AddCommentFragmentViewModel viewModel);

    @Nullable
    public AddCommentFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AddCommentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddCommentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding attached to its root.
        return ViewDataBinding.<AddCommentFragmentBinding>inflateInternal(inflater, R.layout.add_comment_fragment, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddCommentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AddCommentFragmentBinding>inflateInternal(inflater, R.layout.add_comment_fragment, null, false, component);
    }

    public static AddCommentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddCommentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from add_comment_fragment.
        return (AddCommentFragmentBinding)bind(component, view, R.layout.add_comment_fragment);
    }
}
