package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ViewModel class object from the module singleton. A null from the module fails
 * immediately instead of entering the graph.
 */
public final class TangleAppScope_VMInject_Module_Provide_BuyAbilityExperianViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_BuyAbilityExperianViewModelKey();
  }

  public static TangleAppScope_VMInject_Module_Provide_BuyAbilityExperianViewModelKeyFactory create() {
    return new TangleAppScope_VMInject_Module_Provide_BuyAbilityExperianViewModelKeyFactory();
  }

  public static Class<? extends ViewModel> provide_BuyAbilityExperianViewModelKey() {
    return Preconditions.<Class<? extends ViewModel>>checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_BuyAbilityExperianViewModelKey());
  }
}
