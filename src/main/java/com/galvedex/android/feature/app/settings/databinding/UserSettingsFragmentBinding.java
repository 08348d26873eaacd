/*
 * Exposes the views of the user_settings_fragment layout: the toolbar and the settings list.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.ui.base.ZillowToolbar;

/**
 * Base binding for the user settings screen; the Impl passes both views from mapBindings slots 1
 * and 2.
 */
public abstract class UserSettingsFragmentBinding extends ViewDataBinding {
  /**
   * Typed as ZillowToolbar, so the toolbar_as_actionbar view in the layout must be of that class
   * for the Impl's cast to succeed.
   */
  public final ZillowToolbar toolbarAsActionbar;

  public final RecyclerView userSettingsList;

  protected UserSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZillowToolbar toolbarAsActionbar, RecyclerView userSettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
    this.userSettingsList = userSettingsList;
  }

  /**
   * Delegates to the other overload with DataBindingUtil's default component.
   */
  public static UserSettingsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingsFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Returns the binding for R.layout.user_settings_fragment, inflated with no parent and not
    // attached, so the caller adds the root view itself.
    return ViewDataBinding.<UserSettingsFragmentBinding>inflateInternal(inflater, R.layout.user_settings_fragment, null, false, component);
  }
}
