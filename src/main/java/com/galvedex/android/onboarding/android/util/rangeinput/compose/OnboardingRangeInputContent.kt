/*
 * Builds one onboarding step screen from an OnboardingRangeInputViewState and an
 * OnboardingRangeInputActions. OnboardingRangeInputContent puts the screen inside
 * OnboardingScaffold and stacks a header image, a title, a dropdown spinner and an info panel in a
 * scrolling column, with a spacer before each one. Every text, image URL and count comes from the
 * view state. The actions object goes to both the scaffold and the spinner.
 */
package com.galvedex.android.onboarding.android.util.rangeinput.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.SoftCard
import com.galvedex.android.onboarding.android.util.R
import com.galvedex.android.onboarding.android.util.compose.OnboardingHeaderImage
import com.galvedex.android.onboarding.android.util.compose.OnboardingScaffold
import com.galvedex.android.onboarding.android.util.rangeinput.OnboardingRangeInputViewState
import com.galvedex.android.onboarding.jvm.util.rangeinput.OnboardingRangeInputActions

@Composable
internal fun OnboardingRangeInputContent(
    viewState: OnboardingRangeInputViewState,
    actions: OnboardingRangeInputActions
) {
    // The enabled flag is fixed at true, so the scaffold's enabled state never depends on the view
    // state here.
    OnboardingScaffold(
        title = viewState.toolbarTitle,
        enabled = true,
        actions = actions
    ) {
        // rememberScrollState keeps the scroll offset across recompositions, so content taller
        // than the screen can scroll without jumping back to the top.
        Column(
            modifier = Modifier.verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each of the four sections has a looser-sized spacer above it, and there is none
            // after the info panel, so the last section ends the column.
            OnboardingRangeInputSpacer()
            // headerImageUrl is a function call, so it runs again on each recomposition of this
            // column.
            OnboardingHeaderImage(
                imageUrl = viewState.headerImageUrl(),
                contentDescription = stringResource(
                    id = viewState.imageContentDescriptionResourceId
                )
            )
            OnboardingRangeInputSpacer()
            OnboardingRangeInputHeaderTitle(stringResource(viewState.headerTitleResourceId))
            OnboardingRangeInputSpacer()
            OnboardingRangeInputDropdownSpinner(
                viewState = viewState,
                actions = actions
            )
            OnboardingRangeInputSpacer()
            OnboardingRangeInputInfoPanel(
                availableListings = viewState.availableListings,
                location = viewState.location
            )
        }
    }
}

@Composable
private fun OnboardingRangeInputHeaderTitle(title: String) {
    // fillMaxWidth comes before padding, so the text fills the full width and then gets the
    // default horizontal inset.
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = Constellation.size.spacing.default,
            vertical = 0.dp
        ),
        style = Constellation.textStyle.headingSmall,
    )
}

@Composable
private fun OnboardingRangeInputInfoPanel(availableListings: Int, location: String) {
    // The horizontal padding uses the same default spacing as the title, so the card lines up with
    // the title's edges.
    SoftCard(
        Modifier.padding(horizontal = Constellation.size.spacing.default, vertical = 0.dp),
        border = BorderStroke(
            Constellation.size.border.default,
            Constellation.color.border.mutedAlt
        ),
    ) {
        Row(
            modifier = Modifier.padding(all = Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(ConstellationR.drawable.ic_cn_info_filled),
                contentDescription = stringResource(R.string.onboarding_range_input_info_panel_icon_content_description),
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
                tint = Constellation.color.icon.subtle
            )
            // The format arguments go in this order, count first and location second, so the
            // string resource needs matching placeholders, for example 12 and a location name.
            Text(
                stringResource(R.string.onboarding_range_input_info_message, availableListings, location),
                modifier = Modifier.padding(start = Constellation.size.spacing.default, top = 0.dp, end = 0.dp, bottom = 0.dp).fillMaxWidth(),
                style = Constellation.textStyle.body,
            )
        }
    }
}

@Composable
private fun OnboardingRangeInputSpacer() {
    // Modifier.size sets both width and height to the looser spacing, and inside the column the
    // height gives the vertical gap.
    return Spacer(
        modifier = Modifier.size(Constellation.size.spacing.looser)
    )
}
