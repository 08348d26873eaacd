/*
 * Renders a vertical stack of media images, each of which raises a UdpOnMediaImageClick event for
 * the given zpid when tapped. UdpMediaVertical chooses the layout from the list size: up to four
 * images are drawn directly, and longer lists go inside a ShowHideContent whose contracted or
 * expanded state survives recreation through rememberSaveable. UdpMediaImage loads each image
 * asynchronously with an error placeholder. When virtual tour state is present, it also stacks an
 * overlay and optional unit-label and tour-type tags on top.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.galvedex.android.bdp.events.BdpUserEvent
import com.galvedex.android.bdp.events.UdpOnMediaImageClick
import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.state.UdpMediaImageState
import com.galvedex.android.bdp.udp.ui.state.UdpMediaState
import com.galvedex.android.constellation.lib.R.string
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContent
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContentState
import com.galvedex.android.re.ui.compose.hdp.gallery.MediaImageTag
import com.galvedex.android.re.ui.compose.hdp.utils.pxToDp
import com.galvedex.android.re.ui.compose.hdp.utils.widthIfNotNull

@Composable
fun UdpMediaVertical(
    state: UdpMediaState,
    zpid: String,
    modifier: Modifier = Modifier,
    eventHandler: (BdpUserEvent) -> Unit
) {
    with(state.mediaImageStateList) {
        // If state has more than 4 images then wrap the rest in a SHC
        if (size > 4) {

            // Starts contracted, and rememberSaveable keeps the user's expand choice across
            // configuration changes and recreation.
            var showHideState by rememberSaveable {
                mutableStateOf(
                    ShowHideContentState.CONTRACTED
                )
            }
            val onExpand = { showHideState = ShowHideContentState.EXPANDED }
            val onContract = { showHideState = ShowHideContentState.CONTRACTED }
            // This branch only runs when size > 4, so contracted always means a real cut. For
            // example, 7 images show 4 while contracted and all 7 once expanded.
            val shownImageCount =
                if (showHideState == ShowHideContentState.CONTRACTED) 4 else size
            // Caller-supplied labels take precedence, and a null falls back to the library's
            // default see more or see less strings.
            val expandText = state.expansionText
                ?: stringResource(id = string.show_hide_see_more)
            val contractText = state.contractionText
                ?: stringResource(id = string.show_hide_see_less)
            ShowHideContent(
                showHideContentState = showHideState,
                onExpanded = onExpand,
                onContracted = onContract,
                modifier = modifier,
                seeMoreText = expandText,
                seeLessText = contractText
            ) {
                // The caller's modifier already went to ShowHideContent, so each image gets a
                // fresh Modifier with only the top spacing.
                take(shownImageCount).forEach {
                    UdpMediaImage(
                        state = it,
                        zpid = zpid,
                        modifier = Modifier
                            .padding(top = Constellation.size.spacing.tighter),
                        eventHandler = eventHandler
                    )
                }
            }
        } else {
            // In this branch the caller's modifier is applied to every image, so anything in it,
            // such as size or padding, repeats per image rather than wrapping the group.
            forEach {
                UdpMediaImage(
                    state = it,
                    zpid = zpid,
                    modifier = modifier
                        .padding(top = Constellation.size.spacing.tighter),
                    eventHandler = eventHandler
                )
            }
        }
    }
}

@Composable
internal fun UdpMediaImage(
    state: UdpMediaImageState,
    zpid: String,
    modifier: Modifier = Modifier,
    eventHandler: (BdpUserEvent) -> Unit
) {
    // Read during composition and captured by the click lambda, so the event carries the hosting
    // activity. It can be null when there is no activity in scope.
    val activity = LocalActivity.current
    // The width is derived from state.imageWidthPx through pxToDp, the height fills the parent,
    // and the whole box is the click target.
    Box(
        modifier = modifier.widthIfNotNull(pxToDp(state.imageWidthPx)).fillMaxHeight()
            .clickable {
                // The media type is sent as its enum name string, and the index comes from the
                // image state rather than its position in the list.
                eventHandler(
                    UdpOnMediaImageClick(
                        zpid = zpid,
                        index = state.index,
                        mediaType = state.mediaType.name,
                        activity = activity
                    )
                )
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Fills the box and uses the content scale from state, falling back to the error
        // placeholder drawable if loading fails.
        AsyncImage(
            model = state.url,
            contentDescription = state.contentDescription,
            modifier = Modifier.fillMaxSize(),
            error = painterResource(R.drawable.bdp_udp_error_placeholder_3d_tour),
            contentScale = state.contentScale
        )

        // Virtual tour overlay, when present
        state.virtualTourState?.let { vtState ->
            Box(modifier = Modifier.matchParentSize()) {
                // Drawn first inside the full-size box, so the tags composed after it sit on top.
                UdpVirtualTourOverlay()

                // Unit label tag
                vtState.unitLabelTag?.let { utLabelTagState ->
                    Box(modifier = Modifier
                        .matchParentSize()
                        .padding(utLabelTagState.paddingState.padding),
                        contentAlignment = Alignment.BottomStart) {
                        // Each tag has its own full-size box inset by its own padding state: the
                        // unit label is anchored bottom-start and the tour tag top-start.
                        MediaImageTag(utLabelTagState)
                    }
                }
                // Tour type tag
                vtState.tourTag?.let { tourTagState ->
                    Box(modifier = Modifier
                        .matchParentSize()
                        .padding(tourTagState.paddingState.padding),
                        contentAlignment = Alignment.TopStart) {
                        MediaImageTag(tourTagState)
                    }
                }
            }
        }
    }
}
