/*
 * The Dagger factory of TangleAppScope_VMInject_Module's key provider.
 */
package com.galvedex.android.invitation.impl.ui.landing

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * Stateless Dagger factory object for the key provider; one instance serves every request.
 */
internal object TangleAppScope_VMInject_Module_Provide_GenericInviteLandingViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  /**
   * Defers to the static method so both call paths share its null check.
   */
  override fun get(): Class<out ViewModel> = provide_GenericInviteLandingViewModelKey()

  /**
   * Callable from Java without the object's instance; checkNotNull throws with this message if the
   * module returns null.
   */
  @JvmStatic
  fun provide_GenericInviteLandingViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_GenericInviteLandingViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
