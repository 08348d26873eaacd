/*
 * Exposes the ViewModel class key from TangleAppScope_VMInject_Module as a stateless Dagger
 * Factory singleton.
 */
package com.galvedex.android.owner.dashboard.presentation.viewmodel

import androidx.lifecycle.ViewModel

import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_OwnerDashboardViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun get(): Class<out ViewModel>  {
    return provide_OwnerDashboardViewModelKey()
  }

  /**
   * Every get() goes through here, and checkNotNull throws if the module method ever returns null.
   */
  @JvmStatic
  public fun provide_OwnerDashboardViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_OwnerDashboardViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
