/*
 * Shows a neutral-colored message, read from a string resource, saying that climate data is not
 * available, with default spacing below it; the caller's modifier is applied before that bottom
 * padding.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.climatedata.ui.impl.R

@Composable
internal fun ClimateDataHubEmptyPlaceholder(modifier: Modifier = Modifier) {
    // The string is read during composition, so it follows the current configuration's locale.
    val notAvailableMessage = stringResource(id = R.string.climate_data_not_available_message)
    Text(
        notAvailableMessage,
        color = Constellation.color.text.neutral,
        modifier = modifier.padding(bottom = Constellation.size.spacing.default),
        style = Constellation.textStyle.body,
    )
}
