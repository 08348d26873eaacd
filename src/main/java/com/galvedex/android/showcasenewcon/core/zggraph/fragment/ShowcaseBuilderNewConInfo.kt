/*
 * Holds the builder fragment's response data: name, style, and nested contact, promotion, feature
 * and rating objects, each a nested class. Every property is nullable, so a field missing from the
 * response is simply null.
 */
package com.galvedex.android.showcasenewcon.core.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class ShowcaseBuilderNewConInfo(
  val name: String?,
  val contactData: ContactData?,
  val promotion: Promotion?,
  val style: String?,
  val featureConfig: FeatureConfig?,
  val ratings: Ratings?,
) : Executable.Data {
  data class ContactData(
    val displayName: String?,
    val imageUrl: String?,
    val phoneNumber: String?,
  )

  data class Promotion(
    val headline: String?,
    val description: String?,
  )

  data class FeatureConfig(
    val showcaseVersion: String?,
  )

  data class Ratings(
    val builderOverallRating: Double?,
    val builderRatingCount: Double?,
  )
}
