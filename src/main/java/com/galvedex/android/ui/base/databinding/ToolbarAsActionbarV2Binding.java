/*
 * Binding for the toolbar_as_actionbar_v2 layout of this module: the legacy module's binding of the same layout, so the base impl serves the callers of both types.
 */
package com.galvedex.android.ui.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.ui.base.R;
import com.galvedex.android.ui.base.ZillowToolbar;

/**
 * Extends the legacy module's binding type, so one instance can be handed to code typed against
 * either class. The toolbar field lives in that parent.
 */
public abstract class ToolbarAsActionbarV2Binding extends com.galvedex.android.ui.base.legacy.databinding.ToolbarAsActionbarV2Binding {
  /**
   * Forwards the toolbar unchanged; this class adds only the static factories.
   */
  protected ToolbarAsActionbarV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount, toolbarAsActionbar);
  }

  /**
   * Inflates toolbar_as_actionbar_v2 with the default component, attaching to root only when
   * attachToParent is true.
   */
  @NonNull
  public static ToolbarAsActionbarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAsActionbarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The layout id passed here selects the binding the mapper returns, which is then cast to this
    // module's type.
    return ViewDataBinding.<ToolbarAsActionbarV2Binding>inflateInternal(inflater, R.layout.toolbar_as_actionbar_v2, root, attachToParent, component);
  }

  /**
   * Detached inflation has no parent, so the caller adds the returned root to a hierarchy.
   */
  @NonNull
  public static ToolbarAsActionbarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAsActionbarV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ToolbarAsActionbarV2Binding>inflateInternal(inflater, R.layout.toolbar_as_actionbar_v2, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new tree.
   */
  public static ToolbarAsActionbarV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAsActionbarV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the mapper returns this module's subclass for the layout id.
    return (ToolbarAsActionbarV2Binding)bind(component, view, R.layout.toolbar_as_actionbar_v2);
  }
}
