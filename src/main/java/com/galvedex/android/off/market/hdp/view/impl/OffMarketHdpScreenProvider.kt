/*
 * Plugs the off-market home details screen into the HDP screen-provider set: its composable root
 * renders OffMarketHdpScreenLayout and passes it the injected ViewModelProvider.Factory and the
 * spoke navigation controller it receives, so the layout can build its view models and move
 * between spokes.
 */
package com.galvedex.android.off.market.hdp.view.impl

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.off.market.hdp.view.impl.layout.OffMarketHdpScreenLayout
import javax.inject.Inject
import javax.inject.Named

/**
 * Adds this instance to the set of HdpScreenProvider bindings for that scope, next to any other
 * providers, rather than being the only binding.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class OffMarketHdpScreenProvider @Inject constructor(
    @Named("OffMarketHdpComposableViewModelFactory") private val offMarketHdpComposableViewModelFactory: ViewModelProvider.Factory
) : HdpScreenProvider {
    @Composable
    override fun RootHdpLayout(spokeNavController: NavHostController) {
        OffMarketHdpScreenLayout(
            hdpComposableViewModelFactory = offMarketHdpComposableViewModelFactory,
            spokeNavController = spokeNavController
        )
    }

    override fun addNavigationDestinations(
        navGraphBuilder: NavGraphBuilder,
        rootNavController: NavHostController
    ) {
    }
}
