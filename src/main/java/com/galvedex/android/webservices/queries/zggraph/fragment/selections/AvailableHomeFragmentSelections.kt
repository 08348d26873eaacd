/*
 * Describes what the available-home fragment selects on a listing: a nullable property object
 * whose own fields are merged with those of CommunityHomeFragment through a fragment on Property.
 * The address here takes street, city and state only, unlike AddressFragmentSelections, which also
 * takes zipcode.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Long
import com.galvedex.android.webservices.queries.zggraph.type.Property

/**
 * fragment AvailableHomeFragment on NcListing { property { __typename ...CommunityHomeFragment
 * moveInReady moveInCompletionDate yearBuilt address { streetAddress city state } } }
 */
object AvailableHomeFragmentSelections {
  /**
   * Three nullable string subfields; zipcode is not selected in this tree.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "streetAddress",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is declared non-null so that the Property fragment at the end can be matched. The
   * four scalar fields and the address come first, and the fragment adds CommunityHomeFragment's
   * fields for objects typed Property.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "moveInReady",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "moveInCompletionDate",
      type = Long.type
    ).build(),
    CompiledField.Builder(
      name = "yearBuilt",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = Address.type
    ).selections(__address).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(CommunityHomeFragmentSelections.__root).build()
  )

  /**
   * The root has a single entry, the property field, which is nullable because Property.type lacks
   * notNull().
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).selections(__property).build()
  )
}
