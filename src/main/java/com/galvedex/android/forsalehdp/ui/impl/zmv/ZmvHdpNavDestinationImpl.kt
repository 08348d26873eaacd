/*
 * Registers the "hdp.zmv" Compose route, which opens the media viewer for the property currently
 * held by the repository. On entry it reads a launch Destination from the previous back-stack
 * entry's saved state and takes the media-stream part from the property domain. It then builds a
 * required photo tab and an optional web-view tab for an approved third-party tour, and picks the
 * first tab to show. Callers must store the Destination under "destination" before navigating;
 * without it, the viewer opens on tab 0.
 */
package com.galvedex.android.forsalehdp.ui.impl.zmv

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.forsalehdp.ui.zmv.ZmvHdpNavDestination
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.zmv.ZillowMediaViewerContainer
import com.galvedex.android.zmv.tab.webview.WebViewTabData
import com.galvedex.android.zmv.tab.webview.webViewUrl
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
public class ZmvHdpNavDestinationImpl @Inject constructor(
    private val zillowMediaViewerContainer: ZillowMediaViewerContainer,
    private val hdpRepository: HdpRepository,
) : ZmvHdpNavDestination {
    override fun addToNavGraph(navGraphBuilder: NavGraphBuilder, navController: NavHostController) {
        navGraphBuilder.composable("hdp.zmv") {
            // Read from the entry that navigated here, so this is null when there is no previous
            // entry or it never set the key.
            val destination =
                navController.previousBackStackEntry?.savedStateHandle?.get<LaunchZillowMediaViewer.Destination>("destination")

            val propertyDomain = hdpRepository.propertyDomain
            // Only a Success whose part is a MediaStreamDomain yields a value; Loading, Error, a
            // missing part or another type give null, and then the route draws nothing.
            val mediaStreamDomain =
                when (val result = propertyDomain?.domainPartResults?.get(MediaStreamDomain::class.defaultIdentifier())) {
                    is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
            if (mediaStreamDomain != null) {
                // The photo tab is mandatory: a null rich-media image domain throws instead of
                // opening a viewer without photos.
                val photoTabData = mediaStreamDomain.richMediaImageDomain?.toZmvPhotoTabData()
                    ?.let {
                        // Any destination other than PhotoTab leaves the initial photo index null.
                        val initialIndex =
                            (destination as? LaunchZillowMediaViewer.Destination.PhotoTab)?.initialPhotoIndex
                        it.copy(initialPhotoIndex = initialIndex)
                    }
                    ?: throw IllegalArgumentException("No photo tab data found")
                val virtualTourDomain = mediaStreamDomain.virtualTourDomain
                // The tour tab exists only when a URL is present and the approved flag is true; if
                // either is missing, the tab is dropped.
                val ddpTabData = virtualTourDomain.approvedThirdPartyTourUrl
                    ?.takeIf { virtualTourDomain.hasApprovedThirdPartyVirtualTour }
                    ?.let { WebViewTabData(it.webViewUrl, null) }

                val tabs = listOfNotNull(photoTabData, ddpTabData)
                // Example: with tabs [photo, tour], ThirdPartyVirtualTour gives 1; with only
                // [photo] it falls back to 0, and PhotoTab gives 0 either way.
                val initialTabIndex = when (destination) {
                    LaunchZillowMediaViewer.Destination.ThirdPartyVirtualTour -> {
                        if (ddpTabData != null) {
                            tabs.indexOf(ddpTabData)
                        } else {
                            0
                        }
                    }

                    is LaunchZillowMediaViewer.Destination.PhotoTab -> {
                        tabs.indexOf(photoTabData)
                    }

                    else -> 0
                }.coerceAtLeast(0)

                zillowMediaViewerContainer.Content(
                    tabs = *tabs.toTypedArray(),
                    modifier = Modifier.fillMaxSize(),
                    initialTabIndex = initialTabIndex,
                )
            }
        }
    }
}
