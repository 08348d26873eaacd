/*
 * Binding for the activity_title_image layout of this module: the base module's binding of the same layout (same views), so either module's mapper serves its callers.
 */
package com.galvedex.android.ui.base.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.legacy.R;

/**
 * Every factory here resolves the layout through this module's R class, while the instance still
 * passes as the base module's type.
 */
public abstract class ActivityTitleImageBinding extends com.galvedex.android.ui.base.databinding.ActivityTitleImageBinding {
  protected ActivityTitleImageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView toolbarImage) {
    // The ImageView is passed unchanged to the base constructor, and this class keeps no fields of
    // its own.
    super(_bindingComponent, _root, _localFieldCount, toolbarImage);
  }

  @NonNull
  public static ActivityTitleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Falls back to the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the data binding mapper
    // gives for that layout id, typed here as this class.
    return ViewDataBinding.<ActivityTitleImageBinding>inflateInternal(inflater, R.layout.activity_title_image, root, attachToParent, component);
  }

  @NonNull
  public static ActivityTitleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false yields a detached tree whose root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityTitleImageBinding>inflateInternal(inflater, R.layout.activity_title_image, null, false, component);
  }

  public static ActivityTitleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTitleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) finds or creates the binding for a view inflated elsewhere,
    // and the result is cast to this type.
    return (ActivityTitleImageBinding)bind(component, view, R.layout.activity_title_image);
  }
}
