/*
 * Plugs the for-sale HDP screen into a host that works with HdpScreenProvider. Anvil adds this
 * class to the multibound set for AnvilHdpComposeViewModelScope, and constructor injection
 * supplies the view-model factory, the dwell-time provider and five navigation destinations. The
 * host calls RootHdpLayout to draw the screen with a spoke controller, and calls
 * addNavigationDestinations to register routes with a root controller. The class keeps no state of
 * its own and only forwards the injected objects.
 */
package com.galvedex.android.forsalehdp.ui.layout

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.affordability.ui.navigation.HdpBuyAbilityCoreNavDestination
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryNavDestination
import com.galvedex.android.hdp.refiestimate.ui.navigation.BuyabilityHdpNavigationDestination
import com.galvedex.android.hdp.refiestimate.ui.navigation.CallSchedulerHdpNavigationDestination
import com.galvedex.android.hdp.refiestimate.ui.navigation.ZhlLeadIntakeHdpNavigationDestination
import com.galvedex.android.pushoptin.dwell.PushOptInDwellTimeProvider
import javax.inject.Inject
import javax.inject.Named

/**
 * Supplies the for-sale HDP root layout and registers the navigation destinations it uses.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ForSaleHdpScreenProvider @Inject constructor(
    @Named("HdpComposableViewModelFactory") private val hdpComposableViewModelFactory: ViewModelProvider.Factory,
    private val pushOptInDwellTimeProvider: PushOptInDwellTimeProvider,
    private val fullScreenMediaDestination: HdpMediaFullScreenGalleryNavDestination,
    private val buyAbilityCoreDestination: HdpBuyAbilityCoreNavDestination,
    private val callSchedulerDestination: CallSchedulerHdpNavigationDestination,
    private val buyabilityHdpNavigationDestination: BuyabilityHdpNavigationDestination,
    private val zhlLeadIntakeHdpNavigationDestination: ZhlLeadIntakeHdpNavigationDestination,
) : HdpScreenProvider {

    @Composable
    override fun RootHdpLayout(spokeNavController: NavHostController) {
        // Forwards the factory injected under the name HdpComposableViewModelFactory together with
        // the spoke controller; the root controller is never handed to the layout, only to the
        // destinations registered below.
        ForSaleHdpScreenLayout(
            hdpComposableViewModelFactory = hdpComposableViewModelFactory,
            spokeNavController = spokeNavController,
            pushOptInDwellTimeProvider = pushOptInDwellTimeProvider,
        )
    }

    /**
     * Registers the full-screen gallery, BuyAbility, call scheduler, buyability and lead intake
     * destinations in the given navigation graph.
     */
    override fun addNavigationDestinations(
        navGraphBuilder: NavGraphBuilder,
        rootNavController: NavHostController,
    ) {
        // Each destination adds itself to the same builder and receives the root controller, not
        // the spoke controller that RootHdpLayout gets.
        fullScreenMediaDestination.addToNavGraph(navGraphBuilder, rootNavController)
        buyAbilityCoreDestination.addToNavGraph(navGraphBuilder, rootNavController)
        callSchedulerDestination.addToNavGraph(navGraphBuilder, rootNavController)
        buyabilityHdpNavigationDestination.addToNavGraph(navGraphBuilder, rootNavController)
        zhlLeadIntakeHdpNavigationDestination.addToNavGraph(navGraphBuilder, rootNavController)
    }
}
