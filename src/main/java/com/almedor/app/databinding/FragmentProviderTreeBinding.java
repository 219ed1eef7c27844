/*
 * Gives the provider-tree layout a typed binding whose single view field is a FrameLayout
 * container. An instance comes from inflating R.layout.fragment_provider_tree or from binding an
 * existing root, and every path ends in ViewDataBinding.
 */
package com.almedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.almedor.app.R;

public abstract class FragmentProviderTreeBinding extends ViewDataBinding {
  /**
   * The FrameLayout passed in by a subclass, set once and never reassigned.
   */
  public final FrameLayout container;

  protected FragmentProviderTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static FragmentProviderTreeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The short overloads forward to the component-taking forms, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProviderTreeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProviderTreeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProviderTreeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through; when attachToRoot is true, the inflated CardView root
    // is added into root.
    return ViewDataBinding.<FragmentProviderTreeBinding>inflateInternal(inflater, R.layout.fragment_provider_tree, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentProviderTreeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with a null parent and no attaching, so the caller has to add the root
    // view.
    return ViewDataBinding.<FragmentProviderTreeBinding>inflateInternal(inflater, R.layout.fragment_provider_tree, null, false, component);
  }

  @Deprecated
  public static FragmentProviderTreeBinding bind(View view, Object component) {
    // Requires a view that is the root of fragment_provider_tree; the base bind's result is cast
    // to this type.
    return (FragmentProviderTreeBinding)bind(component, view, R.layout.fragment_provider_tree);
  }
}
