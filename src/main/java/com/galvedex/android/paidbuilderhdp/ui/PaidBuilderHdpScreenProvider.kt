/*
 * Supplies the paid builder home details screen to the HDP framework. It draws the root layout
 * with an injected view model factory and adds the full-screen media gallery to the navigation
 * graph.
 */
package com.galvedex.android.paidbuilderhdp.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.lifecycle.ViewModelProvider

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryNavDestination
import com.galvedex.android.pushoptin.dwell.PushOptInDwellTimeProvider
import javax.inject.Inject
import javax.inject.Named

/**
 * Added to the set of HdpScreenProvider bindings in the HDP compose view model scope. The Named
 * qualifier picks the paid builder view model factory.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
public class PaidBuilderHdpScreenProvider @Inject constructor(
    @Named("PaidBuilderHdpViewModelFactory") private val viewModelFactory: ViewModelProvider.Factory,
    private val pushOptInDwellTimeProvider: PushOptInDwellTimeProvider,
    private val fullScreenMediaDestination: HdpMediaFullScreenGalleryNavDestination,
) : HdpScreenProvider {
    @Composable
    override fun RootHdpLayout(spokeNavController: NavHostController) {
        // The layout gets the spoke controller, while the gallery destination below is registered
        // on the root controller's graph.
        PaidBuilderHdpLayout(
            viewModelFactory,
            spokeNavController = spokeNavController,
            pushOptInDwellTimeProvider = pushOptInDwellTimeProvider,
        )
    }

    override fun addNavigationDestinations(
        navGraphBuilder: NavGraphBuilder,
        rootNavController: NavHostController,
    ) {
        fullScreenMediaDestination.addToNavGraph(navGraphBuilder, rootNavController)
    }
}
