/*
 * Supplies the for-rent screen to the HDP framework. Anvil contributes it into the multibound set
 * of HdpScreenProvider for AnvilHdpComposeViewModelScope. RootHdpLayout draws
 * ForRentHdpScreenLayout with the named view model factory and the spoke nav controller.
 * addNavigationDestinations registers the full-screen gallery and contact form on the root
 * controller's graph. The two methods receive different controllers, so in-screen navigation and
 * full-screen destinations live in separate hosts.
 */
package com.galvedex.android.rentalhdp.framework.ui.impl

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.emergetools.reaper.ReaperInternal
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationDestination
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryNavDestination
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalFullScreenContactFormNavDestination
import javax.inject.Inject
import javax.inject.Named

/**
 * The Named qualifier requires the ViewModelProvider.Factory bound under
 * "ForRentHdpViewModelFactory"; an unqualified factory binding will not satisfy it.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ForRentHdpScreenProvider @Inject constructor(
    @Named("ForRentHdpViewModelFactory") private val viewModelFactory: ViewModelProvider.Factory,
    private val fullScreenContactFormDestination: RentalFullScreenContactFormNavDestination,
    private val fullScreenMediaGalleryDestination: HdpMediaFullScreenGalleryNavDestination,
) : HdpScreenProvider {
    init {
        ReaperInternal.logMethodEntry(4661700250345774496)
    }

    /**
     * Only the spoke controller is passed down, so navigation inside the layout never touches the
     * root graph.
     */
    @Composable
    override fun RootHdpLayout(spokeNavController: NavHostController) {
        ForRentHdpScreenLayout(viewModelFactory = viewModelFactory, spokeNavController = spokeNavController)
    }

    /**
     * Full screen navigation happens in the root hdp nav host controller.
     */
    override fun addNavigationDestinations(
        navGraphBuilder: NavGraphBuilder,
        rootNavController: NavHostController
    ) {
        // setOf keeps insertion order, so the gallery is added to the graph before the contact
        // form. Two equal destinations would collapse into a single entry and be registered once.
        setOf<HdpNavigationDestination>(
            fullScreenMediaGalleryDestination,
            fullScreenContactFormDestination
        ).forEach { navDestination ->
            navDestination.addToNavGraph(
                navGraphBuilder = navGraphBuilder,
                navController = rootNavController,
            )
        }
    }
}
