/*
 * Holds direct references to the views of the app_setting_auth_upsell layout, a button plus a
 * message and a title, along with the AppSettingAuthUpsellItem model bound to them. The static
 * inflate methods create the concrete binding through ViewDataBinding.inflateInternal with no
 * parent and without attaching, so the caller places the root view. The concrete subclass
 * implements setModel to push the model into these views.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingAuthUpsellItem;

public abstract class AppSettingAuthUpsellBinding extends ViewDataBinding {
  public final Button authUpsellButton;

  public final TextView authUpsellMessage;

  public final TextView authUpsellTitle;

  protected AppSettingAuthUpsellItem mModel;

  protected AppSettingAuthUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button authUpsellButton, TextView authUpsellMessage, TextView authUpsellTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authUpsellButton = authUpsellButton;
    this.authUpsellMessage = authUpsellMessage;
    this.authUpsellTitle = authUpsellTitle;
  }

  public abstract void setModel(AppSettingAuthUpsellItem model);

  public AppSettingAuthUpsellItem getModel() {
    return mModel;
  }

  public static AppSettingAuthUpsellBinding inflate(LayoutInflater inflater) {
    // Passes the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSettingAuthUpsellBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AppSettingAuthUpsellBinding>inflateInternal(inflater, R.layout.app_setting_auth_upsell, null, false, component);
  }
}
