/*
 * Describes the fee section selection set on three levels. The section has an optional displayName
 * and a required list of fee groups. Each group has a required type, an optional name and required
 * fees. Each fee has __typename plus the FeeFragment spread. The list types match the response
 * adapter, so neither the lists nor their elements may be null.
 */
package com.galvedex.android.rentalhdp.costsummarycard.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.Fee
import com.galvedex.android.webservices.queries.zggraph.type.FeeGroup
import com.galvedex.android.webservices.queries.zggraph.type.FeeGroupType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object FeeSectionFragmentSelections {
  /**
   * Declared first because __feeGroup, which __root reads in turn, refers to it during
   * initialization.
   */
  private val __fees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Fee",
      possibleTypes = listOf("Fee")
    ).selections(FeeFragmentSelections.__root).build()
  )

  private val __feeGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = FeeGroupType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fees",
      type = Fee.type.notNull().list().notNull()
    ).selections(__fees).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "feeGroup",
      type = FeeGroup.type.notNull().list().notNull()
    ).selections(__feeGroup).build()
  )
}
