/*
 * Binding for the add_my_coshopper_layout layout: the close button, the co-shopper email field and the button bar that sends the invite.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.controls.CustomButtonBar;
import com.galvedex.android.ui.controls.LabeledTextViewWithError;

/**
 * The subclass constructor fills the four public final fields once. They stay fixed for the life
 * of the binding and are never null.
 */
public abstract class AddMyCoshopperLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomButtonBar buttonBar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LabeledTextViewWithError emailTextInputLayout;

  /**
   * This is the layout's root LinearLayout, taken from slot 0, the same slot as the binding's root
   * view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The parameter order must match the subclass's super call, which passes slots 1, 2 and 3 and
   * then slot 0 for the root.
   */
  protected AddMyCoshopperLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButtonBar buttonBar, ImageButton closeButton, LabeledTextViewWithError emailTextInputLayout, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBar = buttonBar;
    this.closeButton = closeButton;
    this.emailTextInputLayout = emailTextInputLayout;
    this.rootView = rootView;
  }

  @NonNull
  public static AddMyCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses DataBindingUtil's default component; the deprecated overload below does the work.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMyCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<AddMyCoshopperLayoutBinding>inflateInternal(inflater, R.layout.add_my_coshopper_layout, root, attachToParent, component);
  }

  @NonNull
  public static AddMyCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMyCoshopperLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<AddMyCoshopperLayoutBinding>inflateInternal(inflater, R.layout.add_my_coshopper_layout, null, false, component);
  }

  public static AddMyCoshopperLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMyCoshopperLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from add_my_coshopper_layout; the mapper builds the binding that matches
    // that layout id.
    return (AddMyCoshopperLayoutBinding)bind(component, view, R.layout.add_my_coshopper_layout);
  }
}
