/*
 * Binding for the labeled_checkbox layout: the checkbox, its optional icon, label, more-info icon and summary (LabeledCheckbox finds them by id).
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Gives typed access to the labeled_checkbox layout's checkbox, two ImageViews and two TextViews,
 * and inflates or attaches that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to their counterparts. Those hand
 * R.layout.labeled_checkbox to ViewDataBinding, and the subclass constructor sets each final field
 * once from its bindings array.
 */
public abstract class LabeledCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox labeledCheckboxCheckbox;

  @NonNull
  public final ImageView labeledCheckboxIcon;

  @NonNull
  public final TextView labeledCheckboxLabel;

  @NonNull
  public final ImageView labeledCheckboxMoreinfoicon;

  @NonNull
  public final TextView labeledCheckboxSummary;

  /**
   * Parameter order follows slots 1 to 5 of the subclass's bindings array, from the checkbox at 1
   * to the summary at 5.
   */
  protected LabeledCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox labeledCheckboxCheckbox, ImageView labeledCheckboxIcon, TextView labeledCheckboxLabel, ImageView labeledCheckboxMoreinfoicon, TextView labeledCheckboxSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labeledCheckboxCheckbox = labeledCheckboxCheckbox;
    this.labeledCheckboxIcon = labeledCheckboxIcon;
    this.labeledCheckboxLabel = labeledCheckboxLabel;
    this.labeledCheckboxMoreinfoicon = labeledCheckboxMoreinfoicon;
    this.labeledCheckboxSummary = labeledCheckboxSummary;
  }

  @NonNull
  public static LabeledCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent false uses root only for layout parameters; true also adds the inflated view
    // to it.
    return ViewDataBinding.<LabeledCheckboxBinding>inflateInternal(inflater, R.layout.labeled_checkbox, root, attachToParent, component);
  }

  @NonNull
  public static LabeledCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabeledCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout's root layout parameters are not applied to any container.
    return ViewDataBinding.<LabeledCheckboxBinding>inflateInternal(inflater, R.layout.labeled_checkbox, null, false, component);
  }

  public static LabeledCheckboxBinding bind(@NonNull View view) {
    // Uses the default component and expects a view inflated from labeled_checkbox.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LabeledCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding registered for
    // R.layout.labeled_checkbox.
    return (LabeledCheckboxBinding)bind(component, view, R.layout.labeled_checkbox);
  }
}
