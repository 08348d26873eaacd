/*
 * Binding for the custom_button_bar layout that exposes its four buttons as final fields assigned
 * once in the constructor. Callers create it only through the static inflate and bind methods,
 * which hand the layout id to ViewDataBinding. Each overload without a component uses
 * DataBindingUtil's default one and forwards to its deprecated counterpart.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.controls.R;

public abstract class CustomButtonBarBinding extends ViewDataBinding {
  @NonNull
  public final Button customButtonBarButton1;

  @NonNull
  public final Button customButtonBarButton2;

  @NonNull
  public final Button customButtonBarButton3;

  @NonNull
  public final Button customButtonBarButton4;

  /**
   * Receives the four buttons found in the root view and passes the root and _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected CustomButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button customButtonBarButton1, Button customButtonBarButton2, Button customButtonBarButton3,
      Button customButtonBarButton4) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(6893595065615126275L);
    this.customButtonBarButton1 = customButtonBarButton1;
    this.customButtonBarButton2 = customButtonBarButton2;
    this.customButtonBarButton3 = customButtonBarButton3;
    this.customButtonBarButton4 = customButtonBarButton4;
  }

  /**
   * attachToParent decides whether the inflated root is added to root; when false, root only
   * supplies layout params.
   */
  @NonNull
  public static CustomButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CustomButtonBarBinding>inflateInternal(inflater, R.layout.custom_button_bar, root, attachToParent, component);
  }

  /**
   * Same as passing a null parent and false.
   */
  @NonNull
  public static CustomButtonBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomButtonBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomButtonBarBinding>inflateInternal(inflater, R.layout.custom_button_bar, null, false, component);
  }

  /**
   * Binds an existing view inflated from custom_button_bar rather than inflating a new one.
   */
  public static CustomButtonBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomButtonBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomButtonBarBinding)bind(component, view, R.layout.custom_button_bar);
  }
}
