/*
 * Draws a one-line summary of a landlord's reviews: a star icon, the average rating and a review
 * count that becomes a tappable link only when a landlord id is present. getIconId maps the
 * average to one of five star drawables. The average is shown with at most two decimals. Tapping
 * the enabled count sends OnLandlordReviewsClick with the id through the caller's eventHandler.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui.impl.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.composeutilities.withTypographyLineHeight
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.event.OnLandlordReviewsClick
import com.galvedex.android.rentalhdp.listingattribution.ui.impl.R

import java.text.DecimalFormat

@Composable
internal fun ReviewsRow(
    reviewAverage: Double,
    reviewCount: Int,
    landlordId: String?,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    val starIconId = getIconId(reviewAverage)
    // Both null and blank ids turn the link off, so the count is not clickable and uses the
    // neutral text color.
    val showLandlordReviewsClickUI = !(landlordId.isNullOrBlank())
    // The pattern drops trailing zeros and rounds to two places, so 4.0 shows as "4" and 4.256 as
    // "4.26".
    val formattedReviewAverage = DecimalFormat("#.##").format(reviewAverage)
    Row(
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = starIconId),
            contentDescription = null,
            modifier = Modifier.withTypographyLineHeight(Constellation.textStyle.bodyXS),
            tint = Constellation.color.icon.feedback.success.hero,
        )
        Text(
            text = stringResource(R.string.review_stars, formattedReviewAverage),
            style = Constellation.textStyle.bodySmall,
        )
        // reviewCount is passed twice: once to choose the plural form and once as the format
        // argument shown in the text.
        Text(
            text = pluralStringResource(R.plurals.review_count, reviewCount, reviewCount),
            modifier = Modifier
                .clickable(enabled = showLandlordReviewsClickUI) {
                    // The click is only enabled for a non-blank id, and let unwraps the nullable
                    // id before it goes into the event.
                    landlordId?.let { eventHandler(OnLandlordReviewsClick(it)) }
                }
                .padding(start = Constellation.size.spacing.tightest),
            color = if (showLandlordReviewsClickUI) Constellation.color.text.link else Constellation.color.text.neutral,
            style = Constellation.textStyle.bodySmall,
        )
    }
}

// Picks a partially filled star icon for the average rating.
@DrawableRes
private fun getIconId(reviewAverage: Double): Int {
    return when {
        // Only an exact 0.0 gets the empty star, so 0.5 already shows the 25 percent star.
        reviewAverage == 0.0 -> drawable.ic_cn_star_0_percent
        // Each branch is an upper bound checked in order: 1.5 gives 25 percent, 3.0 gives 50, 4.2
        // gives 75, and 5.0 or more gives the full star.
        reviewAverage < 1.8 -> drawable.ic_cn_star_25_percent
        reviewAverage < 3.3 -> drawable.ic_cn_star_50_percent
        reviewAverage < 5.0 -> drawable.ic_cn_star_75_percent
        else -> drawable.ic_cn_star_100_percent
    }
}
