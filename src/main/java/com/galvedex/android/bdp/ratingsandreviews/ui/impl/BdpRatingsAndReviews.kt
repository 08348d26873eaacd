/*
 * Renders a property's ratings-and-reviews summary with Compose and the Constellation design
 * tokens. ReviewHub reads the hub state and draws the average ratings, then a divider when either
 * average exists, then the first review through ReviewWithReply. ReviewWithReply stacks
 * RatingTitle for the reviewer line and star rows, the manager review text, and ReplyForReview
 * when a non-blank response exists. Within a review, star rows and messages appear only when their
 * values are present, and message texts are clipped to two lines with an ellipsis.
 */
package com.galvedex.android.bdp.ratingsandreviews.ui.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.bdp.ratingsandreviews.R
import com.galvedex.android.bdp.ratingsandreviews.ui.DetailedReviewState
import com.galvedex.android.bdp.ratingsandreviews.ui.RatingsAndReviewsHubState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ratingstars.LabeledRatingStars
import com.galvedex.android.constellation.lib.compose.m3.ratingstars.RatingStars

/**
 * Composable Ratings and Reviews views for BDP
 */

@Composable
fun RatingsAndReviewsLoading() {
}

@Composable
fun RatingStarWithTitle(rating: Double, title: String) {
    // Shows the number as Double.toString gives it, so 4.0 reads "4.0" and 4.5 reads "4.5",
    // followed by the stars and then the bold title, spaced by the tight token.
    Row(horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight), verticalAlignment = Alignment.CenterVertically) {
        Text(text = rating.toString(), style = Constellation.textStyle.body)
        RatingStars(rating = rating.toFloat(), iconColor = Constellation.color.icon.accent.green.strong)
        Text(text = title, style = Constellation.textStyle.bodyBold)
    }
}

@Composable
fun ReviewHub(ratingsAndReviewsHubState: RatingsAndReviewsHubState) {
    val data = ratingsAndReviewsHubState.data
    Column(
        verticalArrangement =
        Arrangement.spacedBy(Constellation.size.spacing.loose, Alignment.Top),
        horizontalAlignment = Alignment.Start
    ) {
        Ratings(
            data.averageBuildingRating,
            data.averagePropertyManagerRating
        )

        // The divider sits between the averages and the review, so with both averages null no
        // divider is drawn.
        if (data.averageBuildingRating != null || data.averagePropertyManagerRating != null) {
            HorizontalDivider()
        }
        // Only the first review is shown, and an empty reviews list shows no review.
        data.reviews.firstOrNull()?.let { ReviewWithReply(review = it) }
    }
}

@Composable
fun RatingTitle(review: DetailedReviewState) {
    // Joins the reviewer name and the created value with " | "; string templates print any null
    // value as the text null.
    val nameAndDate = "${review.reviewerName} | ${review.created}"
    Column(
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tightest),
        horizontalAlignment = Alignment.Start
    ) {
        Text(nameAndDate, style = Constellation.textStyle.body)

        // One variable is reused for both star levels, so both starLevel properties share a type;
        // a missing review or null level skips its row, so a review shows zero, one or two star
        // rows.
        var rating = review.buildingReview?.starLevel
        if (rating != null) {
            LabeledRatingStars(label = stringResource(R.string.bdp_ratingsAndReviews_property), rating = rating.toFloat(), iconColor = Constellation.color.icon.accent.green.strong)
        }

        rating = review.propertyManagerReview?.starLevel
        if (rating != null) {
            LabeledRatingStars(label = stringResource(R.string.bdp_ratingsAndReviews_manager), rating = rating.toFloat(), iconColor = Constellation.color.icon.accent.green.strong)
        }
    }
}

@Composable
fun ReviewWithReply(review: DetailedReviewState) {
    Column(horizontalAlignment = Alignment.Start) {
        RatingTitle(review)
        // The manager review's message is shown only when it is non-null and not blank, and is cut
        // to two lines with an ellipsis.
        review.propertyManagerReview?.reviewMessage?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = Constellation.size.spacing.loose),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = Constellation.textStyle.body
            )
        }

        // Comparing with false skips both a null and a blank response, because a null safe-call
        // chain yields null, which is not equal to false.
        if (review.propertyManagerReview?.responseMessage?.isBlank() == false) {
            ReplyForReview(review, modifier = Modifier.padding(top = Constellation.size.spacing.loose))
        }
    }
}

@Composable
fun ReplyForReview(
    review: DetailedReviewState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The reply header is always drawn; the message below is checked again, so a direct call
        // with a missing or blank response shows only the header.
        Text(text = stringResource(R.string.bdp_ratingsAndReviews_reply), style = Constellation.textStyle.bodyXS)
        review.propertyManagerReview?.responseMessage?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = it,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = Constellation.textStyle.body
            )
        }
    }
}
