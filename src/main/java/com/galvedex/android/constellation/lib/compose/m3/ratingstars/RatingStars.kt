package com.galvedex.android.constellation.lib.compose.m3.ratingstars

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * Displays a number of filled, empty or partially filled stars.
 *
 * @param modifier The modifier to be applied to the composable.
 * @param rating The rating of the product/service. In order to handle the case when the rating
 * is zero, this has a default value of 0, which ensures zero-rating stars will be displayed.
 * @param starCount The total number of stars to display. Defaults to 5.
 * @param isHalfStar Whether to display "half stars". Defaults to displaying quarter stars.
 * @param contentDescription Text that describes the rating to be read by accessibility tools.
 * @param starWidth The width of each star.
 * @param starHeight The height of each star.
 * @param starGap The space between adjacent stars.
 * @param iconColor The color of the icons. Note color here will not change if the rating is
 * zero. For that case, use zeroRatingColor.
 * @param zeroRatingColor The color of the icons that will be used if the rating is zero.
 *
 */
@Composable
fun RatingStars(
    modifier: Modifier = Modifier,
    rating: Float = 0f,
    starCount: Int = 5,
    isHalfStar: Boolean = false,
    contentDescription: String? = getDefaultRatingStarsContentDescription(rating, isHalfStar, starCount),
    starWidth: Dp = Constellation.sizeT3.ratingStars.iconSize,
    starHeight: Dp = Constellation.sizeT3.ratingStars.iconSize,
    starGap: Dp = Constellation.sizeT3.ratingStars.gapBetweenStars,
    iconColor: Color = Constellation.colorT3.ratingStars.icon,
    zeroRatingColor: Color = Constellation.colorT3.ratingStars.iconZeroRating
) {
    // A null description adds no semantics, and each star image has a null description, so nothing
    // is read for the row.
    val semanticsModifier = if (contentDescription == null) {
        Modifier
    } else {
        Modifier.semantics(mergeDescendants = false) {
            this.contentDescription = contentDescription
        }
    }
    // The caller's modifier comes first, so its size and padding wrap the debug highlight and the
    // description.
    Row(
        modifier = modifier.debugHighlighter().then(semanticsModifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Only an exact 0 uses zeroRatingColor; 0.1 draws empty-looking stars in iconColor.
        val starColor = if (rating == 0f) zeroRatingColor else iconColor

        // A starCount of zero or less gives an empty range and draws no stars.
        for (starNumber in 1..starCount) {
            // Only stars after the first get start padding, so the row width is starCount *
            // starWidth + (starCount - 1) * starGap.
            val starSpacingModifier = if (starNumber > 1) Modifier.padding(start = starGap) else Modifier
            Image(
                painter = painterResource(id = getStarResourceId(starNumber, rating, isHalfStar)),
                contentDescription = null, // Composable has a parent description
                modifier = starSpacingModifier.then(Modifier.width(starWidth).height(starHeight)),
                colorFilter = ColorFilter.tint(starColor)
            )
        }
    }
}

@Composable
fun getDefaultRatingStarsContentDescription(
    rating: Float,
    isHalfStar: Boolean = false,
    starCount: Int? = null
): String {
    // "#.#" shows one decimal and "#.##" two, dropping trailing zeros: 3.456 gives "3.5" or
    // "3.46", and 4.0 gives "4".
    val formatter = if (isHalfStar) {
        DecimalFormat("#.#")
    } else {
        DecimalFormat("#.##")
    }
    val ratingStr = formatter.format(rating)
    val ratingDesc = if (starCount != null) {
        stringResource(id = R.string.cn_rating_of_total_stars_content_description, starCount)
    } else {
        stringResource(id = R.string.cn_rating_stars_content_description)
    }

    return "$ratingStr $ratingDesc"
}

private fun getStarResourceId(
    starNumber: Int,
    rating: Float,
    isHalfStar: Boolean
): Int {
    // Star n covers the rating span from n - 1 to n. With rating 3.4, star 3 is full, star 4 is
    // partial and star 5 is empty.
    val starBaseRating = starNumber.toFloat()
    return when {
        starBaseRating < rating -> {
            // Full Star
            R.drawable.ic_cn_star_100_percent
        }
        // A rating at or below zero leaves every star empty, and a rating above starCount fills
        // every star.
        starBaseRating > rating + 1f -> {
            // Empty Star
            R.drawable.ic_cn_star_0_percent
        }
        else -> {
            // Partially Filled Star
            val diff = rating + 1f - starBaseRating
            // diff here runs from 0 to 1. For rating 3.4 on star 4, diff is 0.4.
            if (isHalfStar) {
                // Only allow star variants of 50% increments.
                when {
                    diff < 0.25 -> R.drawable.ic_cn_star_0_percent
                    diff < 0.75 -> R.drawable.ic_cn_star_50_percent
                    else -> R.drawable.ic_cn_star_100_percent
                }
            } else {
                // 0.4 * 4 = 1.6 rounds to 2, which gives the 50% star.
                when ((diff * 4f).roundToInt()) {
                    0 -> R.drawable.ic_cn_star_0_percent
                    1 -> R.drawable.ic_cn_star_25_percent
                    2 -> R.drawable.ic_cn_star_50_percent
                    3 -> R.drawable.ic_cn_star_75_percent
                    else -> R.drawable.ic_cn_star_100_percent
                }
            }
        }
    }
}
