/*
 * Binding for the toolbar_as_actionbar layout of this module: the base module's binding of the same layout (same views), so either module's mapper serves its callers.
 */
package com.galvedex.android.ui.base.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.ZillowToolbar;
import com.galvedex.android.ui.base.legacy.R;

/**
 * Adds only static factories bound to this module's toolbar_as_actionbar layout id. The toolbar
 * field lives in the base module's class.
 */
public abstract class ToolbarAsActionbarBinding extends com.galvedex.android.ui.base.databinding.ToolbarAsActionbarBinding {
  /**
   * Forwards the toolbar unchanged, and the base class holds it.
   */
  protected ToolbarAsActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount, toolbarAsActionbar);
  }

  @NonNull
  public static ToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passes the default component, which may be null when none was set through DataBindingUtil.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // Inflation goes through the binding mapper by layout id. The caller gets whatever binding the
    // mapper registers for that id, cast to this type.
    return ViewDataBinding.<ToolbarAsActionbarBinding>inflateInternal(inflater, R.layout.toolbar_as_actionbar, root, attachToParent, component);
  }

  @NonNull
  public static ToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the view is left detached, and the top element's layout_ attributes are ignored.
    return ViewDataBinding.<ToolbarAsActionbarBinding>inflateInternal(inflater, R.layout.toolbar_as_actionbar, null, false, component);
  }

  public static ToolbarAsActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAsActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_as_actionbar layout, because the lookup is by that
    // layout id.
    return (ToolbarAsActionbarBinding)bind(component, view, R.layout.toolbar_as_actionbar);
  }
}
