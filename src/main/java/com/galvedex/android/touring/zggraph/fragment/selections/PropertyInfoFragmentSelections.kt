/*
 * Defines the compiled selection set for the property info fragment: a non-null __typename,
 * seventeen nullable fields, and an inline fragment on Property. __typename is what the runtime
 * compares against the fragment's type condition; when the object is a Property, the address
 * fragment's selections are merged into the same object. Most of the scalar fields repeat ones in
 * the fuller property fragment, with the same types.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.AddressFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

/**
 * Exposes only __root, whose last entry reuses AddressFragmentSelections.__root instead of listing
 * the address fields here.
 */
internal object PropertyInfoFragmentSelections {
  /**
   * marketingTreatments is a nullable list of nullable strings, since neither the list nor its
   * items carry notNull, so the response may hold null, an empty list, or entries that are null.
   * The inline fragment names Property as its only possible type, so its address fields apply to
   * no other type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mlsid",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zestimate",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "homeStatus",
      type = HomeStatus.type
    ).build(),
    CompiledField.Builder(
      name = "homeType",
      type = HomeType.type
    ).build(),
    CompiledField.Builder(
      name = "hdpTypeDimension",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "propertyTypeDimension",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bathrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "bedrooms",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "livingAreaValue",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isZillowOwned",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isPremierBuilder",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hdpUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hiResImageLink",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timeZone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "palsId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "marketingTreatments",
      type = GraphQLString.type.list()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
	  possibleTypes =listOf("Property")
    ).selections(AddressFragmentSelections.__root)
        .build()
  )
}
