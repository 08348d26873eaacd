/*
 * Returns the Class<? extends ViewModel> value produced by
 * provide_FindNearestHomeToClaimViewModelKey on the module's singleton INSTANCE; both get and the
 * static method go through checkNotNullFromProvides, which throws if the module returns null.
 */
package com.galvedex.android.feature.claimhome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_FindNearestHomeToClaimViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_FindNearestHomeToClaimViewModelKey();
  }

  public static Class<? extends ViewModel> provide_FindNearestHomeToClaimViewModelKey() {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_FindNearestHomeToClaimViewModelKey());
  }
}
