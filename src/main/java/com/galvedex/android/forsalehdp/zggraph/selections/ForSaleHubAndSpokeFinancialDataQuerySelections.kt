/*
 * Describes, as an Apollo selection tree, what the financial-data query asks for: the property
 * field twice, with the same arguments each time. The first copy returns __typename, country and
 * two Property fragments. The second copy, aliased refiEstimate, is requested only when
 * includeZhlData is true and returns a third fragment. The private lists must be declared above
 * __root, because object properties initialize in order and __root reads them.
 */
package com.galvedex.android.forsalehdp.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.selections.ListingSubTypeFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuyAbilityFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpRefiModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

object ForSaleHubAndSpokeFinancialDataQuerySelections {
  /**
   * Both fragments have possibleTypes Property, so their fields apply only when the returned
   * __typename is Property.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(ListingSubTypeFragmentSelections.__root).build(),
    CompiledField.Builder(
      name = "country",
      type = CountryCode.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(BuyAbilityFragmentSelections.__root).build()
  )

  /**
   * Selection for the aliased copy, kept separate so its fragment fields stay under the
   * refiEstimate response key and do not merge into property.
   */
  private val __property1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpRefiModuleFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__property_palsId).value(CompiledVariable("ssid")).build(),
      CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__property).build(),
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).alias("refiEstimate")
    .condition(listOf(CompiledCondition(
      name = "includeZhlData",
      inverted = false,
  ))).arguments(listOf(
      CompiledArgument.Builder(Query.__property_palsId).value(CompiledVariable("ssid")).build(),
      CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
    )).selections(__property1).build()
  )
}
