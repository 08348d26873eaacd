/*
 * Converts a domain part result into the hub UI state for ratings and reviews. build delegates to
 * toHdpUiStateResult and maps the data into a RatingsAndReviewsHubState with a resource title.
 * Both averages are rounded to one decimal place, and reviews pass through toStateList and
 * toReviewState. Those mappers replace null strings with empty ones and a missing reviewer name
 * with a fallback resource string.
 */
package com.galvedex.android.bdp.ratingsandreviews.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.ratingsAndReviews.domain.BdpRatingsAndReviewsDomain
import com.galvedex.android.bdp.ratingsAndReviews.domain.DetailedReview
import com.galvedex.android.bdp.ratingsAndReviews.domain.Review
import com.galvedex.android.bdp.ratingsandreviews.ui.BdpRatingsAndReviewsState
import com.galvedex.android.bdp.ratingsandreviews.ui.BdpRatingsAndReviewsStateBuilder
import com.galvedex.android.bdp.ratingsandreviews.ui.DetailedReviewState
import com.galvedex.android.bdp.ratingsandreviews.ui.RatingsAndReviewsHubState
import com.galvedex.android.bdp.ratingsandreviews.ui.ReviewState
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.resource.provider.StringProvider
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class BdpRatingsAndReviewsStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider
) : BdpRatingsAndReviewsStateBuilder {

    /**
     * The status of the domain result is handled by toHdpUiStateResult; this lambda only maps the
     * data. Null averages stay null after rounding.
     */
    override fun build(domain: DomainPartResult<BdpRatingsAndReviewsDomain>): HdpUiStateResult<RatingsAndReviewsHubState> =
        domain.toHdpUiStateResult { data ->
            RatingsAndReviewsHubState(
                title = stringProvider.getString(R.string.bdp_ratingsAndReviews_title),
                BdpRatingsAndReviewsState(
                    averageBuildingRating = data.averageBuildingRating.round(1),
                    averagePropertyManagerRating = data.averagePropertyManagerRating.round(1),
                    reviews = toStateList(data.reviews)
                )
            )
        }

    private fun toStateList(reviews: List<DetailedReview>) =
        reviews.map { review ->
            DetailedReviewState(
                created = review.created.orEmpty(),
                reviewerName = review.reviewerName.orEmpty().ifEmpty {
                    stringProvider.getString(R.string.bdp_ratingsAndReviews_renter_name)
                },
                buildingReview = toReviewState(review.buildingReview),
                propertyManagerReview = toReviewState(review.propertyManagerReview)
            )
        }

    /**
     * A null sub-review stays null rather than becoming an empty ReviewState. starLevel is copied
     * unchanged, while the text fields are made non-null.
     */
    private fun toReviewState(review: Review?) =
        review?.let {
            ReviewState(
                starLevel = it.starLevel,
                reviewMessage = it.reviewMessage.orEmpty(),
                responseMessage = it.responseMessage.orEmpty(),
                reviewResponseDate = it.reviewResponseDate.orEmpty()
            )
        }

    /**
     * BigDecimal.valueOf(Double) uses the shortest decimal form of the value. 4.25 rounds to 4.3,
     * and 4.35 rounds to 4.4. Null stays null.
     */
    private fun Double?.round(decimals: Int): Double? =
        this?.let { number ->
            BigDecimal.valueOf(number).setScale(decimals, RoundingMode.HALF_UP).toDouble()
        }
}
