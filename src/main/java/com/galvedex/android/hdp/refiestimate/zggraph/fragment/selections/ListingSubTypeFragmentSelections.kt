/*
 * Describes, as Apollo compiled selections, which fields the ListingSubTypeFragment reads on a
 * Property: one listing_sub_type object holding the nine boolean flags listed in
 * __listing_sub_type. __root is the entry point and nests that private list under
 * listing_sub_type. Kotlin runs object initializers in text order, so __listing_sub_type must stay
 * declared above __root, or __root would capture it before it is set.
 */
package com.galvedex.android.hdp.refiestimate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.ListingSubtype1

/**
 * Compiled selections of `fragment ListingSubTypeFragment on Property`.
 */
public object ListingSubTypeFragmentSelections {
  /**
   * Each flag is a plain GraphQLBoolean with no non-null wrapper, so the selection lets any of the
   * nine be null or absent.
   */
  private val __listing_sub_type: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "is_FSBA",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_FSBO",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_pending",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_newHome",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_foreclosure",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_comingSoon",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_bankOwned",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_forAuction",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "is_openHouse",
      type = GraphQLBoolean.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "listing_sub_type",
      type = ListingSubtype1.type
    ).selections(__listing_sub_type)
    .build()
  )
}
