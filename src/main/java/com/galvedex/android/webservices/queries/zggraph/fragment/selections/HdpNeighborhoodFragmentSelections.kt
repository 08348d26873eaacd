/*
 * Combines neighbourhood data for a property: __typename, zipcode and the parent region's name.
 * After these come four fragment spreads for schools, getting around, local experts and local
 * legal protections. Each spread reuses another object's __root under a Property type condition,
 * so those fields apply only when __typename is Property. Reading each __root initializes that
 * object first.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Region

@StabilityInferred(parameters = 0)
public object HdpNeighborhoodFragmentSelections {
  private val __parentRegion: List<CompiledSelection>

  public val __root: List<CompiledSelection>

  init {
    // parentRegion is a Region object, and only its name is taken from it.
    __parentRegion = listOf(
      CompiledField.Builder(
        name = "name",
        type = GraphQLString.type
      ).build()
    )
    // __typename is non-null so the runtime can test the four type conditions below against it.
    // The direct fields apply whatever the type.
    __root = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "zipcode",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "parentRegion",
        type = Region.type
      ).selections(__parentRegion).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = HdpNearbySchoolsFragmentSelections.__root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = HdpGettingAroundFragmentSelections.__root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = HdpLocalExpertsFragmentSelections.__root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = HdpLocalLegalProtectionsFragmentSelections.__root
      ).build()
    )
  }
}
