/*
 * Binding for the colored_centered_toolbar_as_actionbar layout of this module: the base module's binding of the same layout (same views), so either module's mapper serves its callers.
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
 * Adds no fields. The toolbar is held by the base module's binding, and the only new members are
 * static factories tied to this module's layout id.
 */
public abstract class ColoredCenteredToolbarAsActionbarBinding extends com.galvedex.android.ui.base.databinding.ColoredCenteredToolbarAsActionbarBinding {
  /**
   * Passes the toolbar straight to the base constructor; this subclass keeps no copy of it.
   */
  protected ColoredCenteredToolbarAsActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount, toolbarAsActionbar);
  }

  @NonNull
  public static ColoredCenteredToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default binding component set through DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColoredCenteredToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated layout is added to root. In either case, root
    // supplies the layout params for the new view's top element.
    return ViewDataBinding.<ColoredCenteredToolbarAsActionbarBinding>inflateInternal(inflater, R.layout.colored_centered_toolbar_as_actionbar, root, attachToParent, component);
  }

  @NonNull
  public static ColoredCenteredToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ColoredCenteredToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the top element's layout_ attributes are not resolved and the view is
    // not attached anywhere.
    return ViewDataBinding.<ColoredCenteredToolbarAsActionbarBinding>inflateInternal(inflater, R.layout.colored_centered_toolbar_as_actionbar, null, false, component);
  }

  public static ColoredCenteredToolbarAsActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ColoredCenteredToolbarAsActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id. The cast assumes that
    // the mapper built a binding of this type for it.
    return (ColoredCenteredToolbarAsActionbarBinding)bind(component, view, R.layout.colored_centered_toolbar_as_actionbar);
  }
}
