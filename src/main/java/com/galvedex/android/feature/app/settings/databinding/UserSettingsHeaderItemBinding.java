/*
 * Exposes the views of the user_settings_header_item layout: the header text, which shows the
 * text of the bound UserSettingsHeaderItem.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.feature.app.settings.model.usersettings.UserSettingsHeaderItem;

/**
 * Base binding for the header row; the Impl keeps mModel and, when bindings execute, writes its
 * text into userSettingsHeaderText.
 */
public abstract class UserSettingsHeaderItemBinding extends ViewDataBinding {
  public final TextView userSettingsHeaderText;

  /**
   * Set only through setModel. getModel returns the field as it stands, so it is null until a
   * model has been set.
   */
  protected UserSettingsHeaderItem mModel;

  protected UserSettingsHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userSettingsHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userSettingsHeaderText = userSettingsHeaderText;
  }

  /**
   * The Impl stores the model and schedules a rebind; the text changes on the next
   * executeBindings, not during this call.
   */
  public abstract void setModel(UserSettingsHeaderItem model);

  public UserSettingsHeaderItem getModel() {
    return mModel;
  }

  public static UserSettingsHeaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserSettingsHeaderItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates the header layout with no parent and without attaching it.
    return ViewDataBinding.<UserSettingsHeaderItemBinding>inflateInternal(inflater, R.layout.user_settings_header_item, null, false, component);
  }
}
