/*
 * Supplies the ViewModel subclass returned by the singleton module's
 * provide_ClaimYourHomeViewModelKey as a Dagger Factory value. The result is bounded to Class<?
 * extends ViewModel>, and a null result is rejected with an exception.
 */
package com.galvedex.android.feature.claimhome.yourhomes;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_ClaimYourHomeViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_ClaimYourHomeViewModelKey();
  }

  public static Class<? extends ViewModel> provide_ClaimYourHomeViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_ClaimYourHomeViewModelKey());
  }
}
