/*
 * Holds the views of a profile_setting_item row: title and description text plus an arrow image,
 * bound to a ProfileSettingMenuItem. The inflate methods create the concrete binding through
 * ViewDataBinding.inflateInternal without a parent or attachment. ProfileSettingItemBindingImpl
 * supplies setModel and the logic that copies the model into the two text views.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.ProfileSettingMenuItem;

public abstract class ProfileSettingItemBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final ImageView profileSettingArrow;

  public final TextView titleText;

  protected ProfileSettingMenuItem mModel;

  protected ProfileSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ImageView profileSettingArrow, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.profileSettingArrow = profileSettingArrow;
    this.titleText = titleText;
  }

  public abstract void setModel(ProfileSettingMenuItem model);

  public static ProfileSettingItemBinding inflate(LayoutInflater inflater) {
    // Passes the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSettingItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ProfileSettingItemBinding>inflateInternal(inflater, R.layout.profile_setting_item, null, false, component);
  }
}
