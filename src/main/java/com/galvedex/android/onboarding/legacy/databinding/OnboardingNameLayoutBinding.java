/*
 * Abstract data-binding class for the onboarding name layout. It exposes two TextInputEditText
 * inputs for first and last name and three TextViews as final fields. The static inflate methods
 * create the binding from the layout resource. A subclass such as OnboardingNameLayoutBindingImpl
 * fills the fields once through the protected constructor.
 */
package com.galvedex.android.onboarding.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.emergetools.reaper.ReaperInternal;
import com.google.android.material.textfield.TextInputEditText;
import com.galvedex.android.onboarding.legacy.R;

public abstract class OnboardingNameLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText onboardingFirstNameInput;

  @NonNull
  public final TextInputEditText onboardingLastNameInput;

  @NonNull
  public final TextView onboardingNameDescText;

  @NonNull
  public final TextView onboardingNameHdrText;

  @NonNull
  public final TextView onboardingNameIntroText;

  /**
   * Each view must already come from the inflated layout; the fields are final, so this is the
   * only place they are set.
   */
  protected OnboardingNameLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText onboardingFirstNameInput,
      TextInputEditText onboardingLastNameInput, TextView onboardingNameDescText,
      TextView onboardingNameHdrText, TextView onboardingNameIntroText) {
    super(_bindingComponent, _root, _localFieldCount);
    ReaperInternal.logMethodEntry(2366604360643619557L);
    this.onboardingFirstNameInput = onboardingFirstNameInput;
    this.onboardingLastNameInput = onboardingLastNameInput;
    this.onboardingNameDescText = onboardingNameDescText;
    this.onboardingNameHdrText = onboardingNameHdrText;
    this.onboardingNameIntroText = onboardingNameIntroText;
  }

  @NonNull
  public static OnboardingNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload below with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload. root may be null, in which case attachToRoot has no effect.
   */
  @Deprecated
  @NonNull
  public static OnboardingNameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingNameLayoutBinding>inflateInternal(inflater, R.layout.onboarding_name_layout, root, attachToRoot, component);
  }
}
