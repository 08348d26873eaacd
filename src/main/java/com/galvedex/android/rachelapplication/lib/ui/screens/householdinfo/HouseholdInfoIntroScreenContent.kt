/*
 * Renders the static intro text for the household info section as a scrollable column of two Text
 * items, a heading and a description, both read from string resources. It keeps no state and takes
 * only a modifier, which is applied before the column's own size, scroll and background.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.householdinfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.rentalsapplications.pub.R

/**
 * The household info intro's body: the section's title and description, laid out as the personal
 * info intro lays out its own.
 */
@Composable
internal fun HouseholdInfoIntroScreenContent(modifier: Modifier = Modifier) {
    // The column fills the available space and scrolls vertically, so longer translated text stays
    // reachable on small screens.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(ConstellationTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title's top gap comes from a shared wizard intro dimension, while its sides use the
        // theme's small spacing. Its bottom is zero, so the description's own top padding sets the
        // gap between the two.
        Text(
            text = stringResource(id = R.string.household_info_intro_title),
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = dimensionResource(id = R.dimen.wizard_intro_screen_title_padding_top),
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = 0.dp
            ),
            style = Constellation.textStyle.headingXS
        )
        Text(
            text = stringResource(id = R.string.household_info_intro_desc),
            modifier = Modifier.padding(
                start = ConstellationTheme.dimen.spacingSmall,
                top = ConstellationTheme.dimen.spacingSmall,
                end = ConstellationTheme.dimen.spacingSmall,
                bottom = 0.dp
            ),
            style = Constellation.textStyle.body
        )
    }
}
