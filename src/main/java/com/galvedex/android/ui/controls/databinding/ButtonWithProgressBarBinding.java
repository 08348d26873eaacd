/*
 * Binding for the button_with_progress_bar layout that exposes its Button and ProgressBar as final
 * fields. Instances come only from the static inflate and bind methods, which pass the layout id
 * to ViewDataBinding. The overloads without a component use DataBindingUtil's default one and
 * forward to the deprecated overloads.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.controls.R;

public abstract class ButtonWithProgressBarBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ProgressBar progressBar;

  protected ButtonWithProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(4581847978597314889L);
    this.button = button;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ButtonWithProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonWithProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ButtonWithProgressBarBinding>inflateInternal(inflater, R.layout.button_with_progress_bar, root, attachToParent, component);
  }

  /**
   * Inflates detached, with no parent, so the caller must add the root view itself.
   */
  @NonNull
  public static ButtonWithProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonWithProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonWithProgressBarBinding>inflateInternal(inflater, R.layout.button_with_progress_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ButtonWithProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonWithProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ButtonWithProgressBarBinding)bind(component, view, R.layout.button_with_progress_bar);
  }
}
