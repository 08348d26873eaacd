/*
 * Supplies the root composable and extra navigation routes for a details screen, added to the set
 * of HdpScreenProvider implementations bound in the Anvil compose view-model scope. The injected
 * ViewModelProvider.Factory goes straight to the screen layout. The buy-ability destination is
 * registered on the graph the caller builds.
 */
package com.galvedex.android.showcase.impl

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.lifecycle.ViewModelProvider

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.affordability.ui.navigation.HdpBuyAbilityCoreNavDestination
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.showcase.ShowcaseHdpScreenProviderInterface
import com.galvedex.android.showcase.impl.ui.ShowcaseHdpScreenLayout

import javax.inject.Inject
import javax.inject.Named

@ContributesBinding(
    scope = AnvilHdpComposeViewModelScope::class
)
public class ShowcaseHdpScreenProvider @Inject constructor(
    @Named("ShowcaseHdpViewModelFactory") private val showcaseHdpComposableViewModelFactory: ViewModelProvider.Factory,
    private val buyAbilityCoreDestination: HdpBuyAbilityCoreNavDestination
) : ShowcaseHdpScreenProviderInterface {
    @Composable
    override fun RootHdpLayout(spokeNavController: NavHostController) {
        // Only the spoke controller reaches the layout; the root controller is used only when
        // adding destinations.
        ShowcaseHdpScreenLayout(showcaseHdpComposableViewModelFactory, spokeNavController = spokeNavController)
    }

    override fun addNavigationDestinations(
        navGraphBuilder: NavGraphBuilder,
        rootNavController: NavHostController
    ) {
        // The destination adds itself to the given builder, so the root controller it receives is
        // the one it can navigate with.
        buyAbilityCoreDestination.addToNavGraph(navGraphBuilder, rootNavController)
    }
}
