/*
 * Wraps the onboarding beds layout and exposes its bed list control and its location text view.
 * The three-argument inflate fills in the default component and calls the four-argument form. That
 * form inflates R.layout.onboarding_beds_layout through ViewDataBinding.inflateInternal and
 * returns the binding for that layout. The subclass passes both views into the constructor.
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

import com.galvedex.android.onboarding.legacy.R;
import com.galvedex.android.ui.base.KingfisherBedroomsControl;

/**
 * Binding of the onboarding_beds_layout layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class OnboardingBedsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KingfisherBedroomsControl homeFilterBedList;

  @NonNull
  public final TextView onboardingBedsLocationView;

  protected OnboardingBedsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KingfisherBedroomsControl homeFilterBedList,
      TextView onboardingBedsLocationView) {
    // The local field count sizes ViewDataBinding's listener array for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFilterBedList = homeFilterBedList;
    this.onboardingBedsLocationView = onboardingBedsLocationView;
  }

  @NonNull
  public static OnboardingBedsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.setDefaultComponent and is null if that was
    // never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingBedsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OnboardingBedsLayoutBinding>inflateInternal(inflater, R.layout.onboarding_beds_layout, root, attachToRoot, component);
  }
}
