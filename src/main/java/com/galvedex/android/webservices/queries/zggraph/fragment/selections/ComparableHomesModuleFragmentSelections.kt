/*
 * Declares the selection tree for a comparable-homes module: a homeValuation field, called with a
 * fixed argument, leads to comparables, then to a list of comps, each holding a property. At the
 * property level the tree asks for __typename and then, only when the object is a Property,
 * splices in HdpMiniCardFragmentSelections.__root. This reuses that mini-card field list instead
 * of repeating it here. Child lists come before the lists that use them because object
 * initializers run in order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Comp
import com.galvedex.android.webservices.queries.zggraph.type.Comparables
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeValuation
import com.galvedex.android.webservices.queries.zggraph.type.Property

public object ComparableHomesModuleFragmentSelections {
  /**
   * __typename is non-null and listed first, so the concrete type is known when deciding whether
   * the Property fragment applies.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(HdpMiniCardFragmentSelections.__root).build()
  )

  private val __comps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).selections(__property).build()
  )

  /**
   * comps is a nullable list, and each element's property field is read through __property.
   */
  private val __comparables: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "comps",
      type = Comp.type.list()
    ).selections(__comps).build()
  )

  private val __homeValuation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "comparables",
      type = Comparables.type
    ).selections(__comparables).build()
  )

  /**
   * The argument name comes from Property.__homeValuation_xConsumerUsername and its value is the
   * fixed string hdp-mobile. Because arguments form part of a field's identity in the normalized
   * cache, a different value would be stored as a separate homeValuation entry.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeValuation",
      type = HomeValuation.type
    ).arguments(listOf(
      CompiledArgument.Builder(Property.__homeValuation_xConsumerUsername).value("hdp-mobile").build()
    )).selections(__homeValuation).build()
  )
}
