/*
 * Shows a severity's text and its rating tag, with what appears depending on the
 * LocalClimateRiskV3Enabled flag.
 */
package com.galvedex.android.hdp.climatedata.ui.impl.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.climatedata.ui.state.SeverityLabel

@Composable
fun SeverityLabelAndRating(label: SeverityLabel) {
    // The heading-style severity text appears only when the flag is off and severity is non-null.
    if (!LocalClimateRiskV3Enabled.current) {
        label.severity?.let {
            Text(
                text = it,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Constellation.textStyle.headingSmall,
            )
        }
    }
    // The tag appears whenever rating is non-null, whatever the flag's value.
    label.rating?.let {
        SeverityTag(it, label.ratingValue)
    }
}
