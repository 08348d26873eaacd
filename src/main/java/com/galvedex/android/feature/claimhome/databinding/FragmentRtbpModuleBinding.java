/*
 * Binding for the fragment_rtbp_module layout: the real-time buying power module's root.
 */
package com.galvedex.android.feature.claimhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.claimhome.R;

/**
 * Abstract: callers get an instance through inflate or bind, which let the data binding library
 * pick the concrete class it maps to R.layout.fragment_rtbp_module.
 */
public abstract class FragmentRtbpModuleBinding extends ViewDataBinding {
  protected FragmentRtbpModuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRtbpModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtbpModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, root only supplies layout params and the returned view is not yet
    // added to it.
    return ViewDataBinding.<FragmentRtbpModuleBinding>inflateInternal(inflater, R.layout.fragment_rtbp_module, root, attachToParent, component);
  }

  @NonNull
  public static FragmentRtbpModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRtbpModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<FragmentRtbpModuleBinding>inflateInternal(inflater, R.layout.fragment_rtbp_module, null, false, component);
  }

  public static FragmentRtbpModuleBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRtbpModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRtbpModuleBinding)bind(component, view, R.layout.fragment_rtbp_module);
  }
}
