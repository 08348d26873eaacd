/*
 * Binding for the labeled_switch layout: the switch, its optional icon, label, more-info icon and summary.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Gives typed access to the labeled_switch layout's SwitchCompat plus two ImageViews and two
 * TextViews, and inflates or attaches that layout. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to their counterparts. Those pass
 * R.layout.labeled_switch to ViewDataBinding, and the constructor sets each final field once.
 */
public abstract class LabeledSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView labeledCheckboxIcon;

  @NonNull
  public final TextView labeledCheckboxLabel;

  @NonNull
  public final ImageView labeledCheckboxMoreinfoicon;

  @NonNull
  public final TextView labeledCheckboxSummary;

  @NonNull
  public final SwitchCompat labeledSwitchSwitch;

  /**
   * Views arrive in parameter order with the switch last; a subclass must keep this order, since
   * two ImageViews and two TextViews could be swapped without a compile error.
   */
  protected LabeledSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView labeledCheckboxIcon, TextView labeledCheckboxLabel, ImageView labeledCheckboxMoreinfoicon, TextView labeledCheckboxSummary, SwitchCompat labeledSwitchSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labeledCheckboxIcon = labeledCheckboxIcon;
    this.labeledCheckboxLabel = labeledCheckboxLabel;
    this.labeledCheckboxMoreinfoicon = labeledCheckboxMoreinfoicon;
    this.labeledCheckboxSummary = labeledCheckboxSummary;
    this.labeledSwitchSwitch = labeledSwitchSwitch;
  }

  @NonNull
  public static LabeledSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LabeledSwitchBinding>inflateInternal(inflater, R.layout.labeled_switch, root, attachToParent, component);
  }

  @NonNull
  public static LabeledSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the layout's root layout parameters unresolved.
    return ViewDataBinding.<LabeledSwitchBinding>inflateInternal(inflater, R.layout.labeled_switch, null, false, component);
  }

  public static LabeledSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabeledSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for R.layout.labeled_switch.
    return (LabeledSwitchBinding)bind(component, view, R.layout.labeled_switch);
  }
}
