/*
 * Shows a fixed, full-width renters insurance prompt: a building icon above a heading and a quote
 * line, centered on a soft background. It takes no parameters and keeps no state; colors, spacing
 * and text styles come from the Constellation theme, and the text comes from string resources.
 */
package com.galvedex.android.renters.insurance.impl.ui.upsell

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.renters.insurance.impl.R

@Composable
internal fun RenterInsuranceUpsellCta() {
    // Top padding uses default spacing and bottom uses the looser value, leaving more room below;
    // spacedBy puts the tighter gap between each pair of children.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Constellation.color.bg.softest)
            .padding(
                top = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.loose,
            ),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
         // The content description reuses the heading string, so screen readers give the icon the
         // same label as the heading.
         Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_cn_building),
            contentDescription = stringResource(R.string.renters_insurance)
         )
        Text(
            text = stringResource(R.string.renters_insurance),
            style = Constellation.textStyle.headingSmallAlt,
        )
        Text(
            text = stringResource(R.string.get_quote),
            style = Constellation.textStyle.body,
        )
    }
}
