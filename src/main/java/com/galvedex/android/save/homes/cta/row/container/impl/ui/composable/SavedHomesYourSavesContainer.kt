/*
 * Renders the saved-homes "your saves" header in one of three layouts, chosen by the variant of
 * SavedHomesYourSavesContainerState. The public composable dispatches on the state and hands the
 * caller's modifier to one private composable per variant. Only the treatment variant receives the
 * click callback. Every layout pads start, top and end by the design system's default spacing,
 * with zero bottom padding. The label comes from a string resource, while the count and button
 * text arrive as ready-made strings in the state.
 */
package com.galvedex.android.save.homes.cta.row.container.impl.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.save.homes.cta.row.container.impl.R
import com.galvedex.android.save.homes.cta.row.container.state.SavedHomesYourSavesContainerState

/**
 * The Saved Homes Your Saves Container Composable.
 *
 * @param state the Your Saves container UI state.
 * @param modifier a [Modifier] to be applied to the Saved Homes Your Saves Container Composable.
 * @param savedHomesOnClick invoked when the call to action button of the treatment state is clicked.
 */
@Composable
fun SavedHomesYourSavesContainer(
    state: SavedHomesYourSavesContainerState,
    modifier: Modifier = Modifier,
    savedHomesOnClick: () -> Unit = {}
) {
    // Each branch forwards the same modifier, so the caller's sizing applies to whichever layout
    // is shown. For the multiplayer and control variants, savedHomesOnClick is dropped and never
    // invoked.
    when (state) {
        is SavedHomesYourSavesContainerState.MultiplayerYourSavesState -> SavedHomesMultiplayerEnabled(modifier)

        is SavedHomesYourSavesContainerState.PrivateYourSavesStateControl -> SavedHomesPrivateYourSavesControl(
            control = state,
            modifier = modifier
        )

        is SavedHomesYourSavesContainerState.PrivateYourSavesStateTreatment -> SavedHomesPrivateYourSavesTreatment(
            treatment = state,
            modifier = modifier,
            onClick = savedHomesOnClick,
        )
    }
}

/**
 * Multiplayer variant shows only the heading label, with no count and no button.
 */
@Composable
private fun SavedHomesMultiplayerEnabled(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                bottom = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.total_saved_homes_label), style = Constellation.textStyle.headingXS
        )
    }
}

/**
 * Control variant stacks the heading label above the saved count and has no button.
 */
@Composable
private fun SavedHomesPrivateYourSavesControl(
    control: SavedHomesYourSavesContainerState.PrivateYourSavesStateControl,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                bottom = 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.total_saved_homes_label), style = Constellation.textStyle.headingXS
        )
        // totalHomesSaved is shown exactly as the state provides it, with no formatting or
        // pluralisation here.
        Text(
            text = control.totalHomesSaved, style = Constellation.textStyle.bodySmall
        )
    }
}

/**
 * Treatment variant places the label and count column on the same row as a call-to-action button.
 */
@Composable
private fun SavedHomesPrivateYourSavesTreatment(
    treatment: SavedHomesYourSavesContainerState.PrivateYourSavesStateTreatment,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // fillMaxWidth gives SpaceBetween the full width, so the text sits at the start and the button
    // at the end when both fit. On a narrow width the button wraps to a new line, and spacedBy
    // puts default spacing between the lines.
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Constellation.size.spacing.default,
                top = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default,
                bottom = 0.dp,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
    ) {
        // A fresh Modifier is used here so the caller's modifier and its padding apply only once,
        // on the outer row.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.total_saved_homes_label),
                style = Constellation.textStyle.headingXS
            )
            Text(
                text = treatment.totalHomesSaved,
                style = Constellation.textStyle.bodySmall
            )
        }
        // The button's label is taken from treatment.ctaButtonText, and a click calls the onClick
        // passed to this composable.
        StyledFilledButton(
            state = ButtonState(
                text = treatment.ctaButtonText,
            ),
            onClick = { onClick() },
        )
    }
}
