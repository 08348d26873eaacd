/*
 * Gives the sign-in and registration screen typed access to its views. These include the email and
 * password inputs, the third-party sign-in buttons, the reset-password panel, the email opt-in
 * checkbox, the progress bar and the nested password-strength binding. Alongside the views it
 * keeps seven bindable variables that describe the password being typed and its strength; a
 * subclass implements the abstract setters, and the getters only read the protected fields. The
 * static inflate and bind overloads route to the base class with the new_login_register layout id,
 * and the subclass fills every view field through the protected constructor.
 */
package com.galvedex.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvedex.android.signin.LoginFragmentViewModel;
import com.galvedex.android.ui.R;

public abstract class NewLoginRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bottomLeftButton;

  @NonNull
  public final TextView changeEmailButton;

  @NonNull
  public final TextView emailTextDisplay;

  @NonNull
  public final LinearLayout emailTextDisplayLayout;

  /**
   * The text itself is read from this edit field. emailTextInputLayout, below, is the Material
   * wrapper around it, and the same pairing applies to passwordTextInput and
   * passwordTextInputLayout.
   */
  @NonNull
  public final TextInputEditText emailTextInput;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final LinearLayout facebookLoginButton;

  @NonNull
  public final LinearLayout freepassResetPasswordLayout;

  @NonNull
  public final TextView freepassResetPasswordToolbarTitle;

  @NonNull
  public final LinearLayout googleSignInButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final TextView loginExplanation;

  @NonNull
  public final ScrollView loginLayoutScroll;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final CheckBox optInForEmailCheckbox;

  @NonNull
  public final LinearLayout optInForEmailLayout;

  @NonNull
  public final TextView optInForEmailTextview;

  @NonNull
  public final RelativeLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordTextInput;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView passwordVisibilityIcon;

  /**
   * This is a nested binding for an included layout rather than a view, so its own views are
   * reached through this object.
   */
  @NonNull
  public final PasswordStrengthLayoutBinding pswdValidityLayout;

  @NonNull
  public final TextView registerPswdTermsButton;

  @NonNull
  public final TextView registerTermsText;

  @NonNull
  public final Button resetPasswordClose;

  @NonNull
  public final TextView resetPasswordDescription;

  @NonNull
  public final ImageView resetPasswordImage;

  @NonNull
  public final Button resetPasswordResend;

  @NonNull
  public final TextView resetPasswordTitle;

  @NonNull
  public final TextView skipTopRight;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout thirdPartySigninLayout;

  @NonNull
  public final TextView thirdPartySigninPrefix;

  @NonNull
  public final FrameLayout thirdPartySigninPrefixLayout;

  @NonNull
  public final Button transparentButtonOne;

  @NonNull
  public final Button transparentButtonTwo;

  @NonNull
  public final LinearLayout zillowLoginLayout;

  @Bindable
  protected boolean mIsPswdMaxLenReqMet;

  @Bindable
  protected boolean mIsPswdMinLenReqMet;

  @Bindable
  protected boolean mPswdHasLettersAndNumbers;

  @Bindable
  protected boolean mPswdMatchesEmail;

  @Bindable
  protected boolean mShowPswdStrength;

  /**
   * Holds the nested password-strength view model of LoginFragmentViewModel, under the field name
   * as it stands.
   */
  @Bindable
  protected LoginFragmentViewModel.PswdStrengthViewModel mPswdStrngth;

  /**
   * Holds the password as a plain String, and getPswd returns the same reference that was last
   * stored here.
   */
  @Bindable
  protected String mPswd;

  /**
   * Every view argument is stored unchanged in its matching final field, so a caller must pass
   * them in exactly this order. Many parameters share a type, such as TextView, LinearLayout or
   * Button, so two of them swapped in a call would still compile but leave fields pointing at the
   * wrong views.
   */
  protected NewLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView bottomLeftButton, TextView changeEmailButton,
      TextView emailTextDisplay, LinearLayout emailTextDisplayLayout,
      TextInputEditText emailTextInput, TextInputLayout emailTextInputLayout, TextView errorMessage,
      LinearLayout facebookLoginButton, LinearLayout freepassResetPasswordLayout,
      TextView freepassResetPasswordToolbarTitle, LinearLayout googleSignInButton, ImageView icon,
      Button loginButton, TextView loginExplanation, ScrollView loginLayoutScroll,
      ProgressBar loginProgressBar, TextView loginTitle, CheckBox optInForEmailCheckbox,
      LinearLayout optInForEmailLayout, TextView optInForEmailTextview,
      RelativeLayout passwordLayout, TextInputEditText passwordTextInput,
      TextInputLayout passwordTextInputLayout, TextView passwordVisibilityIcon,
      PasswordStrengthLayoutBinding pswdValidityLayout, TextView registerPswdTermsButton,
      TextView registerTermsText, Button resetPasswordClose, TextView resetPasswordDescription,
      ImageView resetPasswordImage, Button resetPasswordResend, TextView resetPasswordTitle,
      TextView skipTopRight, Space space, LinearLayout thirdPartySigninLayout,
      TextView thirdPartySigninPrefix, FrameLayout thirdPartySigninPrefixLayout,
      Button transparentButtonOne, Button transparentButtonTwo, LinearLayout zillowLoginLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(-2903190328267392984L);
    this.backButton = backButton;
    this.bottomLeftButton = bottomLeftButton;
    this.changeEmailButton = changeEmailButton;
    this.emailTextDisplay = emailTextDisplay;
    this.emailTextDisplayLayout = emailTextDisplayLayout;
    this.emailTextInput = emailTextInput;
    this.emailTextInputLayout = emailTextInputLayout;
    this.errorMessage = errorMessage;
    this.facebookLoginButton = facebookLoginButton;
    this.freepassResetPasswordLayout = freepassResetPasswordLayout;
    this.freepassResetPasswordToolbarTitle = freepassResetPasswordToolbarTitle;
    this.googleSignInButton = googleSignInButton;
    this.icon = icon;
    this.loginButton = loginButton;
    this.loginExplanation = loginExplanation;
    this.loginLayoutScroll = loginLayoutScroll;
    this.loginProgressBar = loginProgressBar;
    this.loginTitle = loginTitle;
    this.optInForEmailCheckbox = optInForEmailCheckbox;
    this.optInForEmailLayout = optInForEmailLayout;
    this.optInForEmailTextview = optInForEmailTextview;
    this.passwordLayout = passwordLayout;
    this.passwordTextInput = passwordTextInput;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordVisibilityIcon = passwordVisibilityIcon;
    this.pswdValidityLayout = pswdValidityLayout;
    this.registerPswdTermsButton = registerPswdTermsButton;
    this.registerTermsText = registerTermsText;
    this.resetPasswordClose = resetPasswordClose;
    this.resetPasswordDescription = resetPasswordDescription;
    this.resetPasswordImage = resetPasswordImage;
    this.resetPasswordResend = resetPasswordResend;
    this.resetPasswordTitle = resetPasswordTitle;
    this.skipTopRight = skipTopRight;
    this.space = space;
    this.thirdPartySigninLayout = thirdPartySigninLayout;
    this.thirdPartySigninPrefix = thirdPartySigninPrefix;
    this.thirdPartySigninPrefixLayout = thirdPartySigninPrefixLayout;
    this.transparentButtonOne = transparentButtonOne;
    this.transparentButtonTwo = transparentButtonTwo;
    this.zillowLoginLayout = zillowLoginLayout;
  }

  /**
   * The setter is abstract, so the subclass decides how the value is stored and applied. The
   * getter below only reads mIsPswdMaxLenReqMet, so it reports whatever that implementation last
   * stored, and false before any call.
   */
  public abstract void setIsPswdMaxLenReqMet(boolean isPswdMaxLenReqMet);

  public boolean getIsPswdMaxLenReqMet() {
    return mIsPswdMaxLenReqMet;
  }

  /**
   * Like the maximum-length flag, this value is kept apart from the password itself and must be
   * set explicitly.
   */
  public abstract void setIsPswdMinLenReqMet(boolean isPswdMinLenReqMet);

  public boolean getIsPswdMinLenReqMet() {
    return mIsPswdMinLenReqMet;
  }

  public abstract void setPswdHasLettersAndNumbers(boolean pswdHasLettersAndNumbers);

  public boolean getPswdHasLettersAndNumbers() {
    return mPswdHasLettersAndNumbers;
  }

  /**
   * Each requirement flag is independent: setting one does not touch the others, so a caller
   * updating the checks must set all four.
   */
  public abstract void setPswdMatchesEmail(boolean pswdMatchesEmail);

  public boolean getPswdMatchesEmail() {
    return mPswdMatchesEmail;
  }

  /**
   * getShowPswdStrength reads mShowPswdStrength and returns false until the subclass stores
   * another value.
   */
  public abstract void setShowPswdStrength(boolean showPswdStrength);

  public boolean getShowPswdStrength() {
    return mShowPswdStrength;
  }

  /**
   * Takes the whole strength view model at once, and getPswdStrngth returns whatever reference the
   * subclass last stored, or null before that.
   */
  public abstract void setPswdStrngth(LoginFragmentViewModel.PswdStrengthViewModel pswdStrngth);

  public LoginFragmentViewModel.PswdStrengthViewModel getPswdStrngth() {
    return mPswdStrngth;
  }

  /**
   * Nothing in this class derives the four requirement flags or the strength model from the
   * password, so after setPswd each of them still has to be set on its own.
   */
  public abstract void setPswd(String pswd);

  public String getPswd() {
    return mPswd;
  }

  @NonNull
  public static NewLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is inflated detached and the caller
    // must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through, with the default binding component
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload meets here, with new_login_register as the layout to inflate.
    return ViewDataBinding.<NewLoginRegisterBinding>inflateInternal(inflater, R.layout.new_login_register, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the overload above, with a null parent and attachToRoot false, so no container
    // layout params are applied.
    return ViewDataBinding.<NewLoginRegisterBinding>inflateInternal(inflater, R.layout.new_login_register, null, false, component);
  }

  public static NewLoginRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewLoginRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated new_login_register layout. The base call returns a
    // ViewDataBinding, which is cast to this type.
    return (NewLoginRegisterBinding)bind(component, view, R.layout.new_login_register);
  }
}
