/*
 * Renders the climate data hub: each risk state becomes a tile in a grid, and tapping a tile sends
 * an open-spoke event for the climate spoke keyed by that risk's title. A source line follows the
 * grid. The composition-local V3 flag switches both parts at once. When it is on, the flood tile
 * spans a full row and the source line becomes an info icon with underlined text that opens a
 * markdown tooltip sheet. When it is off, the source is plain text.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.R as DSR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheetMarkdown
import com.galvedex.android.hdp.climatedata.ui.ClimateDataSpokeEvent
import com.galvedex.android.hdp.climatedata.ui.impl.R
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataHubState
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke

@Composable
fun ClimateDataHub(
    state: ClimateDataHubState.ClimateDataHubStateFull,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once per composition and used for both the full-width index set and the source-line
    // branch, so the two treatments never mix.
    val climateV3TileTreatment = LocalClimateRiskV3Enabled.current

    val tileComposableList = state.riskStates.map { riskState ->
        // Note: This lambda is composable, so we need to wrap in @Composable {} for gridlayout
        @Composable {
            // Keyed on eventHandler and riskState, so each tile keeps the same click lambda across
            // recompositions until either key changes; the spoke's start module is the risk's
            // displayed title text.
            val onClick = remember(eventHandler, riskState) {
                {
                    eventHandler(
                        OnOpenSpoke(
                            destination = "climate_spoke",
                            startModuleIdentifier = riskState.riskTitle.title
                        )
                    )
                }
            }

            ClimateDataHubTile(
                modifier = Modifier.fillMaxSize(),
                state = riskState,
                onClick = onClick
            )
        }
    }

    // Matches on the localized flood title string, so a riskTitle that differs from the resource
    // text gets no full-width tile. For example, risks [Heat, Flood, Fire] give {1}, while a list
    // with no match gives {-1}.
    val tileMaxRowSpanSet = if (climateV3TileTreatment) {
        setOf(
            state.riskStates.indexOfFirst { climateRisk ->
                climateRisk.riskTitle.title == stringResource(id = R.string.flood_risk_title)
            }
        )
    } else {
        // Without the V3 flag every tile keeps its normal span.
        emptySet()
    }

    // The source line sits under the grid.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default)) {
        ClimateDataHubGridLayout(
            tiles = tileComposableList,
            fullWidthIndices = tileMaxRowSpanSet,
        )
        if (climateV3TileTreatment) {
            IconWithSourceText(
                eventHandler = eventHandler
            )
        } else {
            // The pre-V3 source line is plain body text and has no click handling.
            val sourceText = stringResource(id = R.string.climate_data_source)
            Text(
                text = sourceText,
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.body
            )
        }
    }
}

@Composable
fun IconWithSourceText(modifier: Modifier = Modifier, eventHandler: (HdpUserEvent) -> Unit) {
    // Plain remember, so the open tooltip survives recomposition but is reset to closed if this
    // composable leaves the composition.
    var tooltipState by remember {
        mutableStateOf(false)
    }
    // The sheet exists only while the flag is true; dismissing it clears the flag, and a later tap
    // on the row reopens it.
    if (tooltipState) {
        TooltipBottomSheetMarkdown(
            tooltipTitle = stringResource(id = R.string.climate_data_hub_tooltip_title),
            tooltipText = AnnotatedString(
                stringResource(id = R.string.climate_data_hub_tooltip_body)
            ),
            onDismissTooltip = { tooltipState = false },
            onLinkClick = remember(eventHandler) {
                { url: String ->
                    eventHandler(ClimateDataSpokeEvent.OnClimateDataSourceClicked(url))
                }
            }
        )
    }
    // The whole row is the tap target, not just the icon or the text.
    Row(
        modifier = modifier.clickable { tooltipState = true },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
    ) {
        Icon(
            painter = painterResource(id = DSR.drawable.ic_cn_info_filled),
            contentDescription = stringResource(id = R.string.info_icon_content_description),
            tint = Constellation.color.text.neutral
        )
        // Same source string as the plain variant, underlined in bodySmall to mark it as tappable.
        val annotatedString = buildAnnotatedString {
            withStyle(
                Constellation.textStyle.bodySmall.toSpanStyle().copy(
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(stringResource(id = R.string.climate_data_source))
            }
        }
        Text(text = annotatedString)
    }
}
