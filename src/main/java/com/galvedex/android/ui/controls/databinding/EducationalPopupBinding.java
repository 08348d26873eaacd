/*
 * Binding for the educational_popup layout: the caret on its guideline, the close and action buttons, icon, title and two descriptions.
 */
package com.galvedex.android.ui.controls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.controls.R;

/**
 * Gives typed access to the eight views of the educational_popup layout, including a
 * ConstraintLayout Guideline, and inflates or attaches that layout. Overloads without a component
 * look up DataBindingUtil.getDefaultComponent() and forward to their counterparts. Those pass
 * R.layout.educational_popup to ViewDataBinding's inflate and bind helpers. The subclass fills the
 * eight final fields once, from slots 1 to 8 of its bindings array, and the root ConstraintLayout
 * is not exposed here.
 */
public abstract class EducationalPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  /**
   * A ConstraintLayout helper view that positions constrained views and draws nothing itself.
   */
  @NonNull
  public final Guideline caretGuideline;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView educationalPopupCaret;

  @NonNull
  public final TextView educationalPopupDescription;

  @NonNull
  public final TextView educationalPopupDescriptionTwo;

  @NonNull
  public final ImageView educationalPopupIcon;

  @NonNull
  public final TextView educationalPopupTitle;

  /**
   * Parameter order matches slots 1 to 8 of the subclass's bindings array; for example,
   * actionButton is slot 1 and educationalPopupTitle is slot 8.
   */
  protected EducationalPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, Guideline caretGuideline, ImageButton closeButton, ImageView educationalPopupCaret, TextView educationalPopupDescription, TextView educationalPopupDescriptionTwo, ImageView educationalPopupIcon, TextView educationalPopupTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.caretGuideline = caretGuideline;
    this.closeButton = closeButton;
    this.educationalPopupCaret = educationalPopupCaret;
    this.educationalPopupDescription = educationalPopupDescription;
    this.educationalPopupDescriptionTwo = educationalPopupDescriptionTwo;
    this.educationalPopupIcon = educationalPopupIcon;
    this.educationalPopupTitle = educationalPopupTitle;
  }

  @NonNull
  public static EducationalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationalPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<EducationalPopupBinding>inflateInternal(inflater, R.layout.educational_popup, root, attachToParent, component);
  }

  @NonNull
  public static EducationalPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationalPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the layout's root layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<EducationalPopupBinding>inflateInternal(inflater, R.layout.educational_popup, null, false, component);
  }

  public static EducationalPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationalPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from educational_popup, so the library returns this
    // binding type.
    return (EducationalPopupBinding)bind(component, view, R.layout.educational_popup);
  }
}
