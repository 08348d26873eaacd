/*
 * Base binding for the arrow menu row layout, which exposes no views and no variables. It only
 * offers inflate methods that return the binding for
 * R.layout.profile_setting_menu_with_arrow_item.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.R;

public abstract class ProfileSettingMenuWithArrowItemBinding extends ViewDataBinding {
  protected ProfileSettingMenuWithArrowItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ProfileSettingMenuWithArrowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSettingMenuWithArrowItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach set to false leaves attaching the root view to the caller.
    return ViewDataBinding.<ProfileSettingMenuWithArrowItemBinding>inflateInternal(inflater, R.layout.profile_setting_menu_with_arrow_item, null, false, component);
  }
}
