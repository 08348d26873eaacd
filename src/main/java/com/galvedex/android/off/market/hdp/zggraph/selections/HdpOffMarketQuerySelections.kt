/*
 * Builds the selection tree for the off-market property query: one nullable property field, looked
 * up by the ssid and zpid variables, whose selections spread seven Property fragments defined in
 * other modules. The fields actually fetched are the union of those fragments' __root lists, minus
 * any gated fragment whose variable is false. __typename comes first so the response parser can
 * test each fragment's Property type condition. The private __property list must be declared
 * before __root, which reads it when the object initializes.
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
import com.galvedex.android.hdp.datachip.zggraph.fragment.selections.HdpDataChipModuleFragmentSelections
import com.galvedex.android.hdp.mediastream.zggraph.fragment.selections.HdpMediaStreamModuleFragmentSelections
import com.galvedex.android.off.market.hdp.zggraph.fragment.selections.HdpOffMarketHomeValueModuleFragmentSelections
import com.galvedex.android.omp.zggraph.fragment.selections.OmpPropertyFragmentV2Selections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpRefiModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.HdpWebViewModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.MisoUpsellDataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query

/**
 * Holds only immutable lists that are built once, on first access. The media stream, data chip and
 * upsell data fragments carry no condition, so they are requested whatever the variables are, and
 * making one optional means adding a condition here. Building CompiledCondition with false as its
 * second argument marks it as not inverted, which is the include-when-true form; passing true
 * would flip it to skip-when-true.
 */
@StabilityInferred(parameters = 0)
object HdpOffMarketQuerySelections {
  /**
   * Seven fragments, all on Property. Four are gated by Boolean variables: web view by
   * includeWebViewFragment, home value by isNativeHomeValue, refi by includeZhlData, and OMP by
   * isOmpEnabled; a gated fragment is requested only when its variable is true.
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
    ).condition(listOf(
      CompiledCondition(
        "includeWebViewFragment",
        false
      )
    )).selections(
      selections = HdpWebViewModuleFragmentSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(
      selections = HdpDataChipModuleFragmentSelections.__root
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
    ).build()
  )

  /**
   * property takes palsId from ssid and zpid from zpid; it is nullable.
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
