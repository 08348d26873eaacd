package com.galvedex.android.hdp.framework.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.R
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * This component is a container for the Hub and Spoke design. It can be expanded to show more content (if a
 * [HdpHubContainerExpansionLinkType] is provided) or it can be clickable to perform an action (if [onClick] is provided).
 *
 * @param type type of expansion [HdpHubContainerExpansionLinkType]; when provided, an expansion link is shown.
 * @param eventHandler function to handle the event when the [HdpHubContainerExpansionLinkType] is expanded
 * @param onClick function to perform an action when the container is clicked if [HdpHubContainerExpansionLinkType] is not provided
 * @param header optional header for the container that is displayed at the top
 * @param content content of the container that is displayed in the body.
 */
@Composable
fun HubContainer(
    modifier: Modifier = Modifier,
    type: HdpHubContainerExpansionLinkType?,
    eventHandler: (HdpUserEvent) -> Unit,
    onClick: (() -> Unit)? = null,
    header: @Composable (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    HubContainerSurface(type, eventHandler, modifier, onClick) {
        // Horizontal inset is tighter here plus tighter again on each child box. The top is
        // default so the first row sits lower than the side and bottom gaps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.tighter,
                    top = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.tighter,
                    bottom = Constellation.size.spacing.tighter
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header box is drawn only when a header is supplied. Its default bottom padding
            // separates it from content.
            header?.let {
                Box(
                    modifier = Modifier.padding(
                        start = Constellation.size.spacing.tighter,
                        end = Constellation.size.spacing.tighter,
                        bottom = Constellation.size.spacing.default
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    it()
                }
            }
            Box(
                modifier = Modifier.padding(vertical = 0.dp, horizontal = Constellation.size.spacing.tighter),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }

            // The expansion link is drawn only when type is non-null, and its label comes from the
            // type.
            type?.let {
                val configuration = when (it) {
                    is HdpHubContainerExpansionLinkType.ShowMore -> {
                        ButtonState(
                            text = stringResource(R.string.hub_expansion_link_text)
                        )
                    }
                    is HdpHubContainerExpansionLinkType.Custom -> {
                        ButtonState(text = it.linkText)
                    }
                }
                // The link sends the same expansion event as tapping the surface, so a maintainer
                // changing one should change the other.
                ConfigurableBareButton(
                    state = configuration,
                    modifier = Modifier.padding(
                        vertical = 0.dp,
                        horizontal = Constellation.size.spacing.tighter
                    ),
                    values = PaddingValues(0.dp),
                    onClick = {
                        eventHandler(it.expansionEvent)
                    }
                )
            }
        }
    }
}

/**
 * Wraps content in the hub-and-spoke surface and decides whether it is clickable from type and
 * onClick.
 */
@Composable
private fun HubContainerSurface(
    type: HdpHubContainerExpansionLinkType?,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    // With neither a link type nor onClick, the surface is left non-clickable, so it gets no click
    // ripple or click semantics. Both branches use the same shape, color and elevation, so they
    // look the same.
    if (type == null && onClick == null) {
        Surface(
            modifier = modifier,
            shape = hubAndSpokeShape(),
            color = Constellation.color.bg.elevated.action.mediumShadow,
            shadowElevation = Constellation.size.elevation.smHeavy,
            content = content
        )
    } else {
        Surface(
            onClick = {
                if (type != null) {
                    eventHandler(type.expansionEvent)
                } else {
                    onClick?.let {
                        it()
                    }
                }
            },
            modifier = modifier,
            shape = hubAndSpokeShape(),
            color = Constellation.color.bg.elevated.action.mediumShadow,
            shadowElevation = Constellation.size.elevation.smHeavy,
            content = content
        )
    }
}
