package com.galvedex.android.constellation.lib.compose.m3.ratingstars

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * A composable that displays rating stars alongside a text label to convey additional context.
 *
 * This is especially useful in cases where the star rating alone doesn't provide sufficient information.
 *
 * @param label The label text to show next to the stars (e.g. "1,828 Ratings")
 * @param modifier Optional [Modifier] for customizing layout or styling
 * @param rating The current rating value (e.g. 4.5f)
 * @param count Total number of stars to display. Defaults to 5
 * @param readOnly If true, the rating value is displayed but cannot be changed
 * @param contentDescription Optional description of the rating
 *
 * @see LabeledRatingStarsImpl for parameters not enumerated here
 */
@Composable
fun LabeledRatingStars(
    label: String,
    modifier: Modifier = Modifier,
    rating: Float = 0f,
    count: Int = 5,
    readOnly: Boolean = false,
    contentDescription: String? = getDefaultRatingStarsContentDescription(rating, readOnly, count),
    iconSize: Dp = Constellation.sizeT3.ratingStars.iconSize,
    zeroRatingIconSize: Dp = Constellation.sizeT3.ratingStars.iconSize,
    gapBetweenStars: Dp = Constellation.sizeT3.ratingStars.gapBetweenStars,
    iconColor: Color = Constellation.colorT3.ratingStars.icon,
    zeroRatingIconColor: Color = Constellation.colorT3.ratingStars.iconZeroRating,
) {
    // The default contentDescription is built from rating, readOnly and count when this is called,
    // and passing null sends null on instead of that default. The label's start padding is the
    // only gap between the stars and the label.
    LabeledRatingStarsImpl(
        modifier = modifier,
        rating = rating,
        contentDescription = contentDescription,
        count = count,
        readOnly = readOnly,
        iconSize = iconSize,
        zeroRatingIconSize = zeroRatingIconSize,
        gapBetweenStars = gapBetweenStars,
        iconColor = iconColor,
        zeroRatingIconColor = zeroRatingIconColor,
        labelContent = {
            Text(
                modifier = Modifier.padding(
                    start = Constellation.sizeT3.ratingStars.gapStarsToLabel,
                ),
                color = if (rating == 0f) {
                    // Exact float check: only a rating of exactly 0f dims the label, while 0.1f
                    // already gets the normal label color.
                    Constellation.colorT3.ratingStars.labelZeroRating
                } else {
                    Constellation.colorT3.ratingStars.label
                },
                text = label,
                style = Constellation.textStyle.bodySmall,
            )
        },
    )
}
