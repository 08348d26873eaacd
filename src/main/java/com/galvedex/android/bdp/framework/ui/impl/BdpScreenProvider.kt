/*
 * Supplies the for-rent building detail screen to the HDP framework. Anvil adds this provider to
 * the multibound HdpScreenProvider set within AnvilHdpComposeViewModelScope. The host calls
 * RootHdpLayout to draw BdpScreenLayout under the spoke navigation controller. It calls
 * addNavigationDestinations to add the full-screen contact form and media gallery routes to the
 * root graph.
 */
package com.galvedex.android.bdp.framework.ui.impl

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationDestination
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryNavDestination
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalFullScreenContactFormNavDestination
import javax.inject.Inject
import javax.inject.Named

/**
 * HDP-compatible [HdpScreenProvider].
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class BdpScreenProvider @Inject constructor(
    @Named("BdpViewModelFactory") private val hdpComposableViewModelFactory: ViewModelProvider.Factory,
    private val fullScreenMediaDestination: HdpMediaFullScreenGalleryNavDestination,
    private val fullScreenContactFormDestination: RentalFullScreenContactFormNavDestination,
) : HdpScreenProvider {

    /**
     * Entrypoint that supplies the caller with [BdpScreenLayout].
     */
    @Composable
    override fun RootHdpLayout(spokeNavController: NavHostController) {
        // The factory injected under the BdpViewModelFactory name is passed down, so view models
        // inside the layout can be created through it.
        BdpScreenLayout(
            hdpComposableViewModelFactory = hdpComposableViewModelFactory,
            spokeNavController = spokeNavController,
        )
    }

    override fun addNavigationDestinations(navGraphBuilder: NavGraphBuilder, rootNavController: NavHostController) {
        // setOf keeps insertion order, so the contact form is added to the graph before the
        // gallery; equal references would be registered once.
        setOf<HdpNavigationDestination>(
            fullScreenContactFormDestination,
            fullScreenMediaDestination,
        ).forEach { destination ->
            destination.addToNavGraph(navGraphBuilder, rootNavController)
        }
    }
}
