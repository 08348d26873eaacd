/*
 * Turns a nullable reviews fragment into the ratings-and-reviews domain model, or null when the
 * fragment or its reviewsInfo is missing. The public convertToDomain copies the two average
 * ratings and passes the review list to private overloads. Those overloads map each review and its
 * building and property manager sub-reviews. Every date string goes through
 * getDateAlreadyFormatted, which parses with parseDate, reformats with formatDate and turns any
 * unparseable or absent date into an empty string.
 */
package com.galvedex.android.bdp.ratingsandreviews.data.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.data.zggraph.fragment.BuildingReviewsFragment
import com.galvedex.android.bdp.ratingsAndReviews.domain.BdpRatingsAndReviewsDomain
import com.galvedex.android.bdp.ratingsAndReviews.domain.DetailedReview
import com.galvedex.android.bdp.ratingsAndReviews.domain.Review
import com.galvedex.android.bdp.ratingsandreviews.data.BdpRatingsAndReviewsDomainBuilder
import com.galvedex.android.util.ZLog
import java.time.DateTimeException
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class BdpRatingsAndReviewsDomainBuilderImpl @Inject constructor() : BdpRatingsAndReviewsDomainBuilder {

    override fun convertToDomain(data: BuildingReviewsFragment?): BdpRatingsAndReviewsDomain? =
        data?.reviewsInfo?.let {
            BdpRatingsAndReviewsDomain(
                averageBuildingRating = it.averageBuildingRating,
                averagePropertyManagerRating = it.averagePropertyManagerRating,
                reviews = convertToDomain(it.reviews)
            )
        }

    /**
     * A null list gives an empty list. A null entry still yields a DetailedReview with an empty
     * name, an empty date and null sub-reviews.
     */
    private fun convertToDomain(reviews: List<BuildingReviewsFragment.Review?>?): List<DetailedReview> =
        reviews?.map { review ->
            DetailedReview(
                created = getDateAlreadyFormatted(review?.created.orEmpty()),
                reviewerName = review?.reviewerName.orEmpty(),
                buildingReview = convertToDomain(review?.buildingReview),
                propertyManagerReview = convertToDomain(review?.propertyManagerReview),
            )
        } ?: emptyList()

    /**
     * This overload and the PropertyManagerReview one map two fragment types to the same Review
     * shape, so a field change usually belongs in both.
     */
    private fun convertToDomain(buildingReview: BuildingReviewsFragment.BuildingReview?): Review? =
        buildingReview?.let {
            Review(
                starLevel = it.starLevel,
                reviewMessage = it.reviewMessage,
                responseMessage = it.responseMessage,
                reviewResponseDate = getDateAlreadyFormatted(it.reviewResponseDate.orEmpty())
            )
        }

    private fun convertToDomain(propertyManagerReview: BuildingReviewsFragment.PropertyManagerReview?): Review? =
        propertyManagerReview?.let {
            Review(
                starLevel = it.starLevel,
                reviewMessage = it.reviewMessage,
                responseMessage = it.responseMessage,
                reviewResponseDate = getDateAlreadyFormatted(it.reviewResponseDate.orEmpty())
            )
        }

    private fun getDateAlreadyFormatted(dateTime: String): String {
        return try {
            // The output is an abbreviated month, a two-digit day and a four-digit year, and
            // ofPattern formats the month name in the device's default locale.
            formatDate(parseDate(dateTime), "MMM dd, yyyy")
        } catch (e: DateTimeException) {
            ZLog.error(e)
            ""
        }
    }

    /**
     * The input needs milliseconds and a numeric offset without a colon, such as +0000; a colon
     * offset or a trailing letter Z fails to parse.
     */
    private fun parseDate(inputDateString: String): ZonedDateTime =
        ZonedDateTime.parse(
            inputDateString,
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        )

    private fun formatDate(date: ZonedDateTime, outputDateFormat: String): String =
        date.format(DateTimeFormatter.ofPattern(outputDateFormat))
}
