/*
 * Stacks the rates hub title over the license line with the tightest spacing between them; both
 * are non-null strings, so each line is always drawn, and the caller's modifier applies to the
 * column.
 */
package com.galvedex.android.hdp.affordability.ui.impl.compose.rateshub

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Top of the rates hub: its title, and under it the lender's license line in small, subtle text.
 */
@Composable
fun RatesHubHeaderSection(
    title: String,
    license: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
    ) {
        Text(
            text = title,
            color = Constellation.color.text.neutral,
            style = Constellation.textStyle.headingXS,
        )
        // The license uses the same subtle bodyXS style as the licensing note on the pre-approval
        // hub card.
        Text(
            text = license,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodyXS,
        )
    }
}
