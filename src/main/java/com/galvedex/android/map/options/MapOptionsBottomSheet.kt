/*
 * Builds the map options bottom sheet in Compose. It shows a street/satellite pair of toggle cells
 * and, when enabled, a climate-risk selector. MapOptionsScreen collects the view model's state and
 * passes it to MapOptionsBottomSheet, which draws only while showBottomSheet is true. User actions
 * travel up as MapOptionsEvent values, and the screen's handler writes map view type and sheet
 * visibility back to the view model. The climate risk selection is not stored in the view model:
 * it arrives as the type parameter and leaves only through the outer eventHandler.
 */
package com.galvedex.android.map.options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.climatedata.ui.ClimateRiskButtonsRow
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.ModalBottomSheetContent
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.StyledModalBottomSheet
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledOutlinedIconToggleButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.map.options.impl.R

import kotlinx.coroutines.launch


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapOptionsScreen(
    type: ClimateRiskType?,
    mapOptionsViewModel: MapOptionsViewModelInterface,
    eventHandler: (MapOptionsEvent) -> Unit,
) {
    // Reading through collectAsStateWithLifecycle makes this composable recompose on each new
    // state while the lifecycle is at least started.
    val mapOptionsState by mapOptionsViewModel.mapOptionsState.collectAsStateWithLifecycle()

    // The sheet state is remembered here and passed down, so the same instance drives both the
    // sheet and the hide animation triggered in MapOptionsBottomSheet across recompositions.
    val sheetState = rememberModalBottomSheetState()
    // Every event from the sheet passes through this lambda before anything reaches the caller's
    // eventHandler; BottomSheetDismissed is handled entirely here and is never forwarded to the
    // caller.
    MapOptionsBottomSheet(mapOptionsState, type, sheetState, {
        when (it) {
            is MapOptionsEvent.StreetOrSatelliteMapViewSelected -> {
                // The view model is updated first, so the selected cell follows the new state, and
                // then the same choice is forwarded to the caller.
                mapOptionsViewModel.setMapViewType(it.mapViewType)
                eventHandler(MapOptionsEvent.StreetOrSatelliteMapViewSelected(it.mapViewType))
            }
            is MapOptionsEvent.ClimateRiskTypeSelected -> {
                // Selecting the already active climate risk clears the selection
                val climateRiskType = if (it.climateRiskType == type) {
                    null
                } else {
                    it.climateRiskType
                }
                // A new event is built instead of passing it on, so the caller receives the
                // toggled value rather than the raw tap.
                eventHandler(MapOptionsEvent.ClimateRiskTypeSelected(climateRiskType))
            }
            MapOptionsEvent.BottomSheetDismissed -> {
                // Clearing showBottomSheet removes the sheet from composition on the next state
                // emission; MapOptionsBottomSheet sends this event only after its hide animation
                // ends.
                mapOptionsViewModel.setShowBottomSheet(false)
            }
        }
    })
}

/**
 * Draws one selectable icon-plus-label cell. The caller decides selected and supplies the handler,
 * so the cell holds no selection state of its own.
 */
@Composable
fun SingleSelectionLabeledIconButton(
    label: String,
    contentDescription: String,
    selected: Boolean,
    state: IconButtonState,
    eventHandler: () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition; clickable uses it to show
    // the unbounded ripple across the whole cell.
    val interactionSource = remember { MutableInteractionSource() }
    // Colour and weight of the label switch together on selected, so the chosen cell reads as
    // highlighted.
    val textColor = if (selected) {
        Constellation.color.text.action.heroSelected
    } else {
        Constellation.color.text.neutral
    }
    val textStyle = if (selected) {
        Constellation.textStyle.bodySmallBold
    } else {
        Constellation.textStyle.bodySmall
    }

    // The Column carries the content description, the selected flag and an onClick action that
    // calls the handler and returns true to report it handled. Because both children clear their
    // own semantics, accessibility services see the cell as one node.
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false),
                onClick = {
                    eventHandler()
                },
            )
            .semantics {
                this.contentDescription = contentDescription
                this.selected = selected
                onClick {
                    eventHandler()
                    true
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Taps on the toggle go through onClick, and taps elsewhere in the Column go
        // through clickable. Both paths call the same handler, so the whole cell acts as one
        // control.
        StyledOutlinedIconToggleButton(
            state = state,
            selected = selected,
            onClick = {
                eventHandler()
            },
            modifier = Modifier
                .padding(horizontal = Constellation.size.spacing.tighter)
                .size(Constellation.size.dimension.action.lg)
                .clearAndSetSemantics { },
        )

        // The label is cleared from semantics so it is not announced a second time alongside the
        // Column's contentDescription.
        Text(
            text = label,
            modifier = Modifier
                .padding(top = Constellation.size.spacing.tightest)
                .clearAndSetSemantics { },
            color = textColor,
            style = textStyle,
        )
    }
}

/**
 * Each cell is selected only when state.mapViewType equals its own type, so the pair behaves as a
 * single choice driven entirely by state.
 */
@Composable
fun StreetAndSatelliteButtons(
    state: MapOptionsState,
    eventHandler: (MapOptionsEvent) -> Unit,
) {
    // The icon states hold only an icon resource and are rebuilt on each recomposition.
    val streetViewButtonState =
        IconButtonState(
            iconResId = ConstellationR.drawable.ic_cn_map_outline,
        )

    val satelliteViewButtonState =
        IconButtonState(
            iconResId = ConstellationR.drawable.ic_cn_globe_outline,
        )

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Equal-weight spacers at both ends of the row center the pair, with a fixed gap between
        // the two cells.
        Spacer(Modifier.weight(1f))
        // Tapping the already selected cell still sends the event; nothing here filters repeated
        // selections.
        SingleSelectionLabeledIconButton(
            label = stringResource(R.string.map_options_street_view_button_label),
            contentDescription = stringResource(R.string.map_options_street_view_button_content_description),
            selected = state.mapViewType == MapViewType.Street,
            state = streetViewButtonState,
            eventHandler = {
                eventHandler(
                    MapOptionsEvent.StreetOrSatelliteMapViewSelected(
                        MapViewType.Street,
                    ),
                )
            },
        )

        Spacer(
            Modifier.width(Constellation.size.spacing.layout.loose),
        )

        SingleSelectionLabeledIconButton(
            label = stringResource(R.string.map_options_satellite_view_button_label),
            contentDescription = stringResource(R.string.map_options_satellite_view_button_content_description),
            selected = state.mapViewType == MapViewType.Satellite,
            state = satelliteViewButtonState,
            eventHandler = {
                eventHandler(
                    MapOptionsEvent.StreetOrSatelliteMapViewSelected(
                        MapViewType.Satellite,
                    ),
                )
            },
        )

        Spacer(Modifier.weight(1f))
    }
}

/**
 * Nothing is drawn unless showBottomSheet is true. Both dismissal paths, onDismissRequest for
 * outside taps or back and the content's onDismiss, first animate the sheet away and only then
 * emit BottomSheetDismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapOptionsBottomSheet(
    mapOptionsState: MapOptionsState,
    type: ClimateRiskType?,
    sheetState: SheetState,
    eventHandler: (MapOptionsEvent) -> Unit,
) {
    // A composition-bound scope is needed because sheetState.hide() suspends; the scope's
    // coroutines are cancelled when this composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    if (mapOptionsState.showBottomSheet) {
        // invokeOnCompletion runs when the hide coroutine ends, whether it finished or was
        // cancelled. This means the dismissal event is sent in either case and the sheet is not
        // removed mid-animation.
        StyledModalBottomSheet(
            onDismissRequest = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                    eventHandler(MapOptionsEvent.BottomSheetDismissed)
                }
            },
            sheetState = sheetState,
        ) {
            // Bottom navigation-bar inset padding keeps the sheet's content above the system
            // navigation bar.
            val modifier = Modifier
                .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
            ModalBottomSheetContent(
                title = stringResource(R.string.map_options_bottom_sheet_title),
                removeHeaderTopPadding = false,
                modifier = modifier,
                onDismiss = {
                    coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                        eventHandler(MapOptionsEvent.BottomSheetDismissed)
                    }
                },
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    StreetAndSatelliteButtons(state = mapOptionsState, eventHandler = eventHandler)
                    // When climateEnabled is false the sheet shows only the map-type buttons, with
                    // no divider or header.
                    if (mapOptionsState.climateEnabled) {
                        ClimateRisksSection(
                            type = type,
                            eventHandler = eventHandler,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a divider, a header and the risk row. The highlighted risk comes from type, and each tap
 * is wrapped as ClimateRiskTypeSelected for MapOptionsScreen to resolve.
 */
@Composable
fun ClimateRisksSection(
    type: ClimateRiskType?,
    eventHandler: (MapOptionsEvent) -> Unit,
) {
    HorizontalLineDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Constellation.size.spacing.layout.tight),
    )

    val climateRiskHeaderModifier = Modifier
        .padding(vertical = Constellation.size.spacing.tight)
    Text(
        text = stringResource(R.string.map_options_climate_risks),
        modifier = climateRiskHeaderModifier,
        style = Constellation.textStyle.headingXS,
    )

    // The raw tapped risk is sent on; turning a repeated tap into null happens upstream in
    // MapOptionsScreen, not here.
    ClimateRiskButtonsRow(selectedClimateRisk = type) { selectedClimateRisk ->
        eventHandler(MapOptionsEvent.ClimateRiskTypeSelected(selectedClimateRisk))
    }
}
