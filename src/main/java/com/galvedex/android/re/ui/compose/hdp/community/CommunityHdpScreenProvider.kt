/*
 * Adds the community screen to the HDP framework's set of HdpScreenProvider implementations
 * through an Anvil multibinding in AnvilHdpComposeViewModelScope. Its root layout hands the
 * injected view model factory to CommunityHdpScreenLayout.
 */
package com.galvedex.android.re.ui.compose.hdp.community

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.cdp.ui.compose.CommunityHdpScreenLayout
import com.galvedex.android.hdp.framework.ui.HdpScreenProvider
import javax.inject.Inject
import javax.inject.Named

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class CommunityHdpScreenProvider @Inject constructor(
    @Named("CommunityHdpViewModelFactory") private val hdpComposableViewModelFactory: ViewModelProvider.Factory,
) : HdpScreenProvider {
    @Composable
    override fun RootHdpLayout(spokeNavController: NavHostController) {
        // The factory becomes the layout's default viewModel source, so CommunityHdpViewModel is
        // built from it.
        CommunityHdpScreenLayout(hdpComposableViewModelFactory)
    }

    /**
     * No routes are registered on the graph for this screen.
     */
    override fun addNavigationDestinations(
        navGraphBuilder: NavGraphBuilder,
        rootNavController: NavHostController,
    ) {
        // Intentionally empty
    }
}
