/*
 * Defines the selection tree of HdpCollectionsFragment: a list of recommendation modules, each
 * with __typename and contentType. Modules typed Collection also get a name, a placement and a
 * list of property details. Each property detail merges HdpMiniCardFragmentSelections and
 * BathroomFragmentSelections, both spread on Property. The private lists are declared innermost
 * first (__propertyDetails, __onCollection, __modules), so each exists before the list that embeds
 * it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ModulePlacement
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.RecsModule

object HdpCollectionsFragmentSelections {
  /**
   * Both fragments share the Property condition, so when __typename is Property their fields are
   * merged onto one object.
   */
  private val __propertyDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpMiniCardFragmentSelections.__root)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(BathroomFragmentSelections.__root)
    .build()
  )

  /**
   * Applied only when a module's __typename is Collection. name is declared non-null, unlike
   * placement and propertyDetails.
   */
  private val __onCollection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "placement",
      type = ModulePlacement.type
    ).build(),
    CompiledField.Builder(
      name = "propertyDetails",
      type = Property.type.list()
    ).selections(__propertyDetails).build()
  )

  private val __modules: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentType",
      type = CollectionContentType.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Collection",
      possibleTypes = listOf("Collection")
    ).selections(__onCollection)
    .build()
  )

  /**
   * modules is a nullable list of nullable RecsModule entries. Module types other than Collection
   * still yield __typename and contentType.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "modules",
      type = RecsModule.type.list()
    ).selections(__modules).build()
  )
}
