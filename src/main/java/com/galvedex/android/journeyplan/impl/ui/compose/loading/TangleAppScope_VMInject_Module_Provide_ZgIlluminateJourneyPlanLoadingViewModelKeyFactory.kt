/*
 * Wraps TangleAppScope_VMInject_Module's key provider as a Dagger Factory: get delegates to the
 * static method, which null-checks the module's result.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

public object TangleAppScope_VMInject_Module_Provide_ZgIlluminateJourneyPlanLoadingViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> =
      provide_ZgIlluminateJourneyPlanLoadingViewModelKey()

  /**
   * JvmStatic lets Java callers reach this without the object instance, and checkNotNull throws
   * with the message if the module ever returns null.
   */
  @JvmStatic
  public fun provide_ZgIlluminateJourneyPlanLoadingViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(TangleAppScope_VMInject_Module.provide_ZgIlluminateJourneyPlanLoadingViewModelKey(),
      "Cannot return null from a non-@Nullable @Provides method")
}
