/*
 * Binding for the centered_toolbar_as_actionbar layout: the toolbar used as the action bar, with a centered title.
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
 * Exposes the toolbar as its only view field; the subclass sets it once through the constructor.
 */
public abstract class CenteredToolbarAsActionbarBinding extends ViewDataBinding {
  @NonNull
  public final ZillowToolbar toolbarAsActionbar;

  /**
   * The toolbar arrives already found and cast by the subclass, so this constructor only stores
   * it.
   */
  protected CenteredToolbarAsActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
  }

  @NonNull
  public static CenteredToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses DataBindingUtil's default component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CenteredToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root may be null, and the view is attached to it only when attachToParent is true.
    return ViewDataBinding.<CenteredToolbarAsActionbarBinding>inflateInternal(inflater, R.layout.centered_toolbar_as_actionbar, root, attachToParent, component);
  }

  @NonNull
  public static CenteredToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CenteredToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the returned root itself.
    return ViewDataBinding.<CenteredToolbarAsActionbarBinding>inflateInternal(inflater, R.layout.centered_toolbar_as_actionbar, null, false, component);
  }

  public static CenteredToolbarAsActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CenteredToolbarAsActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from centered_toolbar_as_actionbar, since the layout id decides which
    // binding the mapper builds.
    return (CenteredToolbarAsActionbarBinding)bind(component, view, R.layout.centered_toolbar_as_actionbar);
  }
}
