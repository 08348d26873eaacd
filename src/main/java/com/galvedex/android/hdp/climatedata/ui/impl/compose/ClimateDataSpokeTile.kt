/*
 * Draws a climate-risk summary card in Compose, plus a plain fallback card for when no climate
 * data is available. The main tile wraps a padded column in an HdpSpokeCard and composes, from top
 * to bottom, a header, a contents block and a data-source button, all reading from the same
 * ClimateDataState. User actions leave these composables only as HdpUserEvent values passed to the
 * caller's eventHandler.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.ConfigurableBareButton
import com.galvedex.android.hdp.climatedata.ui.ClimateDataSpokeEvent
import com.galvedex.android.hdp.climatedata.ui.state.ClimateDataState
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

@Composable
fun ClimateDataSpokeTile(
    state: ClimateDataState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Merging descendants makes accessibility services treat the whole card as one node, so its
    // texts are announced together.
    HdpSpokeCard(
        modifier =
            modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {},
    ) {
        // The bottom padding uses the tighter spacing while the other three sides use the default
        // spacing; children are also separated by the tighter spacing.
        Column(
            modifier =
                Modifier.padding(
                    start = Constellation.size.spacing.default,
                    top = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.tighter,
                ),
            verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            horizontalAlignment = Alignment.Start,
        ) {
            // Call order fixes the visual order: header first, then contents, then the source
            // button last.
            ClimateDataSpokeTileHeader(state = state)
            ClimateDataSpokeTileContents(state = state, eventHandler = eventHandler)
            ViewDataSourceButton(state, eventHandler)
        }
    }
}

@Composable
private fun ClimateDataSpokeTileContents(
    state: ClimateDataState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
        horizontalAlignment = Alignment.Start,
    ) {
        // The map appears only when the state supplies a mapProvider; when it is null, the map is
        // skipped and the insurance info moves to the top of this column.
        state.mapProvider?.RenderMap(eventHandler, Modifier)
        InsuranceInfo(state = state, eventHandler = eventHandler)
        PastRiskInfo(state = state, eventHandler = eventHandler)
        // FutureRiskInfo receives no eventHandler, so this part of the tile cannot raise events.
        FutureRiskInfo(state = state)
    }
}

@Composable
private fun ClimateDataSpokeTileHeader(
    state: ClimateDataState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        RiskFactorIconAndTitle(
            iconRes = state.riskTitle.iconResId,
            title = state.riskTitle.title,
        )
        // The severity row is composed only for a non-null label; otherwise the header shows just
        // the icon and title.
        state.severityLabel?.let { severityLabel ->
            Row(
                modifier = Modifier.padding(top = Constellation.size.spacing.tighter),
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SeverityLabelAndRating(label = severityLabel)
            }
        }
    }
}

@Composable
private fun ViewDataSourceButton(
    state: ClimateDataState,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // The button is only shown when the data source has a URL to open
    state.riskDataSource?.url?.let { sourceUrl ->
        val buttonState = ButtonState(state.riskDataSource?.label)
        // Empty PaddingValues removes the button's own padding. On click, the captured sourceUrl
        // is wrapped in OnClimateDataSourceClicked, so opening it is up to whatever handles the
        // event.
        ConfigurableBareButton(
            state = buttonState,
            values = PaddingValues(),
            onClick = {
                eventHandler(
                    ClimateDataSpokeEvent.OnClimateDataSourceClicked(
                        url = sourceUrl,
                    ),
                )
            },
        )
    }
}

/**
 * The fallback card takes already-formatted text and no state or event handler. It shows that text
 * in neutral body style, padded with the default spacing on every side.
 */
@Composable
fun ClimateDataMissingSpokeTile(
    missingDataSpokeText: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    HdpSpokeCard(modifier = modifier) {
        Text(
            modifier = Modifier.padding(Constellation.size.spacing.default),
            text = missingDataSpokeText,
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.body,
        )
    }
}
