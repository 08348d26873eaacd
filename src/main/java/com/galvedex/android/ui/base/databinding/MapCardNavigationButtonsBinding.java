/*
 * Binding for the map_card_navigation_buttons layout (included by the map card); it exposes no views.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.R;

/**
 * Exposes no view fields, so callers get only the root and the ViewDataBinding API. The static
 * methods find or create the binding for this layout id.
 */
public abstract class MapCardNavigationButtonsBinding extends ViewDataBinding {
  /**
   * Passes straight to ViewDataBinding with the local field count chosen by the subclass.
   */
  protected MapCardNavigationButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MapCardNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates to the four-argument overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapCardNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MapCardNavigationButtonsBinding>inflateInternal(inflater, R.layout.map_card_navigation_buttons, root, attachToParent, component);
  }

  @NonNull
  public static MapCardNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapCardNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach set to false gives a detached root with no parent-derived layout
    // parameters.
    return ViewDataBinding.<MapCardNavigationButtonsBinding>inflateInternal(inflater, R.layout.map_card_navigation_buttons, null, false, component);
  }

  public static MapCardNavigationButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapCardNavigationButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id, so view should be this layout's root.
    return (MapCardNavigationButtonsBinding)bind(component, view, R.layout.map_card_navigation_buttons);
  }
}
