/*
 * Renders two rating rows and a card of written reviews. Ratings stacks a titled star row for the
 * property and one for the manager. Reviews wraps each DetailedReviewState in ReviewWithReply
 * inside a padded card. The two composables share no state and can be called in any order.
 */
package com.galvedex.android.bdp.ratingsandreviews.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.ratingsandreviews.ui.DetailedReviewState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard

@Composable
internal fun Ratings(
    propertyRating: Double?,
    managerRating: Double?,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // A null rating drops its row entirely; if both are null the Column is emitted with no
        // children.
        if (propertyRating != null) {
            RatingStarWithTitle(
                rating = propertyRating,
                title = stringResource(id = R.string.bdp_ratingsAndReviews_property)
            )
        }
        if (managerRating != null) {
            RatingStarWithTitle(
                rating = managerRating,
                title = stringResource(id = R.string.bdp_ratingsAndReviews_manager)
            )
        }
    }
}

@Composable
internal fun Reviews(
    reviews: List<DetailedReviewState>
) {
    // Card padding separates it from surrounding content, while the inner Column padding insets
    // the reviews from the card edge.
    HdpSpokeCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(Constellation.size.spacing.default)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(
                space = Constellation.size.spacing.loose,
                alignment = Alignment.Top
            ),
            modifier = Modifier.padding(Constellation.size.spacing.default)
        ) {
            // With three reviews lastIndex is 2, so dividers follow indices 0 and 1 only. An empty
            // list still draws the card, just with no rows.
            reviews.forEachIndexed { index, reviewState ->
                ReviewWithReply(
                    review = reviewState
                )
                // Divider between reviews, not after the last one
                if (index < reviews.lastIndex) {
                    HorizontalDivider()
                }
            }
        }
    }
}
