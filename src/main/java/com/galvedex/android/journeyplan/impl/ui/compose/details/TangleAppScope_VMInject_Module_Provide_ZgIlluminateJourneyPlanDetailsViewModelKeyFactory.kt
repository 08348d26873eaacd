/*
 * Exposes the app-scope module's key provider as a singleton Dagger Factory. Its get goes through
 * a static method that calls the module and rejects a null result.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier"
)
public object TangleAppScope_VMInject_Module_Provide_ZgIlluminateJourneyPlanDetailsViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  override fun `get`(): Class<out ViewModel> =
      provide_ZgIlluminateJourneyPlanDetailsViewModelKey()

  @JvmStatic
  public fun
      /**
       * Preconditions.checkNotNull throws a NullPointerException with this message if the module
       * yields null, and otherwise returns that same Class.
       */
      provide_ZgIlluminateJourneyPlanDetailsViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_ZgIlluminateJourneyPlanDetailsViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
