/*
 * Shows a star rating and a caller-supplied label in one horizontal row, both centred vertically.
 * RatingStars draws the stars, and the label slot is emitted after it, so the label follows the
 * stars from the row's start edge.
 */
package com.galvedex.android.constellation.lib.compose.m3.ratingstars

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * labelContent has no default and is the last parameter, so callers can pass it as a trailing
 * lambda.
 */
@Composable
internal fun LabeledRatingStarsImpl(
    modifier: Modifier = Modifier,
    rating: Float = 0f,
    contentDescription: String? = null,
    count: Int = 5,
    readOnly: Boolean = false,
    iconSize: Dp = Constellation.sizeT3.ratingStars.iconSize,
    zeroRatingIconSize: Dp = Constellation.sizeT3.ratingStars.iconSize,
    gapBetweenStars: Dp = Constellation.sizeT3.ratingStars.gapBetweenStars,
    iconColor: Color = Constellation.colorT3.ratingStars.icon,
    zeroRatingIconColor: Color = Constellation.colorT3.ratingStars.iconZeroRating,
    labelContent: @Composable () -> Unit,
) {
    Row(
        modifier = modifier.debugHighlighter(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only a rating of exactly 0f switches both dimensions to zeroRatingIconSize. For example,
        // 0f draws zeroRatingIconSize-square stars, while 0.01f draws iconSize-square stars.
        RatingStars(
            rating = rating,
            contentDescription = contentDescription,
            starCount = count,
            starWidth = if (rating == 0f) zeroRatingIconSize else iconSize,
            starHeight = if (rating == 0f) zeroRatingIconSize else iconSize,
            starGap = gapBetweenStars,
            iconColor = iconColor,
            zeroRatingColor = zeroRatingIconColor,
        )
        // The row adds no spacing before this slot, so any gap between the stars and the label
        // must come from the label itself.
        labelContent()
    }
}
