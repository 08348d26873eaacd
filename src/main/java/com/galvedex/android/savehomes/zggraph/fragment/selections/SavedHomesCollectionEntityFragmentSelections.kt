/*
 * Builds, as static data, the field tree a query selects for a saved-homes collection entity:
 * savedBy, savedAt and propertyData. propertyData branches on its runtime __typename into either
 * PropertyResult or VL_Building. Each branch reuses the root selections of another fragment
 * object, so changes made there show up here. The private lists are declared leaf-first because an
 * object's properties initialize top to bottom, and a list that referenced one declared below it
 * would capture null.
 */
package com.galvedex.android.savehomes.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.BuildingFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.PropertyResultFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PropertyData

@StabilityInferred(parameters = 0)
object SavedHomesCollectionEntityFragmentSelections {
  /**
   * Wraps the PropertyResult fragment's selections in a fragment with the same type condition.
   * __typename sits beside it so the response's concrete type can be matched against that
   * condition.
   */
  private val __onPropertyResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyResult",
      possibleTypes = listOf(
        "PropertyResult"
      )
    )
    .selections(PropertyResultFragmentSelections.__root)
    .build()
  )

  /**
   * Same shape as the PropertyResult branch above, but for VL_Building and
   * BuildingFragmentSelections.
   */
  private val __onVL_Building: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "VL_Building",
      possibleTypes = listOf(
        "VL_Building"
      )
    )
    .selections(BuildingFragmentSelections.__root)
    .build()
  )

  /**
   * Polymorphic selection for propertyData. Example: a response whose __typename is "VL_Building"
   * matches only the second fragment, so only BuildingFragmentSelections fields apply. A
   * __typename of "PropertyResult" matches only the first fragment.
   */
  private val __propertyData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "PropertyResult",
      possibleTypes = listOf(
        "PropertyResult"
      )
    )
    .selections(__onPropertyResult)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "VL_Building",
      possibleTypes = listOf(
        "VL_Building"
      )
    )
    .selections(__onVL_Building)
    .build()
  )

  /**
   * savedBy and propertyData are marked notNull while savedAt is not. A response may therefore
   * carry a null save time but must carry the other two.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "savedBy",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "savedAt",
      type = DateTime.type
    )
    .build(),
    CompiledField.Builder(
      name = "propertyData",
      type = PropertyData.type.notNull()
    )
    .selections(__propertyData)
    .build()
  )
}
