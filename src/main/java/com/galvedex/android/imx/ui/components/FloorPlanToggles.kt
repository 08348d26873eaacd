/*
 * Draws two switch rows, one for photo map dots and one for panorama map dots. FloorPlanToggles
 * puts them side by side, and FloorPlanTogglesLandscape stacks them in a translucent rounded
 * panel. In each row the whole Row is the touch target through accessibleToggle, while the label
 * and switch inside have their semantics cleared, so a screen reader meets one control per row. A
 * tap builds a new FloorPlanToggleState that takes the tapped flag from toggleable and copies the
 * other flag from the current state, then sends it with its MapDotType in an
 * OnFloorPlanMapDotsToggleClicked event. The caller holds the state and must pass the updated
 * value back in, or the switches do not move.
 */
package com.galvedex.android.imx.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.platform.testTag

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.switches.StyledSwitch
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.FloorPlanToggleState
import com.galvedex.android.imx.ui.theme.LocalMapDotColors
import com.galvedex.android.imx.viewer.impl.R

/**
 * Places the photo row and then the pano row in a single top-aligned Row, each sized to its
 * content, with loose spacing between them.
 */
@Composable
fun FloorPlanToggles(
    toggleState: FloorPlanToggleState,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .testTag("FloorPlanToggles"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // toggleable hands the lambda the inverted value. For example, with photos on and panos
        // off, a tap gives it = false and sends PHOTO with state (false, false).
        Row(
            modifier = Modifier.accessibleToggle(
                value = toggleState.isPhotosToggled,
                onStateDescriptionString = R.string.nimx_ally_floor_plan_photos_toggle_on_state_description,
                offStateDescriptionString = R.string.nimx_ally_floor_plan_photos_toggle_off_state_description,
            ) {
                onInternalImxEvent(
                    InternalImxEvent.OnFloorPlanMapDotsToggleClicked(
                        mapDotType = MapDotType.PHOTO,
                        FloorPlanToggleState(
                            isPhotosToggled = it,
                            isPanosToggled = toggleState.isPanosToggled,
                        ),
                    ),
                )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clearing the label's semantics keeps its text from merging into the row. The row
            // then announces only the Switch role and the state description from accessibleToggle.
            Text(
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.nimx_floor_plan_toggle_text_padding))
                    .clearAndSetSemantics { },
                text = stringResource(id = R.string.nimx_floor_plan_photo_toggle),
                style = Constellation.textStyle.bodySmallBold,
                color = Constellation.color.text.neutral,
            )
            // A null onCheckedChange leaves the switch display-only and not clickable, so a tap on
            // it goes to the row's toggleable instead of being handled twice.
            StyledSwitch(
                checked = toggleState.isPhotosToggled,
                onCheckedChange = null,
                colors = photoSwitchColors(),
                modifier = Modifier.clearAndSetSemantics { },
            )
        }

        // Gap between the two toggle groups, from the design system's loose spacing.
        Spacer(modifier = Modifier.width(Constellation.size.spacing.loose))

        Row(
            modifier = Modifier.accessibleToggle(
                value = toggleState.isPanosToggled,
                onStateDescriptionString = R.string.nimx_ally_floor_plan_panos_toggle_on_state_description,
                offStateDescriptionString = R.string.nimx_ally_floor_plan_panos_toggle_off_state_description,
            ) {
                // Same as the photo branch, but it flips panos and keeps isPhotosToggled from the
                // current state.
                onInternalImxEvent(
                    InternalImxEvent.OnFloorPlanMapDotsToggleClicked(
                        mapDotType = MapDotType.PANO,
                        FloorPlanToggleState(
                            isPhotosToggled = toggleState.isPhotosToggled,
                            isPanosToggled = it,
                        ),
                    ),
                )
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .padding(end = dimensionResource(id = R.dimen.nimx_floor_plan_toggle_text_padding))
                    .clearAndSetSemantics { },
                text = stringResource(id = R.string.nimx_floor_plan_pano_toggle),
                style = Constellation.textStyle.bodySmallBold,
                color = Constellation.color.text.neutral,
            )
            StyledSwitch(
                checked = toggleState.isPanosToggled,
                onCheckedChange = null,
                colors = panoSwitchColors(),
                modifier = Modifier.clearAndSetSemantics { },
            )
        }
    }
}

/**
 * Stacks the two toggles vertically so their labels and switches line up in columns.
 */
@Composable
fun FloorPlanTogglesLandscape(
    toggleState: FloorPlanToggleState,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip comes before the background so the half-transparent fill gets rounded corners, and
    // the padding comes after it so the inset is inside the fill. IntrinsicSize.Max sets the
    // column to the width of its widest row. The fillMaxWidth rows below then stretch to that
    // width, so SpaceBetween pushes both switches to the same right edge.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(Constellation.size.radius.obj.default))
            .background(color = Constellation.color.bg.screenNeutral.copy(alpha = 0.5f))
            .padding(Constellation.size.spacing.tighter)
            .width(IntrinsicSize.Max)
            .semantics {
                // Makes a screen reader move through both toggles as a group before going on to
                // content outside the panel.
                isTraversalGroup = true
            }
            .testTag("FloorPlanTogglesLandscape"),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Same event building as the portrait photo row, but the row fills the panel width so its
        // switch aligns with the pano switch.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .accessibleToggle(
                    value = toggleState.isPhotosToggled,
                    onStateDescriptionString = R.string.nimx_ally_floor_plan_photos_toggle_on_state_description,
                    offStateDescriptionString = R.string.nimx_ally_floor_plan_photos_toggle_off_state_description,
                ) {
                    onInternalImxEvent(
                        InternalImxEvent.OnFloorPlanMapDotsToggleClicked(
                            mapDotType = MapDotType.PHOTO,
                            FloorPlanToggleState(
                                isPhotosToggled = it,
                                isPanosToggled = toggleState.isPanosToggled,
                            ),
                        ),
                    )
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // No end padding here, unlike the portrait layout; the Spacer that follows sets the
            // minimum gap instead.
            Text(
                modifier = Modifier
                    .clearAndSetSemantics { },
                text = stringResource(id = R.string.nimx_floor_plan_photo_toggle),
                style = Constellation.textStyle.bodySmallBold,
                color = Constellation.color.text.neutral,
            )

            // Keeps at least this gap between label and switch when the longer row leaves
            // SpaceBetween no room to spare.
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.nimx_floor_plan_toggle_text_padding)))

            StyledSwitch(
                checked = toggleState.isPhotosToggled,
                onCheckedChange = null,
                modifier = Modifier.clearAndSetSemantics { },
                colors = photoSwitchColors(),
            )
        }

        // Reuses the text padding dimension as the vertical gap between the two rows.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.nimx_floor_plan_toggle_text_padding)))

        // Pano counterpart of the row above. It keeps the current photo flag and takes the new
        // pano flag from toggleable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .accessibleToggle(
                    value = toggleState.isPanosToggled,
                    onStateDescriptionString = R.string.nimx_ally_floor_plan_panos_toggle_on_state_description,
                    offStateDescriptionString = R.string.nimx_ally_floor_plan_panos_toggle_off_state_description,
                ) {
                    onInternalImxEvent(
                        InternalImxEvent.OnFloorPlanMapDotsToggleClicked(
                            mapDotType = MapDotType.PANO,
                            FloorPlanToggleState(
                                isPhotosToggled = toggleState.isPhotosToggled,
                                isPanosToggled = it,
                            ),
                        ),
                    )
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier
                    .clearAndSetSemantics { },
                text = stringResource(id = R.string.nimx_floor_plan_pano_toggle),
                style = Constellation.textStyle.bodySmallBold,
                color = Constellation.color.text.neutral,
            )

            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.nimx_floor_plan_toggle_text_padding)))

            // Same display-only switch as the photo row, coloured with the pano dot colour.
            StyledSwitch(
                checked = toggleState.isPanosToggled,
                onCheckedChange = null,
                modifier = Modifier.clearAndSetSemantics { },
                colors = panoSwitchColors(),
            )
        }
    }
}

/**
 * Reads the pano dot colour from the LocalMapDotColors composition local, so it must run inside
 * composition.
 */
@Composable
private fun panoSwitchColors(): SwitchColors {
    return defaultSwitchColors(LocalMapDotColors.current.pano.color)
}

/**
 * Photo counterpart of panoSwitchColors; it differs only in which map dot colour it passes on.
 */
@Composable
private fun photoSwitchColors(): SwitchColors {
    return defaultSwitchColors(LocalMapDotColors.current.photo.color)
}

/**
 * The parameter becomes the checked track colour, while the checked thumb is always bg.neutral.
 * Only the checked track tells the two switches apart.
 */
@Composable
private fun defaultSwitchColors(customCheckedThumbColor: Color) = SwitchDefaults.colors(
    // normal state
    checkedThumbColor = Constellation.color.bg.neutral,
    checkedTrackColor = customCheckedThumbColor,
    uncheckedThumbColor = Constellation.color.bg.impactSoft,
    uncheckedTrackColor = Constellation.color.bg.neutral,
    uncheckedBorderColor = Constellation.color.bg.impactSoft,
)

/**
 * Makes the receiver a single accessible switch. It exposes Role.Switch with a localized on or off
 * description and reports taps as the inverted boolean.
 */
@Composable
private fun Modifier.accessibleToggle(
    value: Boolean,
    @StringRes
    onStateDescriptionString: Int,
    @StringRes
    offStateDescriptionString: Int,
    onValueChange: (Boolean) -> Unit,
): Modifier {
    // Both strings are resolved during composition because the semantics block below cannot call
    // composable functions. When value changes, recomposition picks the other string.
    val stateDescriptionText = if (value) {
        stringResource(onStateDescriptionString)
    } else {
        stringResource(offStateDescriptionString)
    }
    // then keeps the caller's earlier modifiers, such as fillMaxWidth, ahead of the toggle
    // behaviour.
    return this.then(
        Modifier
            .toggleable(
                value = value,
                role = Role.Switch,
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onValueChange = onValueChange,
            )
            .semantics {
                // This overrides the default on or off announcement that toggleable would give
                // with the supplied localized text.
                stateDescription = stateDescriptionText
            },
    )
}
