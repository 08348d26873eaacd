/*
 * Builds the onboarding range-input screen in Compose: a scaffold with a close button whose body
 * is a vertically scrolling column holding a header image, a title, a dropdown spinner and an info
 * card, separated by equal spacers. Every value shown comes from OnboardingRangeInputViewState.
 * The actions object goes both to the scaffold and to the dropdown, so user events from either
 * return through it. Private helpers apply Constellation spacing, colour and text tokens so the
 * pieces line up.
 */
package com.galvedex.android.onboarding.impl.util.rangeinput.compose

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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.onboarding.impl.R.string
import com.galvedex.android.onboarding.impl.util.compose.OnboardingHeaderImage
import com.galvedex.android.onboarding.impl.util.compose.OnboardingScaffold
import com.galvedex.android.onboarding.impl.util.rangeinput.OnboardingRangeInputActions
import com.galvedex.android.onboarding.impl.util.rangeinput.OnboardingRangeInputViewState

/**
 * The default content for the Onboarding Range Input.
 */
@Composable
fun OnboardingRangeInputContent(
    viewState: OnboardingRangeInputViewState,
    actions: OnboardingRangeInputActions
) = OnboardingScaffold(
    viewState.toolbarTitle,
    isCloseButton = true,
    actions = actions,
) {
// The column scrolls so the info panel below the spinner stays reachable on short screens. Its
// children are aligned to the top and start.
Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same spacer comes before and between every child, so the vertical rhythm is changed
        // in one place.
        OnboardingRangeInputSpacer()

        // headerImageUrl() is a call on the view state and runs again on every recomposition. The
        // content description is resolved from a string resource id.
        OnboardingHeaderImage(
            viewState.headerImageUrl(),
            stringResource(viewState.imageContentDescriptionResourceId)
        )

        OnboardingRangeInputSpacer()

        OnboardingRangeInputHeaderTitle(stringResource(viewState.headerTitleResourceId))

        OnboardingRangeInputSpacer()

        // The dropdown gets the whole view state and the shared actions, so selections are
        // reported through the same object the scaffold uses.
        OnboardingRangeInputDropdownSpinner(viewState, actions)

        OnboardingRangeInputSpacer()

        // No spacer follows the info panel, so the column ends at the card's bottom edge.
        OnboardingRangeInputInfoPanel(viewState.availableListings, viewState.location)
    }
}

@Composable
private fun OnboardingRangeInputHeaderTitle(headerTitle: String) {
    // Full width with default horizontal padding keeps the title's left edge in line with the card
    // below.
    Text(
        headerTitle,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Constellation.size.spacing.default),
        style = Constellation.textStyle.headingSmall
    )
}

@Composable
private fun OnboardingRangeInputInfoPanel(availableListings: Int, location: String) {
    Card(
        modifier = Modifier
            .padding(horizontal = Constellation.size.spacing.default),
        colors = CardDefaults.cardColors(containerColor = Constellation.color.bg.softest),
        border = BorderStroke(Constellation.size.border.default, Constellation.color.border.mutedAlt)
    ) {
        Row(
            modifier = Modifier
                .padding(all = Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(drawable.ic_cn_info_filled),
                contentDescription = stringResource(string.onboarding_range_input_info_panel_icon_content_description),
                modifier = Modifier.size(Constellation.size.dimension.icon.md),
                tint = Constellation.color.icon.subtle
            )

            // The message is formatted with availableListings first and location second. Its
            // placeholders must therefore take an integer and then a string, for example 12 and a
            // city name.
            Text(
                stringResource(string.onboarding_range_input_info_message, availableListings, location),
                modifier = Modifier
                    .padding(start = Constellation.size.spacing.default)
                    .fillMaxWidth(),
                style = Constellation.textStyle.body
            )
        }
    }
}

@Composable
private fun OnboardingRangeInputSpacer() {
    // size() sets both width and height to the looser spacing. Inside a Column only the height
    // adds vertical gap.
    Spacer(modifier = Modifier.size(Constellation.size.spacing.looser))
}
