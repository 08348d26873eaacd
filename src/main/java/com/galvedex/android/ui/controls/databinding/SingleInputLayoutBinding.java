/*
 * Binding for the single_input_layout layout: the input field and the message of the single-input dialog.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Holds the two views as public final fields, set once by the protected constructor from values
 * the concrete subclass supplies.
 */
public abstract class SingleInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText singleInputEdittext;

  @NonNull
  public final TextView singleInputMessage;

  /**
   * Argument order matters: SingleInputLayoutBindingImpl passes slot 1 as the EditText and slot 2
   * as the message TextView.
   */
  protected SingleInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText singleInputEdittext, TextView singleInputMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleInputEdittext = singleInputEdittext;
    this.singleInputMessage = singleInputMessage;
  }

  @NonNull
  public static SingleInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Fills in the default component from DataBindingUtil, then delegates.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.single_input_layout, attaches the result to root only when
    // attachToParent is true, and returns the binding for the new tree.
    return ViewDataBinding.<SingleInputLayoutBinding>inflateInternal(inflater, R.layout.single_input_layout, root, attachToParent, component);
  }

  @NonNull
  public static SingleInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut to the two-argument inflate, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attach, so the tree is returned on its own.
    return ViewDataBinding.<SingleInputLayoutBinding>inflateInternal(inflater, R.layout.single_input_layout, null, false, component);
  }

  public static SingleInputLayoutBinding bind(@NonNull View view) {
    // Binds the given view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for R.layout.single_input_layout to this type.
    return (SingleInputLayoutBinding)bind(component, view, R.layout.single_input_layout);
  }
}
