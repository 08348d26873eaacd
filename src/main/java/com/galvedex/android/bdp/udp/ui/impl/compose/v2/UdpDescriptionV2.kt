/*
 * Renders a description block made of an optional amenities header, two optional expandable text
 * sections and a show more/less toggle. UdpDescriptionV2 keeps saveable state: one shared expanded
 * flag and one overflow flag for each text section. Each ExpandableBodySection reports through its
 * callback whether its text needs the toggle, and the button is drawn only when at least one
 * section does. Clicking the button flips the shared flag, so both sections expand or collapse
 * together.
 */
package com.galvedex.android.bdp.udp.ui.impl.compose.v2

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.bdp.udp.ui.impl.R
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpAmenities
import com.galvedex.android.bdp.udp.ui.impl.compose.UdpBody
import com.galvedex.android.bdp.udp.ui.state.UdpAmenitiesState
import com.galvedex.android.bdp.udp.ui.state.UdpBodyState
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonIconLocation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton

@Composable
fun UdpDescriptionV2(
    udpAmenitiesState: UdpAmenitiesState?,
    zestimateDetailBodyState: UdpBodyState?,
    prestigeActivityScoresBodyState: UdpBodyState?,
    modifier: Modifier = Modifier
) {
    // Shared by both sections, so one button controls them together; rememberSaveable keeps the
    // choice across recreation.
    var showMore by rememberSaveable { mutableStateOf(false) }
    // Set from the section's onTextLayout callback; it stays true while expanded because the
    // section reports expanded || overflow.
    var zestimateOverflowing by rememberSaveable { mutableStateOf(false) }
    var prestigeOverflowing by rememberSaveable { mutableStateOf(false) }
    // Example: zestimate text overflows and prestige text does not, so true || false gives true
    // and the button shows.
    val showShowMoreButton = zestimateOverflowing || prestigeOverflowing
    // Adds tighter bottom padding only when no button is drawn; with the button there is no extra
    // padding.
    val extraPaddingBottom = if (!showShowMoreButton) Constellation.size.spacing.tighter else Constellation.size.spacing.none
    Column(
        modifier = modifier
            .animateContentSize()
            .padding(bottom = extraPaddingBottom),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        horizontalAlignment = Alignment.Start,
    ) {
        if (udpAmenitiesState != null) {
            // The title is cleared so the amenities render without their heading.
            val udpHeaderState = udpAmenitiesState.copy(title = null)
            UdpAmenities(
                udpHeaderState
            )
        }

        if (zestimateDetailBodyState != null) {
            ExpandableBodySection(
                state = zestimateDetailBodyState,
                expanded = showMore,
                onExpandedChange = { isOverflowing ->
                    zestimateOverflowing = isOverflowing
                },
            )
        }

        if (prestigeActivityScoresBodyState != null) {
            ExpandableBodySection(
                state = prestigeActivityScoresBodyState.copy(
                    titleTextStyle = Constellation.textStyle.bodyBold,
                ),
                expanded = showMore,
                onExpandedChange = { isOverflowing ->
                    prestigeOverflowing = isOverflowing
                },
            )
        }

        if (showShowMoreButton) {
            ShowMoreButton(
                expanded = showMore,
                onClick = { showMore = !showMore }
            )
        }
    }
}


/**
 * Body section that doesn't use default margins for such a textBody inside UdpBody, allowing along content to be stacked together
 */
@Composable
private fun ExpandableBodySection(
    state: UdpBodyState,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit
) {
    state.titleId?.let {
        val titleText = stringResource(it)
        // Falls back to headingXS when the state carries no title style.
        val titleTextStyle = state.titleTextStyle ?: Constellation.textStyle.headingXS
        Text(text = titleText, style = titleTextStyle)
    }

    state.bodyText?.let {
        val bodyStyle = Constellation.textStyle.body

        Text(
            text = it,
            modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Integer.MAX_VALUE else 11,
            onTextLayout = { result ->
                onExpandedChange(expanded || result.hasVisualOverflow)
            },
            style = bodyStyle,
        )
    }

    if (state.bodyItemList.isNotEmpty()) {
        // titleId and bodyTextStyle are cleared because the title was already drawn above and only
        // the item list is wanted here.
        val udpHeaderState = state.copy(titleId = null, bodyTextStyle = null)
        UdpBody(
            udpHeaderState
        )
    }
}

/**
 * Bare button that toggles between showing more and less of the long content.
 */
@Composable
private fun ShowMoreButton(
    expanded: Boolean,
    onClick: () -> Unit
) {
    // The label and the chevron both follow expanded: show less with an up chevron, show more with
    // a down chevron.
    val buttonText = if (expanded) {
        stringResource(R.string.bdp_udp_show_less)
    } else {
        stringResource(R.string.bdp_udp_show_more)
    }

    val iconLocation = ButtonIconLocation.TRAILING
    val bareButtonIcon = if (expanded) {
        ConstellationR.drawable.ic_cn_chevron_up_filled
    } else {
        ConstellationR.drawable.ic_cn_chevron_down_filled
    }

    val buttonState = ButtonState(
        text = buttonText,
        iconResId = bareButtonIcon,
        iconLocation = iconLocation
    )
    // Empty PaddingValues gives the bare button no content padding.
    ConfigurableBareButton(
        state = buttonState,
        values = PaddingValues(),
        iconSize = Constellation.size.dimension.icon.sm,
        onClick = onClick
    )
}
