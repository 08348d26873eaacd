/*
 * Gives typed access to the two text views of the labeled_setting layout. Every static inflate and
 * bind overload goes through ViewDataBinding with that layout id, and the shorter overloads fill
 * in DataBindingUtil's default component.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.ui.controls.R;

public abstract class LabeledSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView labeledSettingDescription;

  @NonNull
  public final TextView labeledSettingLabel;

  /**
   * Subclasses pass in the views they found in the inflated hierarchy. Both fields are final, so
   * these references stay fixed for the life of the binding.
   */
  protected LabeledSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labeledSettingDescription, TextView labeledSettingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(8519868949509084608L);
    this.labeledSettingDescription = labeledSettingDescription;
    this.labeledSettingLabel = labeledSettingLabel;
  }

  @NonNull
  public static LabeledSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabeledSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates labeled_setting with root as the parent. When attachToRoot is false, the view is
    // returned unattached and the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.labeled_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LabeledSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabeledSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is built with no parent and the layout params of
    // its top element are not applied at inflation time.
    return ViewDataBinding.inflateInternal(inflater, R.layout.labeled_setting, null, false, component);
  }

  public static LabeledSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabeledSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper returns the binding generated for labeled_setting for this
    // view.
    return (LabeledSettingBinding)bind(component, view, R.layout.labeled_setting);
  }
}
