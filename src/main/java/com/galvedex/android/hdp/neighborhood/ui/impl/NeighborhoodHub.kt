/*
 * Renders a neighborhood section: an optional map drawn by the state's provider, then, when there
 * are nearby schools, a title row with an info icon followed by the school list. Tapping the icon
 * sets a remembered flag that shows a tooltip bottom sheet. The sheet's link sends an
 * OnNeighborhoodSpokeUrlClicked event through the caller's eventHandler and then closes the sheet;
 * dismissing the sheet also closes it. A sample state, built once at file level, pairs three
 * schools with a map provider that draws a text label instead of a map.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.constellationTextLinkStyles
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.composeutilities.withTypographyLineHeight
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mapcard.ElevatedGoogleMapProvider
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolState
import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolsCollectionState
import com.galvedex.android.hdp.neighborhood.ui.NeighborhoodHubState
import com.galvedex.android.hdp.neighborhood.ui.event.OnNeighborhoodSpokeUrlClicked

// Sample state with a placeholder map.
private val state = run {
    // The entries differ only in their second argument (one of which is null) and their color
    // resource.
    val schools = listOf(
        NearbySchoolState("School", 6, "Grades: K-6", "Distance: 1.1 mi",  ConstellationR.color.blue_500, null),
        NearbySchoolState("School", 10, "Grades: K-6", "Distance: 1.1 mi",  ConstellationR.color.blue_600, null),
        NearbySchoolState("School", null, "Grades: K-6", "Distance: 1.1 mi",  ConstellationR.color.gray_500, null),
    )
    NeighborhoodHubState(
        hubTitle = "Neighborhood: Des Moines",
        nearbySchools = NearbySchoolsCollectionState(
            schools = schools,
        ),
        mapProvider = object : ElevatedGoogleMapProvider {
            // Draws a plain Text in place of a map and ignores both the event handler and the
            // modifier it receives.
            @Composable
            override fun RenderMap(
                eventHandler: (HdpUserEvent) -> Unit,
                modifier: Modifier,
            ) {
                Text("MAP")
            }
        }
    )
}

/**
 * Stacks its children in a full-width column using the default spacing. The schools block is
 * emitted only for a non-empty list, so an empty collection leaves just the map, or nothing at all
 * when mapProvider is null.
 */
@Composable
fun NeighborhoodHub(
    state: NeighborhoodHubState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start
    ) {
        // The ?. call skips the map when the state has no provider. The provider gets a fresh
        // Modifier, so the caller's modifier applies only to the column.
        state.mapProvider?.RenderMap(eventHandler, Modifier)

        val schools = state.nearbySchools.schools
        if (schools.isNotEmpty()) {
            NearbySchoolTitle(eventHandler)
            NearbySchools(schools)
        }
    }
}

@Composable
private fun NearbySchoolTitle(
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // remember keeps the flag across recompositions. It starts false, so the sheet stays hidden
    // until the icon is tapped.
    var showTooltip by remember { mutableStateOf(false) }
    // The URL is resolved here so that the same string feeds both the click event and the remember
    // key below.
    val url = stringResource(R.string.nh_greatschools_url)
    val title = stringResource(R.string.nh_nearby_school_ratings)
    Row(
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = Constellation.textStyle.bodyBold
        )
        // The title text also serves as the icon's content description, and a click anywhere on
        // the icon opens the tooltip.
        Icon(
            painter = painterResource(ConstellationR.drawable.ic_cn_info_outline),
            contentDescription = title,
            modifier = Modifier
                .withTypographyLineHeight(Constellation.textStyle.bodyBold)
                .clickable { showTooltip = true },
            tint = Constellation.color.icon.link,
        )
    }

    // The sheet exists only while the flag is true. Both the link listener and onDismissTooltip
    // clear the flag, which removes the sheet on the next recomposition.
    if (showTooltip) {
        TooltipBottomSheet(
            tooltipTitle = stringResource(R.string.nh_about_school_ratings),
            tooltipText = buildAnnotatedString {
                // The appended space separates the tooltip body from the link text that follows
                // it.
                append(stringResource(R.string.nh_greatschools_tooltip) + " ")
                withLink(
                    LinkAnnotation.Clickable(
                        tag = "URL",
                        linkInteractionListener = remember(url, eventHandler) {
                            LinkInteractionListener {
                                // The event is sent before the flag is cleared, so the caller
                                // receives the URL in the same tap that closes the sheet.
                                eventHandler(OnNeighborhoodSpokeUrlClicked(url))
                                showTooltip = false
                            }
                        },
                        styles = constellationTextLinkStyles(),
                    )
                ) {
                    append(stringResource(R.string.nh_learn_more))
                }
            },
            onDismissTooltip = { showTooltip = false },
        )
    }
}
