/*
 * Supplies, as a Dagger Factory, the ViewModel class key returned by
 * TangleAppScope_VMInject_Module.INSTANCE and refuses a null result.
 */
package com.galvedex.android.agentdirectory.finder.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TangleAppScope_VMInject_Module_Provide_AgentFinderViewModelKeyFactory implements Factory<Class<? extends ViewModel>> {
  @Override
  public Class<? extends ViewModel> get() {
    return provide_AgentFinderViewModelKey();
  }

  public static Class<? extends ViewModel> provide_AgentFinderViewModelKey() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never hands out null.
    return Preconditions.<Class<? extends ViewModel>>checkNotNullFromProvides(TangleAppScope_VMInject_Module.INSTANCE.provide_AgentFinderViewModelKey());
  }
}
