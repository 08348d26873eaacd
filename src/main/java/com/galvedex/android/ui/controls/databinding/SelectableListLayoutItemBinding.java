/*
 * Binding for the selectable_list_layout_item layout, whose root is the item's SelectableTextView. Instances come only from the static inflate and bind methods, which pass the layout id to ViewDataBinding.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.R;

/**
 * Declares no view fields, so callers reach the item only through the root view inherited from
 * ViewDataBinding.
 */
public abstract class SelectableListLayoutItemBinding extends ViewDataBinding {
  /**
   * Only forwards its arguments; with no views to store, nothing is passed beyond the count of
   * local fields.
   */
  protected SelectableListLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SelectableListLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectableListLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, a non-null root only supplies layout params; when it is true,
    // the inflated item is also added to root.
    return ViewDataBinding.<SelectableListLayoutItemBinding>inflateInternal(inflater, R.layout.selectable_list_layout_item, root, attachToParent, component);
  }

  @NonNull
  public static SelectableListLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectableListLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the result unattached.
    return ViewDataBinding.<SelectableListLayoutItemBinding>inflateInternal(inflater, R.layout.selectable_list_layout_item, null, false, component);
  }

  public static SelectableListLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectableListLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for R.layout.selectable_list_layout_item to this type.
    return (SelectableListLayoutItemBinding)bind(component, view, R.layout.selectable_list_layout_item);
  }
}
