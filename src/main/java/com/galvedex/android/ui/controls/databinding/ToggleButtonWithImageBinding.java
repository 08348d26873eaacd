/*
 * Binding for the toggle_button_with_image layout that exposes its toggle button and icon as final fields. Instances come only from the static inflate and bind methods, which pass the layout id to ViewDataBinding.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.R;

/**
 * Exposes the ToggleButton and ImageView as public final fields that stay fixed for the life of
 * the binding.
 */
public abstract class ToggleButtonWithImageBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton button;

  @NonNull
  public final ImageView icon;

  /**
   * ToggleButtonWithImageBindingImpl passes slot 1 as button and slot 2 as icon; the root itself
   * is not a field here.
   */
  protected ToggleButtonWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ToggleButton button, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
  }

  @NonNull
  public static ToggleButtonWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Picks up the default component from DataBindingUtil and delegates.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToggleButtonWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.toggle_button_with_image; when attachToParent is true the
    // result is also added to root, otherwise root only lends layout params.
    return ViewDataBinding.<ToggleButtonWithImageBinding>inflateInternal(inflater, R.layout.toggle_button_with_image, root, attachToParent, component);
  }

  @NonNull
  public static ToggleButtonWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToggleButtonWithImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToParent false mean the tree comes back unattached.
    return ViewDataBinding.<ToggleButtonWithImageBinding>inflateInternal(inflater, R.layout.toggle_button_with_image, null, false, component);
  }

  public static ToggleButtonWithImageBinding bind(@NonNull View view) {
    // Binds the given view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToggleButtonWithImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for R.layout.toggle_button_with_image to this type.
    return (ToggleButtonWithImageBinding)bind(component, view, R.layout.toggle_button_with_image);
  }
}
