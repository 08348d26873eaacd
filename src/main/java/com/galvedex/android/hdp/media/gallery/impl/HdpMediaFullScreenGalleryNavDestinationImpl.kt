/*
 * Adds the full screen media gallery to a Compose navigation graph, bound through Anvil in the HDP
 * Compose view model scope. When the route is shown, it reads the photo viewer CTA props, start
 * tab data and launch configuration from the previous back stack entry's saved state and passes
 * them to a view model factory for the gallery composable.
 */
package com.galvedex.android.hdp.media.gallery.impl

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.HdpMediaFullScreenGalleryNavDestination
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.impl.ui.HdpMediaFullScreenGallery
import com.galvedex.android.hdp.media.gallery.impl.viewmodel.HdpMediaFullScreenGalleryViewModelFactory
import javax.inject.Inject

/**
 * Implementation class for [HdpMediaFullScreenGalleryNavDestination].
 *
 * @suppress
 */

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class HdpMediaFullScreenGalleryNavDestinationImpl @Inject constructor(
    private val viewModelFactory: HdpMediaFullScreenGalleryViewModelFactory.Factory,
) : HdpMediaFullScreenGalleryNavDestination {
    /**
     * The navController is captured so that the saved state lookup runs when the destination
     * composes, not when the graph is built.
     */
    override fun addToNavGraph(
        navGraphBuilder: NavGraphBuilder,
        navController: NavHostController,
    ) {
        // The route takes no arguments, so all inputs come from the previous entry's saved state.
        navGraphBuilder.composable(
            route = "hdp.media_gallery",
        ) {
            // With no previous entry or no stored value, the CTA props and start tab are null,
            // while the launch config falls back to its defaults, such as visual refresh off and
            // the favorite icon shown.
            HdpMediaFullScreenGallery(
                hdpComposableViewModelFactory = viewModelFactory.create(
                    photoViewerCtaProps = navController.previousBackStackEntry?.savedStateHandle?.get<PhotoViewerCtaProps>(
                        "photo_viewer_cta_props"
                    ),
                    startTabData = navController.previousBackStackEntry?.savedStateHandle?.get<HdpMediaLaunchTabData>(
                        "HDP_MEDIA_LAUNCH_TAB_DATA"
                    ),
                    galleryLaunchConfig =
                        navController.previousBackStackEntry
                            ?.savedStateHandle
                            ?.get<HdpMediaGalleryLaunchConfiguration>("hdp_media_gallery_launch_config")
                            ?: HdpMediaGalleryLaunchConfiguration()
                ),
            )
        }
    }
}
