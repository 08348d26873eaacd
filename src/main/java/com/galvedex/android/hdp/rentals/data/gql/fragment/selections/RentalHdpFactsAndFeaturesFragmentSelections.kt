/*
 * Describes the facts-and-features selection set for a rental as five fragment spreads on
 * Property. Each spread pulls in one group's shared selections: interior, property, construction,
 * utilities and green energy, and community. __typename is the only field selected directly; it is
 * non-null and decides whether the spreads apply.
 */
package com.galvedex.android.hdp.rentals.data.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.FfConstructionGroupFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.FfInteriorGroupFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.FfPropertyGroupFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.FfUtilitiesAndGreenEnergyGroupFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

internal object RentalHdpFactsAndFeaturesFragmentSelections {
  /**
   * All five spreads use the same Property condition, so a result of any other type gets only
   * __typename. The community group comes from this package and the other four from the shared
   * webservices query selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(FfInteriorGroupFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(FfPropertyGroupFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(FfConstructionGroupFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(FfUtilitiesAndGreenEnergyGroupFragmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(RentalsFfCommunityFragmentSelections.__root).build()
  )

  /**
   * Runs once, on first access to this object, and passes a fixed constant to
   * ReaperInternal.logMethodEntry.
   */
  init {
    ReaperInternal.logMethodEntry(2998905839820415727L)
  }
}
