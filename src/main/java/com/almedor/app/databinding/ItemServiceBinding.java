/*
 * Declares the typed view fields and the two bindable values, a ServiceItemHandler and a Service,
 * for the item_service layout, leaving their setters abstract for the implementing class. Each
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_service and casts the result to this type. The non-deprecated overloads
 * supply DataBindingUtil's default component.
 */
package com.almedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.almedor.app.R;
import com.almedor.app.ui.home.ServiceItemHandler;
import com.almedor.core.model.Service;

public abstract class ItemServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainProvider;

  @NonNull
  public final ConstraintLayout service;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView subProvider;

  @Bindable
  protected ServiceItemHandler mHandler;

  @Bindable
  protected Service mService;

  /**
   * The views are located by the subclass and passed in. This constructor only stores them and
   * forwards _localFieldCount to ViewDataBinding.
   */
  protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainProvider, ConstraintLayout service, TextView serviceTitle, TextView subProvider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainProvider = mainProvider;
    this.service = service;
    this.serviceTitle = serviceTitle;
    this.subProvider = subProvider;
  }

  public abstract void setHandler(@Nullable ServiceItemHandler handler);

  public abstract void setService(@Nullable Service service);

  @Nullable
  public ServiceItemHandler getHandler() {
    // Returns whatever setHandler last stored, possibly null.
    return mHandler;
  }

  @Nullable
  public Service getService() {
    return mService;
  }

  /**
   * Passes the component from DataBindingUtil.getDefaultComponent(); the deprecated overloads take it explicitly.
   */
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_service, root, attachToRoot, component);
  }

  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached and gets no layout params from a parent.
    return (ItemServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_service, null, false, component);
  }

  public static ItemServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of the item_service layout rather than inflating a new one.
    return (ItemServiceBinding)ViewDataBinding.bind(component, view, R.layout.item_service);
  }
}
