/*
 * Renders a one-row rating summary: a star rating scaled from the average, the formatted average,
 * and an optional review-count label. The label appears only when the state has a review count. If
 * a reviews URL is also present, the label becomes an underlined link that sends OnReviewClicked
 * through eventHandler; otherwise it is plain text.
 */
package com.galvedex.android.bdp.listingAttribution.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.galvedex.android.bdp.listingAttribution.ui.event.BdpListingAttributionEvent
import com.galvedex.android.bdp.listingAttribution.ui.impl.R
import com.galvedex.android.bdp.listingAttribution.ui.state.BdpListingAttributionRatingState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ratingstars.RatingStars
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

private val state =
    BdpListingAttributionRatingState(
        ratingAverage = 5.0f,
        reviewsUrl = "https://www.test.com",
        reviewCount = 5,
    )

/**
 * The composable holds no state of its own. The only way out is the event it passes to
 * eventHandler when the review link is tapped.
 */
@Composable
fun AgentReview(
    state: BdpListingAttributionRatingState,
    modifier: Modifier = Modifier,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // The average is divided by 5 to get a fraction, so an average of 4.5 gives a rating of
        // 0.9. The star graphic therefore reads as a 0–1 value while the text shows the raw
        // average.
        RatingStars(
            modifier =
                Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = Constellation.size.spacing.tightest,
                        bottom = 0.dp,
                    ),
            rating = state.ratingAverage / 5f,
            1,
            iconColor = Constellation.color.bg.feedback.success.hero,
        )
        // The raw average is formatted into a string resource, so the number's format is set by
        // that resource, not here.
        Text(
            text = stringResource(R.string.bdp_la_agent_review_rating, state.ratingAverage),
            style = Constellation.textStyle.bodySmall,
        )
        // If reviewCount is null, the whole let block is skipped and no count label is drawn,
        // whether or not a URL exists.
        state.reviewCount?.toInt()?.let { reviewCount ->
            state.reviewsUrl?.let {
                // The plural form is chosen from reviewCount, and the same value fills the
                // placeholder, so a count of 12 selects the plural form and shows 12. The URL is
                // captured as `it` and passed in the click event.
                Text(
                    text = pluralStringResource(R.plurals.bdp_la_agent_reviews, reviewCount, reviewCount),
                    modifier =
                        Modifier
                            .padding(
                                start = Constellation.size.spacing.tighter,
                                top = 0.dp,
                                end = 0.dp,
                                bottom = 0.dp,
                            ).clickable(onClick = { eventHandler(BdpListingAttributionEvent.OnReviewClicked(it)) })
                            .testTag("agentReview"),
                    color = Constellation.color.text.link,
                    textDecoration = TextDecoration.Underline,
                    style = Constellation.textStyle.bodySmall,
                )
            } ?: run {
                // When reviewsUrl is null, this fallback shows the same count text with the same
                // start padding, but with no click handler, link color or underline.
                Text(
                    text = pluralStringResource(R.plurals.bdp_la_agent_reviews, reviewCount, reviewCount),
                    modifier =
                        Modifier
                            .padding(
                                start = Constellation.size.spacing.tighter,
                                top = 0.dp,
                                end = 0.dp,
                                bottom = 0.dp,
                            ),
                    style = Constellation.textStyle.bodySmall,
                )
            }
        }
    }
}
