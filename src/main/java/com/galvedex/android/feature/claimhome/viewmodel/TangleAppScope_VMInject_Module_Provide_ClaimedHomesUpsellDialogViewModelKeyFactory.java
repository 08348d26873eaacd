/*
 * Supplies a ViewModel Class object taken from TangleAppScope_VMInject_Module.INSTANCE and rejects
 * null through checkNotNullFromProvides. The factory has no state or dependencies, so every get()
 * returns whatever that module method returns.
 */
package com.galvedex.android.feature.claimhome.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_ClaimedHomesUpsellDialogViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_ClaimedHomesUpsellDialogViewModelKey();
  }

  public static Class<? extends ViewModel> provide_ClaimedHomesUpsellDialogViewModelKey(
      ) {
    return Preconditions.checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_ClaimedHomesUpsellDialogViewModelKey());
  }
}
