/*
 * Binding for the z_modal_dialog_fragment layout that exposes the modal Z dialog's views (close button, top icon, title, description, their separators and the two buttons) as final fields. Instances come only from the static inflate and bind methods, which pass the layout id to ViewDataBinding.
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
 * Each view field is final and is set once in the constructor, from the views the concrete
 * subclass located in the inflated layout.
 */
public abstract class ZModalDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titleSeparator;

  @NonNull
  public final TextView description;

  @NonNull
  public final View descriptionSeparator;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final Button negativeButton;

  /**
   * Takes the eight views in the order the fields are declared and already cast by the subclass.
   * The binding component, root and count of observed fields go to ViewDataBinding unchanged.
   */
  protected ZModalDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, ImageView image, TextView title, View titleSeparator, TextView description, View descriptionSeparator, Button positiveButton, Button negativeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.image = image;
    this.title = title;
    this.titleSeparator = titleSeparator;
    this.description = description;
    this.descriptionSeparator = descriptionSeparator;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  /**
   * Uses the default binding component from DataBindingUtil. As with LayoutInflater, root supplies
   * layout parameters for the layout's root view, and attachToParent decides whether the inflated
   * view is also added to it.
   */
  @NonNull
  public static ZModalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZModalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Each inflate overload ends here or in the parent-less variant below, and both name the same
    // layout id, so the returned binding wraps a z_modal_dialog_fragment view tree.
    return ViewDataBinding.<ZModalDialogFragmentBinding>inflateInternal(inflater, R.layout.z_modal_dialog_fragment, root, attachToParent, component);
  }

  /**
   * With no parent, the root view comes back detached and its layout attributes are not turned
   * into layout parameters, so the caller has to add it to a container.
   */
  @NonNull
  public static ZModalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZModalDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZModalDialogFragmentBinding>inflateInternal(inflater, R.layout.z_modal_dialog_fragment, null, false, component);
  }

  /**
   * Expects the root of a view tree already inflated from z_modal_dialog_fragment, because the
   * layout id passed on selects which binding class maps the view.
   */
  public static ZModalDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZModalDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id naming this binding's layout.
    return (ZModalDialogFragmentBinding)bind(component, view, R.layout.z_modal_dialog_fragment);
  }
}
