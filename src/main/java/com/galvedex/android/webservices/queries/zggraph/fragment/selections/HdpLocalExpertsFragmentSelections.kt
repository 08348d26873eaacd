/*
 * Selects what HdpLocalExpertsFragment reads from a Property: state and zipcode strings, plus
 * listingMetadata limited to one isAdsRestricted flag. The nested list is declared before __root
 * so it is already initialized when __root captures it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ListingMetadata1

public object HdpLocalExpertsFragmentSelections {
  private val __listingMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isAdsRestricted",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * All three fields are nullable. There is no __typename or type condition, so the selection has
   * no polymorphic branch.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "zipcode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "listingMetadata",
      type = ListingMetadata1.type
    ).selections(__listingMetadata).build()
  )
}

