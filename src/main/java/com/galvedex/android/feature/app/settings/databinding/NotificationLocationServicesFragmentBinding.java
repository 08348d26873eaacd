/*
 * Exposes the RecyclerView and toolbar of the notification_location_services_fragment layout. It
 * declares no model variable, so its contents are filled by populating the list from outside
 * rather than by binding expressions. Inflation goes through ViewDataBinding.inflateInternal with
 * no parent and without attaching to one.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.ui.base.ZillowToolbar;

public abstract class NotificationLocationServicesFragmentBinding extends ViewDataBinding {
  public final RecyclerView appSettingsList;

  public final ZillowToolbar toolbarAsActionbar;

  protected NotificationLocationServicesFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView appSettingsList, ZillowToolbar toolbarAsActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appSettingsList = appSettingsList;
    this.toolbarAsActionbar = toolbarAsActionbar;
  }

  public static NotificationLocationServicesFragmentBinding inflate(
      LayoutInflater inflater) {
    // Passes the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationLocationServicesFragmentBinding inflate(
      LayoutInflater inflater, Object component) {
    return ViewDataBinding.<NotificationLocationServicesFragmentBinding>inflateInternal(inflater, R.layout.notification_location_services_fragment, null, false, component);
  }
}
