/*
 * Exposes the views of the app_settings_profile_password_fragment layout: the toolbar, the
 * current, new and confirmation password bars, and the password rule checks and strength line.
 */
package com.galvedex.android.feature.app.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.galvedex.android.feature.app.settings.R;
import com.galvedex.android.ui.base.ZillowToolbar;
import com.galvedex.android.ui.font.ZillowFontTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * An abstract holder for the password layout's eight id'd views: the toolbar, three password input
 * layouts, three image views and one font text view. Its subclass fills them from the inflated
 * tree.
 */
public abstract class AppSettingsProfilePasswordFragmentBinding extends ViewDataBinding {
  public final ZillowToolbar toolbarAsActionbar;

  /**
   * The current, new and confirmation password fields are TextInputLayouts, so their text is read
   * through getEditText().
   */
  public final TextInputLayout profilePasswordCurrentPassword;

  public final TextInputLayout profilePasswordNewPassword;

  public final TextInputLayout profilePasswordConfirmNewPassword;

  /**
   * These three image views and the text view below are plain widgets. Nothing in this layout sets
   * their state, so any change must come from code holding this binding.
   */
  public final ImageView profilePasswordInstructionsMinCharsCheckHolder;

  public final ImageView profilePasswordInstructionsMixCheckHolder;

  public final ImageView profilePasswordInstructionsStrengthIndicatorHolder;

  public final ZillowFontTextView profilePasswordInstructionsStrength;

  /**
   * The eight view arguments must stay in the same order as the casts of bindings[1] to
   * bindings[8] in the subclass, or a cast will fail at construction.
   */
  protected AppSettingsProfilePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZillowToolbar toolbarAsActionbar, TextInputLayout profilePasswordCurrentPassword, TextInputLayout profilePasswordNewPassword, TextInputLayout profilePasswordConfirmNewPassword, ImageView profilePasswordInstructionsMinCharsCheckHolder, ImageView profilePasswordInstructionsMixCheckHolder, ImageView profilePasswordInstructionsStrengthIndicatorHolder, ZillowFontTextView profilePasswordInstructionsStrength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarAsActionbar = toolbarAsActionbar;
    this.profilePasswordCurrentPassword = profilePasswordCurrentPassword;
    this.profilePasswordNewPassword = profilePasswordNewPassword;
    this.profilePasswordConfirmNewPassword = profilePasswordConfirmNewPassword;
    this.profilePasswordInstructionsMinCharsCheckHolder = profilePasswordInstructionsMinCharsCheckHolder;
    this.profilePasswordInstructionsMixCheckHolder = profilePasswordInstructionsMixCheckHolder;
    this.profilePasswordInstructionsStrengthIndicatorHolder = profilePasswordInstructionsStrengthIndicatorHolder;
    this.profilePasswordInstructionsStrength = profilePasswordInstructionsStrength;
  }

  /**
   * Uses the app-wide default binding component.
   */
  public static AppSettingsProfilePasswordFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppSettingsProfilePasswordFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToParent false, leaving attachment to the caller.
    return ViewDataBinding.<AppSettingsProfilePasswordFragmentBinding>inflateInternal(inflater, R.layout.app_settings_profile_password_fragment, null, false, component);
  }
}
