package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuildingReviewsFragment on Building { reviewsInfo { averageBuildingRating
 * averagePropertyManagerRating reviews { created reviewerName buildingReview { starLevel
 * reviewMessage responseMessage reviewResponseDate } propertyManagerReview { starLevel
 * reviewMessage responseMessage reviewResponseDate } } } }. Every field may be null.
 */
data class BuildingReviewsFragment(
  val reviewsInfo: ReviewsInfo?
) : Executable.Data {
  data class ReviewsInfo(
    val averageBuildingRating: Double?,
    val averagePropertyManagerRating: Double?,
    val reviews: List<Review?>?
  )

  data class Review(
    val created: String?,
    val reviewerName: String?,
    val buildingReview: BuildingReview?,
    val propertyManagerReview: PropertyManagerReview?
  )

  data class BuildingReview(
    val starLevel: Int?,
    val reviewMessage: String?,
    val responseMessage: String?,
    val reviewResponseDate: String?
  )

  data class PropertyManagerReview(
    val starLevel: Int?,
    val reviewMessage: String?,
    val responseMessage: String?,
    val reviewResponseDate: String?
  )
}
