/*
 * Binding for the activity_title_text layout of this module: the base module's binding of the same layout (same views), so either module's mapper serves its callers.
 */
package com.galvedex.android.ui.base.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.legacy.R;

public abstract class ActivityTitleTextBinding extends com.galvedex.android.ui.base.databinding.ActivityTitleTextBinding {
  /**
   * The layout's only view is its root, so no view parameters follow the base arguments.
   */
  protected ActivityTitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount counts observed fields, and the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated tree is added to root. With false, root only supplies
    // layout params. The layout id comes from this module's R class.
    return ViewDataBinding.<ActivityTitleTextBinding>inflateInternal(inflater, R.layout.activity_title_text, root, attachToParent, component);
  }

  @NonNull
  public static ActivityTitleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root view gets no layout params generated from a container.
    return ViewDataBinding.<ActivityTitleTextBinding>inflateInternal(inflater, R.layout.activity_title_text, null, false, component);
  }

  public static ActivityTitleTextBinding bind(@NonNull View view) {
    // Uses the default component, as the other short forms do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTitleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view and casts it to this type.
    return (ActivityTitleTextBinding)bind(component, view, R.layout.activity_title_text);
  }
}
