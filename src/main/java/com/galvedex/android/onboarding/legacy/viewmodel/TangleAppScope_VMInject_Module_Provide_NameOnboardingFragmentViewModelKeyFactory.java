/*
 * Supplies the Class object used as the map key for NameOnboardingFragmentViewModel, read from the
 * module's INSTANCE singleton each time get() is called.
 */
package com.galvedex.android.onboarding.legacy.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness:type.argument")
public final class TangleAppScope_VMInject_Module_Provide_NameOnboardingFragmentViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_NameOnboardingFragmentViewModelKey();
  }

  public static Class<? extends ViewModel> provide_NameOnboardingFragmentViewModelKey() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_NameOnboardingFragmentViewModelKey());
  }
}
