/*
 * Selects the building's reviews: two nullable average ratings as Float values and a nullable list
 * of reviews. Each review has its creation time, reviewer name and two review details, one for the
 * building and one for the property manager. Each detail carries a star level, the review text, a
 * response and a response date, and every field is nullable.
 */
package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.VL_Review
import com.galvedex.android.webservices.queries.zggraph.type.VL_ReviewDetail
import com.galvedex.android.webservices.queries.zggraph.type.VL_ReviewsInfo

public object BuildingReviewsFragmentSelections {
  /**
   * starLevel is an Int while the averages in __reviewsInfo are Float, so a value like 4.5 fits
   * only in the averages.
   */
  private val __buildingReview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "starLevel",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "reviewMessage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "responseMessage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reviewResponseDate",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Same four fields as __buildingReview, in a list of its own; editing one does not change the
   * other.
   */
  private val __propertyManagerReview: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "starLevel",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "reviewMessage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "responseMessage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reviewResponseDate",
      type = GraphQLString.type
    ).build()
  )

  /**
   * created and reviewerName are strings, and each review links two VL_ReviewDetail objects that
   * may each be null on their own.
   */
  private val __reviews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "created",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "reviewerName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buildingReview",
      type = VL_ReviewDetail.type
    ).selections(__buildingReview).build(),
    CompiledField.Builder(
      name = "propertyManagerReview",
      type = VL_ReviewDetail.type
    ).selections(__propertyManagerReview).build()
  )

  /**
   * Nested lists are declared before the list that uses them, since object properties initialize
   * top to bottom.
   */
  private val __reviewsInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "averageBuildingRating",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "averagePropertyManagerRating",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "reviews",
      type = VL_Review.type.list()
    ).selections(__reviews).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "reviewsInfo",
      type = VL_ReviewsInfo.type
    ).selections(__reviewsInfo).build()
  )
}
