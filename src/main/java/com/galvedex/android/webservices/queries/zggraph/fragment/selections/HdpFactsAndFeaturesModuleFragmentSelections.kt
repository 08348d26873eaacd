/*
 * Assembles HdpFactsAndFeaturesModuleFragment from __typename plus six facts-and-features group
 * fragments, each under its own Property condition. Apart from __typename, no field is selected
 * directly. All data comes from the group selection objects, each of which is initialized when the
 * init block first reads its __root.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * HdpFactsAndFeaturesModuleFragment on Property: __typename and the six facts-and-features group
 * fragments, each spread on Property.
 */
public object HdpFactsAndFeaturesModuleFragmentSelections {
  /**
   * Declared without an initializer and assigned exactly once in the init block below. Kotlin
   * requires that definite assignment before the object can be used.
   */
  public val __root: List<CompiledSelection>

  /**
   * The fragments are listed in a fixed order, and all six share the Property condition. When
   * __typename is Property, the fields they request are merged onto the same Property object.
   */
  init {
    __root = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = FfFinancialAndListingDetailsGroupFragmentSelections.__root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = FfInteriorGroupFragmentSelections.__root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = FfPropertyGroupFragmentSelections.__root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = FfConstructionGroupFragmentSelections.__root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = FfUtilitiesAndGreenEnergyGroupFragmentSelections.__root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = FfCommunityAndHoaGroupFragmentSelections.__root
      ).build()
    )
  }
}
