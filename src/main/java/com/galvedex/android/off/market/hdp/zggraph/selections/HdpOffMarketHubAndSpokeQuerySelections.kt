/*
 * Describes the response shape of the main off-market hub-and-spoke query: a property field looked
 * up by zpid and ssid, holding __typename and ten Property fragments. Seven of the fragments are
 * always included. The other three are gated by conditions on the boolean variables
 * isNativeHomeValue, includeZhlData and isOmpEnabled.
 * HdpOffMarketHubAndSpokeQuery_VariablesAdapter writes these variables with defaults of true,
 * false and false, so the home-value module is read by default while the refi and OMP modules are
 * not. Fragment bodies come from module-specific fragment selection objects, so edits to those
 * objects change what this query reads.
 */
package com.galvedex.android.off.market.hdp.zggraph.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.hdp.ataglance.zggraph.fragment.selections.HdpAtAGlanceModuleFragmentSelections
import com.galvedex.android.hdp.contactform.zggraph.fragment.selections.ContactFormRenderDataFragmentSelections
import com.galvedex.android.hdp.descriptionhub.zggraph.fragment.selections.HdpDescriptionHubFragmentSelections
import com.galvedex.android.hdp.mediastream.zggraph.fragment.selections.HdpMediaStreamModuleFragmentSelections
import com.galvedex.android.off.market.hdp.zggraph.fragment.selections.HdpOffMarketHomeValueModuleFragmentSelections
import com.galvedex.android.off.market.hdp.zggraph.fragment.selections.OffMarketHdpDataChipModuleFragmentSelections
import com.galvedex.android.omp.zggraph.fragment.selections.OmpPropertyFragmentV2Selections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpNeighborhoodFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpRefiModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.MisoUpsellDataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

@StabilityInferred(parameters = 0)
object HdpOffMarketHubAndSpokeQuerySelections {
  /**
   * A CompiledCondition whose second argument is false is not inverted, so its fragment is kept
   * only when the named variable is true. For example, with includeZhlData unset and defaults sent
   * as false, the refi fragment's fields are absent from the result, and code reading it must
   * treat them as missing.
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
      selections = HdpMediaStreamModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = OffMarketHdpDataChipModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).condition(listOf(
      CompiledCondition(
        "isNativeHomeValue",
        false
      )
    )).selections(
      selections = HdpOffMarketHomeValueModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).condition(listOf(
      CompiledCondition(
        "includeZhlData",
        false
      )
    )).selections(
      selections = HdpRefiModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = MisoUpsellDataFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).condition(listOf(
      CompiledCondition(
        "isOmpEnabled",
        false
      )
    )).selections(
      selections = OmpPropertyFragmentV2Selections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = HdpAtAGlanceModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = HdpDescriptionHubFragmentSelections.__root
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
      selections = ContactFormRenderDataFragmentSelections.__root
    ).build()
  )

  /**
   * Argument binding matches the below-the-fold query: ssid feeds palsId and zpid feeds zpid.
   * Here, though, zpid is optional, and the variables adapter omits it when unset, so in that case
   * this argument gets no value from the client.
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
