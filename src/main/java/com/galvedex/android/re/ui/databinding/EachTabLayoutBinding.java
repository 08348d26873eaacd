/*
 * Holds the views of one tab layout, a badge text, an icon and a label, together with the Tab it
 * shows. All the inflate and bind overloads resolve to the each_tab_layout layout. Those that take
 * no component pass the default binding component.
 */
package com.galvedex.android.re.ui.databinding;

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

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.controller.TabLayoutController;

public abstract class EachTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeText;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  /**
   * Tab currently bound: setTab stores it here and schedules the icon and label to refresh, and
   * getTab reads it back; null until set.
   */
  @Bindable
  protected TabLayoutController.Tab mTab;

  /**
   * Receives child views already found in the inflated root, in the order badge, icon, label.
   */
  protected EachTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeText, ImageView tabIcon, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = badgeText;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  public abstract void setTab(@Nullable TabLayoutController.Tab tab);

  @Nullable
  public TabLayoutController.Tab getTab() {
    return mTab;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true; root may be null, and then
   * nothing is attached.
   */
  @NonNull
  public static EachTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.each_tab_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static EachTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EachTabLayoutBinding>inflateInternal(inflater, R.layout.each_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EachTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.each_tab_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static EachTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EachTabLayoutBinding>inflateInternal(inflater, R.layout.each_tab_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static EachTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static EachTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from each_tab_layout.
    return (EachTabLayoutBinding)bind(component, view, R.layout.each_tab_layout);
  }
}
