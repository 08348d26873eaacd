/*
 * Describes, as Apollo compiled selections, a property fragment: a nullable integer zpid, nullable
 * float longitude and latitude, and a nullable address object. The address's four string parts
 * come from a private nested list that is reachable only through the address field of the public
 * root list.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.Address
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object TmpPropertyInfoFragmentSelections {
  /**
   * All four address parts are nullable strings, so any of them may be absent in a response while
   * the others are still read.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("streetAddress", GraphQLString.type).build(),
    CompiledField.Builder("city", GraphQLString.type).build(),
    CompiledField.Builder("state", GraphQLString.type).build(),
    CompiledField.Builder("zipcode", GraphQLString.type).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("zpid", GraphQLInt.type).build(),
    CompiledField.Builder("longitude", GraphQLFloat.type).build(),
    CompiledField.Builder("latitude", GraphQLFloat.type).build(),
    CompiledField.Builder("address", Address.type).selections(__address).build()
  )
}
