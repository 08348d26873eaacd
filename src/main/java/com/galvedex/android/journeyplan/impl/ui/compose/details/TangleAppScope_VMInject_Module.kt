/*
 * Adds to the app-scoped Dagger graph, through Anvil, a provider that returns the details view
 * model's Class object typed as Class<out ViewModel>.
 */
package com.galvedex.android.journeyplan.impl.ui.compose.details

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

@Module
@Suppress("RedundantVisibilityModifier")
@ContributesTo(TangleAppScope::class)
public object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  public fun provide_ZgIlluminateJourneyPlanDetailsViewModelKey(): Class<out ViewModel> =
      ZgIlluminateJourneyPlanDetailsViewModel::class.java
}
