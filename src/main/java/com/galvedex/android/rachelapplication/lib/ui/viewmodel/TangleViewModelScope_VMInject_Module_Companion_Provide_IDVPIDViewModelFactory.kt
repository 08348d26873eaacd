/*
 * Supplies IDVPIDViewModel with no dependencies, so the factory is one shared object and create()
 * returns that same instance; each get() still asks the module for a view model and rejects null.
 */
package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleViewModelScope_VMInject_Module_Companion_Provide_IDVPIDViewModelFactory : Factory<IDVPIDViewModel> {
  override fun get(): IDVPIDViewModel {
    return provide_IDVPIDViewModel()
  }

  @JvmStatic
  public fun create(): TangleViewModelScope_VMInject_Module_Companion_Provide_IDVPIDViewModelFactory {
    return this
  }

  @JvmStatic
  public fun provide_IDVPIDViewModel(): IDVPIDViewModel {
    return Preconditions.checkNotNull(TangleViewModelScope_VMInject_Module.Companion.provide_IDVPIDViewModel(), "Cannot return null from a non-@Nullable @Provides method")
  }
}
