/*
 * Binding for the filter_toolbar_as_actionbar layout: the filter screen's toolbar used as the action bar.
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
 * Abstract base exposing the toolbar of filter_toolbar_as_actionbar. Its inflate and bind
 * factories all resolve through that layout id.
 */
public abstract class FilterToolbarAsActionbarBinding extends ViewDataBinding {
  @NonNull
  public final ZillowToolbar toolbarAsActionbar;

  /**
   * The toolbar is located by the subclass and stored once here. _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected FilterToolbarAsActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
  }

  @NonNull
  public static FilterToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, parent, attach choice and component to inflateInternal. The result is
   * the binding the library maps to that layout.
   */
  @NonNull
  @Deprecated
  public static FilterToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FilterToolbarAsActionbarBinding>inflateInternal(inflater, R.layout.filter_toolbar_as_actionbar, root, attachToParent, component);
  }

  @NonNull
  public static FilterToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToParent false, so the returned
   * root is not in any container.
   */
  @NonNull
  @Deprecated
  public static FilterToolbarAsActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FilterToolbarAsActionbarBinding>inflateInternal(inflater, R.layout.filter_toolbar_as_actionbar, null, false, component);
  }

  public static FilterToolbarAsActionbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for a view inflated from filter_toolbar_as_actionbar and casts
   * it to this type.
   */
  @Deprecated
  public static FilterToolbarAsActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterToolbarAsActionbarBinding)bind(component, view, R.layout.filter_toolbar_as_actionbar);
  }
}
