/*
 * The Dagger factory of TangleAppScope_VMInject_Module's key provider.
 */
package com.galvedex.android.invitation.impl.enhanced

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * Dagger factory for the key provider; it holds no state, so one object serves every request.
 */
public object TangleAppScope_VMInject_Module_Provide_InviteFlowViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  /**
   * Defers to the static method so both call paths share the null check.
   */
  override fun get(): Class<out ViewModel> = provide_InviteFlowViewModelKey()

  @JvmStatic
  public fun provide_InviteFlowViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_InviteFlowViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
