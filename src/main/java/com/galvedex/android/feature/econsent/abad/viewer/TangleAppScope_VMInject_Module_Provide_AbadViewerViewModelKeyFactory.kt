/*
 * Exposes the module's ViewModel-key provision as a stateless Dagger Factory. Both get() and the
 * static method return the AbadViewerViewModel class after a null check that throws with the given
 * message.
 */
package com.galvedex.android.feature.econsent.abad.viewer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@StabilityInferred(parameters = 1) public object TangleAppScope_VMInject_Module_Provide_AbadViewerViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  public override fun `get`(): Class<out ViewModel> {
    return provide_AbadViewerViewModelKey()
  }

  @JvmStatic
  public fun provide_AbadViewerViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_AbadViewerViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
