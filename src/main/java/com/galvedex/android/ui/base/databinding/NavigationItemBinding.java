/*
 * Binding for the navigation_item layout: a menu row with its icon, text, badge and arrow, bound from a NavigationItem.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.libs.mvvm.item.NavigationItem;
import com.galvedex.android.ui.base.R;

/**
 * Holds the four row views and the model variable. setModel is left to the subclass, which stores
 * the model, flags it dirty and schedules the view update.
 */
public abstract class NavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView navigationItemArrow;

  @NonNull
  public final View navigationItemBadge;

  @NonNull
  public final ImageView navigationItemIcon;

  @NonNull
  public final TextView navigationItemText;

  @Bindable
  protected NavigationItem mModel;

  /**
   * Stores the views in the final fields after ViewDataBinding has been initialised.
   */
  protected NavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView navigationItemArrow, View navigationItemBadge, ImageView navigationItemIcon, TextView navigationItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationItemArrow = navigationItemArrow;
    this.navigationItemBadge = navigationItemBadge;
    this.navigationItemIcon = navigationItemIcon;
    this.navigationItemText = navigationItemText;
  }

  /**
   * Implementations must store the model in mModel so that getModel returns it; null is accepted.
   */
  public abstract void setModel(@Nullable NavigationItem model);

  @Nullable
  public NavigationItem getModel() {
    // Returns the last value passed to setModel, or null before any call.
    return mModel;
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Passes this layout id to inflateInternal along with the caller's parent and attach choice.
    return ViewDataBinding.<NavigationItemBinding>inflateInternal(inflater, R.layout.navigation_item, root, attachToParent, component);
  }

  @NonNull
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the root is returned detached.
    return ViewDataBinding.<NavigationItemBinding>inflateInternal(inflater, R.layout.navigation_item, null, false, component);
  }

  public static NavigationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for view under this layout id.
    return (NavigationItemBinding)bind(component, view, R.layout.navigation_item);
  }
}
