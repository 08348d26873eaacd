/*
 * Displays a rating as text rounded to one decimal place next to one star that is always drawn
 * full, both in a horizontal row centred vertically. The row, not the star, holds the
 * accessibility description, so screen readers announce one label for the pair.
 */
package com.galvedex.android.constellation.lib.compose.m3.ratingstars

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import kotlin.math.roundToInt

/**
 * The default description is built from the rating, while passing null explicitly leaves the row
 * with no description at all.
 */
@Composable
internal fun NumericRatingStar(
    modifier: Modifier = Modifier,
    rating: Float = 0f,
    contentDescription: String? = getDefaultRatingStarsContentDescription(
        rating
    ),
    iconSize: Dp = Constellation.sizeT3.ratingStars.iconSize,
    emptyIconSize: Dp = Constellation.sizeT3.ratingStars.iconSize,
    color: Color = Constellation.colorT3.ratingStars.icon,
) {

    // The label multiplies by ten, rounds to the nearest integer and divides back, so 3.46 becomes
    // 35 and then 3.5, and 4f is shown as "4.0".
    Row(
        modifier = modifier.debugHighlighter().then(
            if (contentDescription != null) {
                Modifier.semantics { this.contentDescription = contentDescription }
            } else {
                // An empty Modifier leaves the chain unchanged when there is no description.
                Modifier
            }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Rating rounded to one decimal place
        Text(
            text = ((rating * 10).roundToInt() / 10f).toString(),
            color = Constellation.colorT3.ratingStars.label,
            style = Constellation.textStyle.bodySmallBold,
        )
        // The row carries the description, so the star itself has none
        RatingStars(
            modifier = Modifier.padding(
                start = Constellation.sizeT3.ratingStars.gapStarToNumericRating,
            ),
            rating = 1f,
            starCount = 1,
            contentDescription = null,
            starWidth = iconSize,
            starHeight = iconSize,
            iconColor = color,
        )
    }
}
