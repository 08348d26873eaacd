/*
 * Contributes a Dagger module to TangleAppScope that supplies the loading view model's class as a
 * ViewModel key.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.loading

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {
  /**
   * Returns the class object only, and no view model instance is built here.
   */
  @Provides
  @IntoSet
  public fun provide_ZgIlluminateJourneyPlanLoadingViewModelKey(): Class<out ViewModel> =
      ZgIlluminateJourneyPlanLoadingViewModel::class.java
}
