/*
 * Wraps the updates_tab_property_loading_placeholder layout, which has no views with ids and no
 * variables, so the class adds nothing beyond the ViewDataBinding base and the usual factories.
 * Those inflate the layout, with or without a parent, or bind an already inflated view. Each
 * public overload passes DataBindingUtil's default component to a deprecated one.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.re.ui.R;

/**
 * Binding of R.layout.updates_tab_property_loading_placeholder: one grey home card shown in a collection row's
 * homes strip while the collection loads. It has no variables.
 */
public abstract class UpdatesTabPropertyLoadingPlaceholderBinding extends ViewDataBinding {
  /**
   * No view fields to assign; only the component, the root and the local field count reach the
   * base.
   */
  protected UpdatesTabPropertyLoadingPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UpdatesTabPropertyLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the card is added to root straight away; otherwise root only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatesTabPropertyLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdatesTabPropertyLoadingPlaceholderBinding>inflateInternal(inflater, R.layout.updates_tab_property_loading_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatesTabPropertyLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdatesTabPropertyLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card root's layout_ attributes are not applied until it is added
    // somewhere.
    return ViewDataBinding.<UpdatesTabPropertyLoadingPlaceholderBinding>inflateInternal(inflater, R.layout.updates_tab_property_loading_placeholder, null, false, component);
  }

  public static UpdatesTabPropertyLoadingPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatesTabPropertyLoadingPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing card view lets it be reused without inflating again; the component goes
    // first in the inherited call.
    return (UpdatesTabPropertyLoadingPlaceholderBinding)bind(component, view, R.layout.updates_tab_property_loading_placeholder);
  }
}
