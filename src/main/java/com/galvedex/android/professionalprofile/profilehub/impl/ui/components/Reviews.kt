/*
 * Shows a star rating next to one line of review text, using the design system's tight spacing,
 * neutral colour and extra-small text style; the caller supplies both values.
 */
package com.galvedex.android.professionalprofile.profilehub.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ratingstars.RatingStars

@Composable
fun Reviews(
    reviewsText: String,
    rating: Float,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically
    ) {
        RatingStars(
            rating = rating
        )
        // The Row measures the stars first, so this text gets only the width that is left and is
        // cut to one line with an ellipsis when it does not fit.
        Text(
            text = reviewsText,
            color = Constellation.color.text.neutral,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Constellation.textStyle.bodyXS
        )
    }
}
