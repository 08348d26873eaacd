/*
 * Selects a reference's contact information: email, name and phone as flat leaf fields.
 */
package com.galvedex.android.rachelapplication.lib.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.EmailAddress
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PhoneNumber

object ReferenceContactInfoSelections {
  /**
   * Same three contact fields and types as ListingOwnerSelections, without userId; each may be
   * null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = EmailAddress.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
    ).build()
  )

}
