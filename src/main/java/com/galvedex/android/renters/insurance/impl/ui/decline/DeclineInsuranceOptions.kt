/*
 * Shows a heading and a single-choice list of four decline reasons, then reports the chosen reason
 * to the caller. The public composable lays out the heading and hands off to a private one that
 * owns the selection state. Each tap stores the tapped row's index, which recomposes the buttons
 * so only that one reads as selected. It then sends a DeclineReasonSelected event through the
 * handler the caller passed in. No event is sent until the user taps an option.
 */
package com.galvedex.android.renters.insurance.impl.ui.decline

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.constellation.lib.compose.utils.verticalCollectionInfo
import com.galvedex.android.constellation.lib.compose.utils.verticalCollectionItemInfo
import com.galvedex.android.renters.insurance.impl.R
import com.galvedex.android.renters.insurance.impl.event.RentersInsuranceEvent
import com.galvedex.android.renters.insurance.impl.ui.state.DeclineOption
import com.galvedex.android.renters.insurance.impl.ui.state.DeclineReason

/**
 * Puts the design system's default layout spacing between the heading and the radio group, and
 * adds full width to the caller's modifier rather than replacing it.
 */
@Composable
public fun DeclineInsuranceOptions(
    modifier: Modifier = Modifier,
    eventHandler: (RentersInsuranceEvent) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.layout.default),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.let_us_know),
            style = Constellation.textStyle.headingSmall,
        )
        DeclineInsuranceRadioButtons(eventHandler)
    }
}

/**
 * The selection is held with remember, so it survives recomposition but resets if this composable
 * leaves the composition; the option list itself is rebuilt from string resources on every
 * recomposition.
 */
@Composable
private fun DeclineInsuranceRadioButtons(eventHandler: (RentersInsuranceEvent) -> Unit) {
    // -1 means no option has been selected yet
    val selectedOption = remember { mutableIntStateOf(-1) }
    val optionsList = listOf(
        DeclineOption(stringResource(R.string.already_have), DeclineReason.ALREADY_HAVE),
        DeclineOption(stringResource(R.string.plan_to_later), DeclineReason.WILL_LATER),
        DeclineOption(stringResource(R.string.not_through_zillow), DeclineReason.NOT_THROUGH_ZILLOW),
        DeclineOption(stringResource(R.string.other), DeclineReason.OTHER)
    )

    Column(
        modifier = Modifier.semantics {
            // Tells accessibility services the group is a vertical collection of four items, which
            // matches the row index each button reports below.
            collectionInfo = verticalCollectionInfo(optionsList.size)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The list index is the selection key, so reordering optionsList changes which reason a
        // stored index means. Tapping the option that is already selected sends its event again.
        // Each test tag is the localized label text.
        optionsList.forEachIndexed { index, option ->
            LabeledRadioButton(
                selected = index == selectedOption.intValue,
                onClick = {
                    selectedOption.intValue = index
                    eventHandler.invoke(RentersInsuranceEvent.DeclineReasonSelected(option.declineReason))
                },
                label = option.uiString,
                modifier = Modifier.testTag(option.uiString),
                collectionItemInfo = verticalCollectionItemInfo(index),
            )
        }
    }
}
