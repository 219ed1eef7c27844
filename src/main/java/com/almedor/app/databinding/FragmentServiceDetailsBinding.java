/*
 * Declares the typed view handles and the two data variables, a Service and a
 * ServiceDetailsFragment.Handler, for the service-details screen, plus the static entry points
 * that create or attach a binding. Every inflate and bind overload ends in ViewDataBinding with
 * the fragment_service_details layout and casts the result to this type. The concrete subclass
 * supplies the setters, which record a variable and schedule a rebind. Callers reach views through
 * the final fields and read back the last set variables through the getters.
 */
package com.almedor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.almedor.app.R;
import com.almedor.app.ui.details.ServiceDetailsFragment;
import com.almedor.core.model.Service;

import iammert.com.expandablelib.ExpandableLayout;

public abstract class FragmentServiceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton back;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton comment;

  @NonNull
  public final RecyclerView comments;

  @NonNull
  public final TextView commentsHeader;

  @NonNull
  public final TextView creationDate;

  @NonNull
  public final WebView description;

  @NonNull
  public final ExpandableLayout el;

  @NonNull
  public final ImageButton favorite;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CardView logoContainer;

  @NonNull
  public final TextView mainProvider;

  @NonNull
  public final TextView rating;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final TextView subProvider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView visits;

  /**
   * Last handler passed to setHandler; the subclass reads it during a rebind to wire the share,
   * favorite and comment click listeners.
   */
  protected ServiceDetailsFragment.Handler mHandler;

  /**
   * Last service passed to setService. A null service is allowed: the subclass then binds null
   * title and provider texts and shows 0 visits.
   */
  protected Service mService;

  protected FragmentServiceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton back, CardView cardView, ImageButton comment,
      RecyclerView comments, TextView commentsHeader, TextView creationDate, WebView description,
      ExpandableLayout el, ImageButton favorite, ImageView logo, CardView logoContainer,
      TextView mainProvider, TextView rating, ImageButton share, TextView subProvider,
      TextView title, TextView visits) {
    // The local field count says how many observable fields the base class tracks; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cardView = cardView;
    this.comment = comment;
    this.comments = comments;
    this.commentsHeader = commentsHeader;
    this.creationDate = creationDate;
    this.description = description;
    this.el = el;
    this.favorite = favorite;
    this.logo = logo;
    this.logoContainer = logoContainer;
    this.mainProvider = mainProvider;
    this.rating = rating;
    this.share = share;
    this.subProvider = subProvider;
    this.title = title;
    this.visits = visits;
  }

  /**
   * Implementations store the handler, mark it dirty and request a rebind, so listeners change
   * only when that rebind runs.
   */
  public abstract void setHandler(@Nullable ServiceDetailsFragment.Handler handler);

  @Nullable
  public ServiceDetailsFragment.Handler getHandler() {
    return mHandler;
  }

  /**
   * Implementations store the service and request a rebind of the texts, icon, tags and comments
   * header.
   */
  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overloads differ only in letting
    // the caller pass that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the binding created for this layout is this type or a subclass of it.
    return (FragmentServiceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the inflated root is attached nowhere and the caller
    // places binding.getRoot() itself.
    return (FragmentServiceDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_details, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentServiceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from fragment_service_details instead of inflating a new
    // one.
    return (FragmentServiceDetailsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_service_details);
  }
}
