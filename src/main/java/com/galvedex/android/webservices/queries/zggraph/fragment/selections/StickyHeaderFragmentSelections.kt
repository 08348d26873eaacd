/*
 * Tells Apollo which StickyHeader fields to read: a nullable monthlyCost string, and a cta object
 * whose contents come from MortgageCTAFragment's selections when the object's type is MortgageCTA.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCTA

/**
 * Compiled selections of `fragment StickyHeaderFragment on StickyHeader`.
 */
public object StickyHeaderFragmentSelections {
  /**
   * __typename is non-null and comes first, so the MortgageCTA type condition can be checked
   * before that fragment's fields are read.
   */
  private val __cta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageCTA",
      possibleTypes = listOf("MortgageCTA")
    ).selections(MortgageCTAFragmentSelections.__root)
    .build()
  )

  /**
   * cta is nullable. If the server sends null, __cta is not walked and the header still reads.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "monthlyCost",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cta",
      type = MortgageCTA.type
    ).selections(__cta)
    .build()
  )
}
