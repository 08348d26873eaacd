/*
 * Data binding for the modal webview layout, R.layout.modal_bal_webview. It exposes no view fields
 * and no variables, only the inflate and bind factories. These factories pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated form.
 */
package com.galvedex.android.re.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.re.ui.R;

public abstract class ModalBalWebviewBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards to ViewDataBinding.
   */
  protected ModalBalWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(758181241083722L);
  }

  @NonNull
  public static ModalBalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalBalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to the library unchanged, so the inflater attaches the root to the
    // parent when it is true.
    return ViewDataBinding.<ModalBalWebviewBinding>inflateInternal(inflater, R.layout.modal_bal_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ModalBalWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModalBalWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must insert the returned root view.
    return ViewDataBinding.<ModalBalWebviewBinding>inflateInternal(inflater, R.layout.modal_bal_webview, null, false, component);
  }

  public static ModalBalWebviewBinding bind(@NonNull View view) {
    // Maps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalBalWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding created for this layout id.
    return (ModalBalWebviewBinding)bind(component, view, R.layout.modal_bal_webview);
  }
}
