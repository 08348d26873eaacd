/*
 * Binding for the collapsible_layout layout: the main view and the toggle text under it (CollapsibleLayout reads both).
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Exposes the collapsible_layout's FrameLayout and TextView as final fields and inflates or
 * attaches that layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones with a component. Those pass
 * R.layout.collapsible_layout to ViewDataBinding, and the root LinearLayout is held only by the
 * subclass.
 */
public abstract class CollapsibleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final TextView toggleView;

  /**
   * The subclass passes slot 1 as mainView and slot 2 as toggleView; the root is not a parameter.
   */
  protected CollapsibleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainView, TextView toggleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainView = mainView;
    this.toggleView = toggleView;
  }

  @NonNull
  public static CollapsibleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollapsibleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the root argument only supplies layout parameters for the inflated
    // root.
    return ViewDataBinding.<CollapsibleLayoutBinding>inflateInternal(inflater, R.layout.collapsible_layout, root, attachToParent, component);
  }

  @NonNull
  public static CollapsibleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollapsibleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the layout's root layout parameters unresolved.
    return ViewDataBinding.<CollapsibleLayoutBinding>inflateInternal(inflater, R.layout.collapsible_layout, null, false, component);
  }

  public static CollapsibleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollapsibleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from collapsible_layout; the cast relies on the library's lookup by
    // that layout id.
    return (CollapsibleLayoutBinding)bind(component, view, R.layout.collapsible_layout);
  }
}
