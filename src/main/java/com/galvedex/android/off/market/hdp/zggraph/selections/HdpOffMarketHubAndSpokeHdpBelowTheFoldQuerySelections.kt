/*
 * Describes the response shape of the below-the-fold query as compiled selections that Apollo
 * walks at runtime when it reads results. The shape is one property field, looked up by the zpid
 * and ssid variables, whose contents are __typename plus six fragments that all carry the Property
 * type condition. The fragment bodies come from the shared fragment selection objects, so a change
 * there changes what this query reads. There are no condition entries, so every fragment applies
 * whenever property is returned.
 */
package com.galvedex.android.off.market.hdp.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpFactsAndFeaturesModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpListingAttributionFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpMarketValueFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNearbyHomesFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNeighborhoodFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpPriceAndTaxHistoryHubModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

@StabilityInferred(parameters = 0)
object HdpOffMarketHubAndSpokeHdpBelowTheFoldQuerySelections {
  /**
   * __typename comes first so each fragment's type condition can be checked against the returned
   * object. Every fragment names Property as both its condition and its only possible type, so
   * each matches any non-null property.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = HdpFactsAndFeaturesModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = HdpPriceAndTaxHistoryHubModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = HdpNeighborhoodFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = HdpMarketValueFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = HdpListingAttributionFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = HdpNearbyHomesFragmentSelections.__root
    ).build()
  )

  /**
   * The ssid variable feeds the field's palsId argument, not an argument named ssid, while zpid
   * feeds zpid. property carries no notNull, so it may come back null, and then none of the nested
   * fragments are read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__property_palsId).value(CompiledVariable("ssid")).build(),
      CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__property).build()
  )
}
