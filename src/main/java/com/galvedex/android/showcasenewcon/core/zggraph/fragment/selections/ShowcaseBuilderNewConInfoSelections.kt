/*
 * Describes, as compiled GraphQL selections, which fields the builder fragment requests and with
 * what schema type. __root lists the six top-level fields. Each object-typed field attaches one of
 * the private nested lists through selections(), so the nested lists are reached only through
 * __root. Field names and order match the response adapter's RESPONSE_NAMES.
 */
package com.galvedex.android.showcasenewcon.core.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.FeatureConfig
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.NcContactData
import com.galvedex.android.webservices.queries.zggraph.type.NcPromotion
import com.galvedex.android.webservices.queries.zggraph.type.NcRatings

object ShowcaseBuilderNewConInfoSelections {
  /**
   * Leaf fields carry no selections of their own; all three contact fields are strings.
   */
  private val __contactData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phoneNumber",
      type = GraphQLString.type
    ).build()
  )

  private val __promotion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headline",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val __featureConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "showcaseVersion",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Both rating fields use the Float type, which the response adapter reads as Double.
   */
  private val __ratings: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "builderOverallRating",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "builderRatingCount",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * Only the four object fields carry a nested selection list; name and style are plain strings. A
   * field added here also needs a matching entry in the adapter's RESPONSE_NAMES and when branches
   * to reach the data class.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contactData",
      type = NcContactData.type
    ).selections(__contactData).build(),
    CompiledField.Builder(
      name = "promotion",
      type = NcPromotion.type
    ).selections(__promotion).build(),
    CompiledField.Builder(
      name = "style",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "featureConfig",
      type = FeatureConfig.type
    ).selections(__featureConfig).build(),
    CompiledField.Builder(
      name = "ratings",
      type = NcRatings.type
    ).selections(__ratings).build()
  )
}
