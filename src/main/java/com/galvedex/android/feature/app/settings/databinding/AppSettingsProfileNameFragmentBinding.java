/*
 * Exposes the views of the app_settings_profile_name_fragment layout: the toolbar and the
 * first and last name entry bars.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.ui.base.ZillowToolbar;
import com.google.android.material.textfield.TextInputLayout;

/**
 * An abstract holder for the layout's toolbar and its first and last name input layouts, which its
 * subclass fills in.
 */
public abstract class AppSettingsProfileNameFragmentBinding extends ViewDataBinding {
  public final ZillowToolbar toolbarAsActionbar;

  public final TextInputLayout profileNameFirstName;

  public final TextInputLayout profileNameLastName;

  /**
   * The argument order must match the subclass's casts of bindings[1] to bindings[3].
   */
  protected AppSettingsProfileNameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZillowToolbar toolbarAsActionbar, TextInputLayout profileNameFirstName, TextInputLayout profileNameLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
    this.profileNameFirstName = profileNameFirstName;
    this.profileNameLastName = profileNameLastName;
  }

  /**
   * Uses the app-wide default binding component.
   */
  public static AppSettingsProfileNameFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSettingsProfileNameFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller owns where the root view goes.
    return ViewDataBinding.<AppSettingsProfileNameFragmentBinding>inflateInternal(inflater, R.layout.app_settings_profile_name_fragment, null, false, component);
  }
}
