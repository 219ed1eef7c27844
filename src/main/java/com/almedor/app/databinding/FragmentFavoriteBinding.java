/*
 * Gives the favorites layout a typed binding that exposes its RecyclerView grid. Instances come
 * from inflating R.layout.fragment_favorite or from binding an already inflated view, and every
 * overload ends in ViewDataBinding's inflateInternal or bind.
 */
package com.almedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.almedor.app.R;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, from the RecyclerView a subclass found in the layout.
   */
  public final RecyclerView grid;

  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView grid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
  }

  public static FragmentFavoriteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The short overloads forward to the component-taking forms, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFavoriteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes root and attachToRoot through to inflateInternal. root supplies layout parameters,
    // and when attachToRoot is true the inflated view is also added to it.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentFavoriteBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
  }

  @Deprecated
  public static FragmentFavoriteBinding bind(View view, Object component) {
    // The view must be the root of a fragment_favorite layout; the base bind's result is cast to
    // this type.
    return (FragmentFavoriteBinding)bind(component, view, R.layout.fragment_favorite);
  }
}
