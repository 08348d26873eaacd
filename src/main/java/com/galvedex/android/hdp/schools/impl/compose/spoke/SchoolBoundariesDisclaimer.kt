/*
 * Draws a fixed two-part notice about school boundaries. It has a bold small label and a subtle
 * small body, both from string resources, with no state or inputs besides the modifier.
 */
package com.galvedex.android.hdp.schools.impl.compose.spoke

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.schools.ui.impl.R

/**
 * Says that school boundaries can change and that the home's assignment should be checked with the
 * district.
 */
@Composable
fun SchoolBoundariesDisclaimer(modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // The label comes first so the body reads as its explanation.
        Text(text = stringResource(R.string.schools_boundaries_disclaimer_label), style = Constellation.textStyle.bodySmallBold)
        // The subtle colour sets the body apart from the bold label above it.
        Text(
            text = stringResource(R.string.schools_boundaries_disclaimer_body),
            style = Constellation.textStyle.bodySmall,
            color = Constellation.color.text.subtle,
        )
    }
}
