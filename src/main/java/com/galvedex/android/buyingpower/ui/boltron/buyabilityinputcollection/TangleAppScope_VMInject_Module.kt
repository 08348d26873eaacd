package com.galvedex.android.buyingpower.ui.boltron.buyabilityinputcollection

import androidx.lifecycle.ViewModel
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import tangle.inject.internal.TangleAppScope

/**
 * Supplies the class key for BuyAbilityExperianViewModel to Tangle in the app scope, so tangleViewModel() builds it
 * through the graph.
 */
@ContributesTo(TangleAppScope::class)
@Module
public object TangleAppScope_VMInject_Module {
  @Provides
  @IntoSet
  public fun provide_BuyAbilityExperianViewModelKey(): Class<out ViewModel> = BuyAbilityExperianViewModel::class.java
}
