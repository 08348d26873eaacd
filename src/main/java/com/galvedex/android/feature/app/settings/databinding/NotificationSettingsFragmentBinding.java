/*
 * Exposes the views of the notification_settings_fragment layout: the toolbar, the legacy
 * settings list with its open-settings button, and the compose view of the notification center.
 * It also holds the NotificationSettingsViewModel the layout binds to.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.viewmodels.NotificationSettingsViewModel;
import com.galvedex.android.ui.base.ZillowToolbar;

/**
 * Abstract base for the layout's binding; the concrete subclass supplies setViewModel and the
 * mapped views, and the static inflate methods return that subclass through
 * ViewDataBinding.inflateInternal.
 */
public abstract class NotificationSettingsFragmentBinding extends ViewDataBinding {
  public final ZillowToolbar toolbarAsActionbar;

  public final RecyclerView notificationSettingsList;

  public final TextView openSettings;

  public final ComposeView notificationComposeView;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it stays null until
   * a view model is set.
   */
  protected NotificationSettingsViewModel mViewModel;

  /**
   * The view arguments come from the subclass's mapped bindings array and are stored as passed;
   * _localFieldCount is the number of observable fields the subclass tracks, which it passes as 0.
   */
  protected NotificationSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZillowToolbar toolbarAsActionbar, RecyclerView notificationSettingsList, TextView openSettings, ComposeView notificationComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
    this.notificationSettingsList = notificationSettingsList;
    this.openSettings = openSettings;
    this.notificationComposeView = notificationComposeView;
  }

  public abstract void setViewModel(NotificationSettingsViewModel viewModel);

  public NotificationSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public static NotificationSettingsFragmentBinding inflate(LayoutInflater inflater) {
    // Uses whatever default component is registered with DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationSettingsFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return ViewDataBinding.<NotificationSettingsFragmentBinding>inflateInternal(inflater, R.layout.notification_settings_fragment, null, false, component);
  }
}
