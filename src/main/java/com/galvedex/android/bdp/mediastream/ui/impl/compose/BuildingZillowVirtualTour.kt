/*
 * Shows a third-party virtual tour inside a full-width box with bottom spacing and forwards its
 * clicks to the caller. When the state provides one, an icon is drawn over the tour. Nothing
 * renders when the retriever is null, and the retriever is not used beyond that check here.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import com.galvedex.android.bdp.mediastream.ui.state.BuildingZillowVirtualTourState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.webview.WebViewRetriever
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider

@Composable
fun BuildingZillowVirtualTour(
    state: BuildingZillowVirtualTourState,
    onTourClick: () -> Unit,
    modifier: Modifier = Modifier,
    retriever: WebViewRetriever?,
    thirdPartyVirtualTourContentProvider: ThirdPartyVirtualTourContentProvider,
) {
    // Nothing is rendered without a web view retriever
    if (retriever == null) return

    Box(
        modifier =
            modifier
                .padding(bottom = Constellation.size.spacing.micro.default)
                .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier goes on the outer box, so the tour itself gets a bare Modifier.
        thirdPartyVirtualTourContentProvider.RenderTour(
            Modifier,
            { onTourClick() },
        )

        // Drawn after the tour so it sits on top; matchParentSize covers the box without changing
        // its measured size.
        state.iconOverlayState?.let { iconOverlay ->
            Box(
                modifier = Modifier.matchParentSize().padding(iconOverlay.paddingState.padding),
                contentAlignment = iconOverlay.alignment,
            ) {
                // A null content description keeps the icon out of accessibility announcements.
                AsyncImage(
                    model = iconOverlay.iconResId,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
