/*
 * Compiles the selection set of ForSaleResoFacts: __typename, a resoFacts object, and
 * ParkingResoFactsSelections spread on Property. The resoFacts object has eight scalar or list
 * fields plus an otherFacts list. __otherFacts nests inside __resoFacts, which nests in __root, so
 * the three lists sit in that order and each is initialized before use. Because the parking
 * fragment has the Property condition, its fields merge into the same object whenever __typename
 * is Property.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts
import com.galvedex.android.webservices.queries.zggraph.type.RESOOtherFact

object ForSaleResoFactsSelections {
  /**
   * Each RESO other fact is a pair of nullable name and value strings.
   */
  private val __otherFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build()
  )

  /**
   * propertySubType, cooling and heating are lists of nullable strings. lotSize and hoaFee are
   * strings, while yearBuilt and pricePerSquareFoot are ints.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "propertySubType",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "lotSize",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "yearBuilt",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "cooling",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "heating",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "hoaFee",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "pricePerSquareFoot",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "otherFacts",
      type = RESOOtherFact.type.list()
    ).selections(__otherFacts).build()
  )

  /**
   * __typename is non-null so the Property type condition below can be resolved against the
   * returned object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(ParkingResoFactsSelections.__root).build()
  )
}
