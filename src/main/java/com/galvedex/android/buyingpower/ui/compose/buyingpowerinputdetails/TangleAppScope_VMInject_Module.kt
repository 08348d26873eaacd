package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Supplies the class key for BuyingPowerInputDetailsViewModel to Tangle in the app scope, so tangleViewModel() builds it
 * through the graph.
 */
@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  public fun provide_BuyingPowerInputDetailsViewModelKey(): Class<out ViewModel> = BuyingPowerInputDetailsViewModel::class.java
}
