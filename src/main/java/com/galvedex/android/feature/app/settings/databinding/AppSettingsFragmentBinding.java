/*
 * Exposes the views of the app_settings_fragment layout: the settings RecyclerView, the version
 * text, a separator, privacy and terms text buttons, and the toolbar. It also holds the
 * AppSettingsViewModel they bind to. Both inflate methods create the concrete binding through
 * ViewDataBinding.inflateInternal with no parent and attachToParent false, so the fragment must
 * supply the root to its own hierarchy. Assigning the view model, and so updating the views, is
 * left to the subclass's setViewModel.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.viewmodels.AppSettingsViewModel;
import com.galvedex.android.ui.base.ZillowToolbar;

public abstract class AppSettingsFragmentBinding extends ViewDataBinding {
  public final RecyclerView appSettingsList;

  public final TextView appVersion;

  public final View bottomSeparator;

  public final TextView privacyPolicyButton;

  public final TextView termsOfServiceButton;

  public final ZillowToolbar toolbarAsActionbar;

  protected AppSettingsViewModel mViewModel;

  protected AppSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appSettingsList, TextView appVersion, View bottomSeparator,
      TextView privacyPolicyButton, TextView termsOfServiceButton,
      ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSettingsList = appSettingsList;
    this.appVersion = appVersion;
    this.bottomSeparator = bottomSeparator;
    this.privacyPolicyButton = privacyPolicyButton;
    this.termsOfServiceButton = termsOfServiceButton;
    this.toolbarAsActionbar = toolbarAsActionbar;
  }

  public abstract void setViewModel(AppSettingsViewModel viewModel);

  public static AppSettingsFragmentBinding inflate(LayoutInflater inflater) {
    // Passes the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSettingsFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AppSettingsFragmentBinding>inflateInternal(inflater, R.layout.app_settings_fragment, null, false, component);
  }
}
