/*
 * Binding for the labeled_textview_with_error layout: the label, the input and the inline error line.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Abstract holder of three view references; LabeledTextviewWithErrorBindingImpl locates the views
 * and supplies them through the protected constructor.
 */
public abstract class LabeledTextviewWithErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView error;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final TextView label;

  /**
   * Stores the views exactly as passed, and the three final fields are never reassigned;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected LabeledTextviewWithErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView error, AppCompatEditText input, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.error = error;
    this.input = input;
    this.label = label;
  }

  @NonNull
  public static LabeledTextviewWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Fills in the default component from DataBindingUtil and defers to the four-argument
    // overload.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledTextviewWithErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.labeled_textview_with_error, adds the result to root only
    // when attachToParent is true, and returns the binding created for the new tree.
    return ViewDataBinding.<LabeledTextviewWithErrorBinding>inflateInternal(inflater, R.layout.labeled_textview_with_error, root, attachToParent, component);
  }

  @NonNull
  public static LabeledTextviewWithErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledTextviewWithErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false returns the tree detached, with no parent from which
    // to build the root's layout params.
    return ViewDataBinding.<LabeledTextviewWithErrorBinding>inflateInternal(inflater, R.layout.labeled_textview_with_error, null, false, component);
  }

  public static LabeledTextviewWithErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabeledTextviewWithErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns a ViewDataBinding, which is cast to this type.
    return (LabeledTextviewWithErrorBinding)bind(component, view, R.layout.labeled_textview_with_error);
  }
}
