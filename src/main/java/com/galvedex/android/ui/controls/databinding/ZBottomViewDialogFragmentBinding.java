/*
 * Binding for the z_bottom_view_dialog_fragment layout that exposes the bottom Z dialog's views (top icon, title, its separator, sub header, description and the two buttons) as final fields. Instances come only from the static inflate and bind methods, which pass the layout id to ViewDataBinding.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.controls.R;

/**
 * Seven public final view references, all set once in the protected constructor; the root is not
 * one of them.
 */
public abstract class ZBottomViewDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView subHeader;

  @NonNull
  public final TextView description;

  /**
   * positiveButton and negativeButton come from slots 6 and 7 of the Impl's bindings array.
   */
  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  /**
   * The parameter order (image, title, titleSeparator, subHeader, description, positiveButton,
   * negativeButton) matches slots 1 to 7 in ZBottomViewDialogFragmentBindingImpl; reordering
   * either side would put a view in the wrong field or fail its cast.
   */
  protected ZBottomViewDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, TextView title, View titleSeparator, TextView subHeader, TextView description, Button positiveButton, Button negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.titleSeparator = titleSeparator;
    this.subHeader = subHeader;
    this.description = description;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  @NonNull
  public static ZBottomViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Defaults the component through DataBindingUtil and delegates.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZBottomViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.z_bottom_view_dialog_fragment; attachToParent true adds
    // the tree to root, while false uses root only for layout params.
    return ViewDataBinding.<ZBottomViewDialogFragmentBinding>inflateInternal(inflater, R.layout.z_bottom_view_dialog_fragment, root, attachToParent, component);
  }

  @NonNull
  public static ZBottomViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZBottomViewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the result is a standalone tree.
    return ViewDataBinding.<ZBottomViewDialogFragmentBinding>inflateInternal(inflater, R.layout.z_bottom_view_dialog_fragment, null, false, component);
  }

  public static ZBottomViewDialogFragmentBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZBottomViewDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for R.layout.z_bottom_view_dialog_fragment to this type.
    return (ZBottomViewDialogFragmentBinding)bind(component, view, R.layout.z_bottom_view_dialog_fragment);
  }
}
