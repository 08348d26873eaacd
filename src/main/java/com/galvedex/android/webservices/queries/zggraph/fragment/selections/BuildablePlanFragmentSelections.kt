/*
 * Describes for Apollo's runtime the single nullable property field a buildable-plan fragment
 * reads, and which community-home fields apply inside it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property

/**
 * fragment BuildablePlanFragment on NcListing { property { __typename ...CommunityHomeFragment } }
 */
object BuildablePlanFragmentSelections {
  /**
   * A non-null __typename comes first; the fragment entry adds
   * CommunityHomeFragmentSelections.__root only when that typename is Property.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Property",
      possibleTypes = listOf("Property")
    ).selections(CommunityHomeFragmentSelections.__root).build()
  )

  /**
   * Built after __property, which it nests; swapping the two declarations would nest a list that
   * is still null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).selections(__property).build()
  )
}
