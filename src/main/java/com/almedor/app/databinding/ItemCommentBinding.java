/*
 * Declares the two text views of one comment row and its Comment variable, plus static factories
 * that inflate item_comment or attach to an existing view. Each overload defers to ViewDataBinding
 * with that layout and casts the result to this type. The subclass implements setComment, so
 * setting a comment schedules a rebind that fills both texts.
 */
package com.almedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.almedor.app.R;
import com.almedor.core.model.Comment;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView email;

  /**
   * The comment last passed to setComment and returned by getComment; it may be null.
   */
  protected Comment mComment;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView email) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.email = email;
  }

  /**
   * Implementations store the comment and request a rebind rather than writing the texts at once.
   */
  public abstract void setComment(@Nullable Comment comment);

  @Nullable
  public Comment getComment() {
    return mComment;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, LayoutInflater uses root only for layout parameters, and the row is
    // added to a parent by whoever receives it.
    return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent at all, so the row gets no layout parameters from a container.
    return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, null, false, bindingComponent);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses a view already inflated from item_comment instead of inflating a new one.
    return (ItemCommentBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_comment);
  }
}
