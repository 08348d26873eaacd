/*
 * Wraps the app-scope key provider as a Dagger Factory. Both get() and the static method end in
 * the module function and reject a null result.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import androidx.lifecycle.ViewModel
import dagger.internal.Factory
import dagger.internal.Preconditions

@Suppress(
  "KotlinInternal",
  "KotlinInternalInJava",
  "unchecked",
  "cast",
  "DEPRECATION",
  "RemoveRedundantQualifierName"
)
public object TangleAppScope_VMInject_Module_Provide_ZgIlluminateMoveGoalSelectionViewModelKeyFactory :
    Factory<Class<out ViewModel>> {
  /**
   * Calls the static method on every request, so each call returns the same class object without
   * caching.
   */
  public override fun `get`(): Class<out ViewModel> =
      provide_ZgIlluminateMoveGoalSelectionViewModelKey()

  @JvmStatic
  public fun provide_ZgIlluminateMoveGoalSelectionViewModelKey(): Class<out ViewModel> =
      Preconditions.checkNotNull(
          TangleAppScope_VMInject_Module.provide_ZgIlluminateMoveGoalSelectionViewModelKey(),
          "Cannot return null from a non-@Nullable @Provides method"
      )
}
