/*
 * Describes, as Apollo compiled selections, the flat set of scalar and enum fields read by the
 * new-construction property info fragment; nothing is nested. The runtime, such as the normalized
 * cache, walks this list to learn which response fields belong to the fragment.
 */
package com.galvedex.android.newconhdp.core.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.CurrencyType
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.NewConstructionType

object NewConstructionPropertyInfoFragmentSelections {
  /**
   * Each of the ten fields is built from only a name and a type, with no alias, argument,
   * condition or sub-selection, so its response key equals its name. No type is wrapped as
   * non-null, so any field may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPremierBuilder",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "lotPremium",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = CurrencyType.type
    ).build(),
    CompiledField.Builder(
      name = "homeType",
      type = HomeType.type
    ).build(),
    CompiledField.Builder(
      name = "newConstructionType",
      type = NewConstructionType.type
    ).build(),
    CompiledField.Builder(
      name = "marketingName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "moveInReady",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "moveInCompletionDate",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "yearBuilt",
      type = GraphQLInt.type
    ).build()
  )
}
