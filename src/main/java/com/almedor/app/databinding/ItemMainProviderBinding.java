/*
 * Declares the image and title views of one main-provider item, its ServiceProvider and
 * ProviderItemHandler variables, and static factories tied to the item_main_provider layout. Every
 * inflate and bind overload reaches ViewDataBinding with that layout and casts the result to this
 * type. The concrete subclass implements the two setters, and the getters return whatever was last
 * set.
 */
package com.almedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.almedor.app.R;
import com.almedor.app.ui.providers.ProviderItemHandler;
import com.almedor.core.model.ServiceProvider;

public abstract class ItemMainProviderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView providerImage;

  @NonNull
  public final TextView providerTitle;

  /**
   * The handler last given to setHandler; null until one is set.
   */
  protected ProviderItemHandler mHandler;

  /**
   * The provider last given to setProvider; null until one is set.
   */
  protected ServiceProvider mProvider;

  protected ItemMainProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView providerImage, TextView providerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.providerImage = providerImage;
    this.providerTitle = providerTitle;
  }

  /**
   * Abstract here: the concrete subclass decides how a new handler reaches the views.
   */
  public abstract void setHandler(@Nullable ProviderItemHandler handler);

  @Nullable
  public ProviderItemHandler getHandler() {
    return mHandler;
  }

  /**
   * Abstract here as well: the concrete subclass stores the provider and decides when the image
   * and title change.
   */
  public abstract void setProvider(@Nullable ServiceProvider provider);

  @Nullable
  public ServiceProvider getProvider() {
    return mProvider;
  }

  @NonNull
  public static ItemMainProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overloads pass DataBindingUtil's default component, and the deprecated ones
    // let the caller supply it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMainProviderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_provider, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMainProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and not attached, so the caller must place the returned root itself.
    return (ItemMainProviderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_provider, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMainProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainProviderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Works on a view already inflated from item_main_provider instead of inflating a new one.
    return (ItemMainProviderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_main_provider);
  }
}
