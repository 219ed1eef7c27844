/*
 * Gives the search-results layout a typed binding with six view fields: the app bar, the toolbar,
 * a SearchView, the back and settings ImageButtons, and the result RecyclerView. Instances come
 * from inflating R.layout.fragment_search_result or from binding a view that is already inflated.
 * The short overloads hand DataBindingUtil's default component to the component-taking forms,
 * which call ViewDataBinding.
 */
package com.almedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.almedor.app.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set only by the constructor, from what a subclass found in the
   * layout. This class attaches no listeners and binds no values to these views.
   */
  public final AppBarLayout appBar;

  public final ImageButton back;

  public final RecyclerView list;

  public final SearchView searchView;

  public final ImageButton settings;

  public final Toolbar toolbar;

  /**
   * Argument order matters. The two ImageButtons arrive as back and then settings, so swapping
   * them at a call site would still compile but would put each button in the other's field.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageButton back, RecyclerView list, SearchView searchView,
      ImageButton settings, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.back = back;
    this.list = list;
    this.searchView = searchView;
    this.settings = settings;
    this.toolbar = toolbar;
  }

  public static FragmentSearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The short overloads forward to the component-taking forms, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout parameters and, when attachToRoot is true, also receives the inflated
    // view.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSearchResultBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and no attaching, the returned binding's root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(View view, Object component) {
    // The view must be the root of a fragment_search_result layout, and the base bind's result is
    // cast to this class.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
