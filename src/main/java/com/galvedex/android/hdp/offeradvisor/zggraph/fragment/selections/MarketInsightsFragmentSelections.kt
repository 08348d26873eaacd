/*
 * Describes for Apollo the field selections of the market insights fragment: which fields are
 * requested under each object, their GraphQL types, and the variables that feed their arguments.
 * The nested lists are attached to the root fields through selections, so __root is the full tree.
 */
package com.galvedex.android.hdp.offeradvisor.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MrktListing
import com.galvedex.android.webservices.queries.zggraph.type.MrktTemperature
import com.galvedex.android.webservices.queries.zggraph.type.OdpMarketAnalytics

/**
 * Object properties initialize from top to bottom, so the nested selection lists must stay
 * declared above __root, which reads them.
 */
object MarketInsightsFragmentSelections {
  /**
   * Three scalar fields, all nullable, matching the nullable properties of MrktTemperatureLatest.
   */
  private val __mrktTemperatureLatest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "marketTempIndex",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "marketTempLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "marketTempLabelDescription",
      type = GraphQLString.type
    ).build()
  )

  /**
   * regionId is typed notNull, the only non-null field here, which is why the response adapter
   * requires it.
   */
  private val __mrktListingBatchLatest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regionId",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "medianDaysToPending",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * The temperature is filtered by the parentRegionId and metadataKey variables, and the listing
   * batch by the regionIdList and metadataKeyList variables; the batch's type is a list of
   * MrktListing.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "mrktTemperatureLatest",
      type = MrktTemperature.type
    ).arguments(listOf(
      CompiledArgument.Builder(OdpMarketAnalytics.__mrktTemperatureLatest_regionId).value(CompiledVariable("parentRegionId")).build(),
      CompiledArgument.Builder(OdpMarketAnalytics.__mrktTemperatureLatest_metadataKey).value(CompiledVariable("metadataKey")).build()
    )).selections(__mrktTemperatureLatest).build(),
    CompiledField.Builder(
      name = "mrktListingBatchLatest",
      type = MrktListing.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(OdpMarketAnalytics.__mrktListingBatchLatest_regionIdList).value(CompiledVariable("regionIdList")).build(),
      CompiledArgument.Builder(OdpMarketAnalytics.__mrktListingBatchLatest_metadataKeyList).value(CompiledVariable("metadataKeyList")).build()
    )).selections(__mrktListingBatchLatest).build()
  )
}
