package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ViewModel class object from the module singleton. A null from the module fails
 * immediately instead of entering the graph.
 */
public final class TangleAppScope_VMInject_Module_Provide_BuyingPowerInputDetailsViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_BuyingPowerInputDetailsViewModelKey();
  }

  public static TangleAppScope_VMInject_Module_Provide_BuyingPowerInputDetailsViewModelKeyFactory create() {
    return new TangleAppScope_VMInject_Module_Provide_BuyingPowerInputDetailsViewModelKeyFactory();
  }

  public static Class<? extends ViewModel> provide_BuyingPowerInputDetailsViewModelKey() {
    return Preconditions.<Class<? extends ViewModel>>checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_BuyingPowerInputDetailsViewModelKey());
  }
}
