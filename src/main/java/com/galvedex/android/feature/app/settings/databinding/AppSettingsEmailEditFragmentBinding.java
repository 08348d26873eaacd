/*
 * Exposes the views of the app_settings_email_edit_fragment layout: the toolbar, the current
 * email line and the two entry bars for the new email and its confirmation.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.ui.base.ZillowToolbar;
import com.google.android.material.textfield.TextInputLayout;

/**
 * An abstract holder for the layout's four id'd views, whose concrete subclass supplies them from
 * the inflated tree.
 */
public abstract class AppSettingsEmailEditFragmentBinding extends ViewDataBinding {
  public final ZillowToolbar toolbarAsActionbar;

  public final TextView tvEmailName;

  /**
   * The new email and its confirmation are TextInputLayouts, so the typed text is reached through
   * getEditText().
   */
  public final TextInputLayout tvNewEmail;

  public final TextInputLayout tvConfirmEmail;

  /**
   * Stores only what it is handed. The argument order must match the casts of bindings[1] to
   * bindings[4] in the subclass.
   */
  protected AppSettingsEmailEditFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZillowToolbar toolbarAsActionbar, TextView tvEmailName, TextInputLayout tvNewEmail, TextInputLayout tvConfirmEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
    this.tvEmailName = tvEmailName;
    this.tvNewEmail = tvNewEmail;
    this.tvConfirmEmail = tvConfirmEmail;
  }

  /**
   * Uses the app-wide default binding component.
   */
  public static AppSettingsEmailEditFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSettingsEmailEditFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToParent false, so the caller must add the returned root
    // to its container.
    return ViewDataBinding.<AppSettingsEmailEditFragmentBinding>inflateInternal(inflater, R.layout.app_settings_email_edit_fragment, null, false, component);
  }
}
