/*
 * Binding for the activity_dialog_title_layout layout: a dialog-styled activity's title; it exposes no views.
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
 * Inflates or attaches the activity_dialog_title_layout layout and returns it as this binding
 * type. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its overload that takes one. That overload
 * hands the layout id to the ViewDataBinding helpers.
 */
public abstract class ActivityDialogTitleLayoutBinding extends ViewDataBinding {
  /**
   * Takes only what ViewDataBinding itself needs; the subclass supplies the component, the root
   * and the observed-field count.
   */
  protected ActivityDialogTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to root; with false, root only supplies
    // layout parameters for it.
    return ViewDataBinding.<ActivityDialogTitleLayoutBinding>inflateInternal(inflater, R.layout.activity_dialog_title_layout, root, attachToParent, component);
  }

  @NonNull
  public static ActivityDialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDialogTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent means the layout's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityDialogTitleLayoutBinding>inflateInternal(inflater, R.layout.activity_dialog_title_layout, null, false, component);
  }

  public static ActivityDialogTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDialogTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (ActivityDialogTitleLayoutBinding)bind(component, view, R.layout.activity_dialog_title_layout);
  }
}
