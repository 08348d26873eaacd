/*
 * Contributes to the app scope a provider returning the move-goal selection ViewModel's class, so
 * that class can act as a key.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.movegoalselection

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@ContributesTo(TangleAppScope::class)
@Module
object TangleAppScope_VMInject_Module {
  /**
   * Returns the class object itself, never an instance; no ViewModel is built here.
   */
  @Provides
  @IntoSet
  fun provide_ZgIlluminateMoveGoalSelectionViewModelKey(): Class<out ViewModel> =
      ZgIlluminateMoveGoalSelectionViewModel::class.java
}
