package com.galvedex.android.onboarding.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the onboarding_beds_filter_item layout: the views with ids as final fields, set once by the generated
 * subclass that finds them.
 */
public abstract class OnboardingBedsFilterItemBinding extends ViewDataBinding {
  protected OnboardingBedsFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
