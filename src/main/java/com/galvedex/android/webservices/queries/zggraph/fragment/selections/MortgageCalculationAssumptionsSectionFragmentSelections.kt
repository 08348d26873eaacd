/*
 * Builds the selection set for a MortgageCalculationAssumptionsSection: five nullable
 * MortgageLineItem fields plus a nullable title string. Each line-item field has its own private
 * sub-list that asks for the non-null __typename and then spreads
 * MortgageLineItemFragmentSelections.__root, so all five read the same line-item shape. The
 * private lists are declared above __root because properties of an object initialize top to bottom
 * and __root reads them while it is being built.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageLineItem

/**
 * Compiled selections of `fragment MortgageCalculationAssumptionsSectionFragment on MortgageCalculationAssumptionsSection`.
 */
public object MortgageCalculationAssumptionsSectionFragmentSelections {
  /**
   * __typename comes first so the returned object can be matched against possibleTypes; only when
   * it equals MortgageLineItem are the spread's fields read for creditScore.
   */
  private val __creditScore: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageLineItem",
      possibleTypes = listOf("MortgageLineItem")
    ).selections(MortgageLineItemFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection for downPayment with the same two entries as __creditScore; editing this list
   * changes only the field that points at it.
   */
  private val __downPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageLineItem",
      possibleTypes = listOf("MortgageLineItem")
    ).selections(MortgageLineItemFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection for homePrice; reading MortgageLineItemFragmentSelections.__root here makes the
   * JVM initialize that object first, so that object must not read this one back during its own
   * setup.
   */
  private val __homePrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageLineItem",
      possibleTypes = listOf("MortgageLineItem")
    ).selections(MortgageLineItemFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection for interestRate; its content arrives through the shared line-item fields, where
   * the value is typed as a string.
   */
  private val __interestRate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageLineItem",
      possibleTypes = listOf("MortgageLineItem")
    ).selections(MortgageLineItemFragmentSelections.__root)
    .build()
  )

  /**
   * Sub-selection for loanProgram, also a MortgageLineItem, so it is read with the same copy,
   * value and tooltip fields as the other assumptions.
   */
  private val __loanProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageLineItem",
      possibleTypes = listOf("MortgageLineItem")
    ).selections(MortgageLineItemFragmentSelections.__root)
    .build()
  )

  /**
   * None of the six fields is wrapped in notNull, so each may come back null; the five object
   * fields attach the sub-lists above, while title is a plain string leaf.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creditScore",
      type = MortgageLineItem.type
    ).selections(__creditScore)
    .build(),
    CompiledField.Builder(
      name = "downPayment",
      type = MortgageLineItem.type
    ).selections(__downPayment)
    .build(),
    CompiledField.Builder(
      name = "homePrice",
      type = MortgageLineItem.type
    ).selections(__homePrice)
    .build(),
    CompiledField.Builder(
      name = "interestRate",
      type = MortgageLineItem.type
    ).selections(__interestRate)
    .build(),
    CompiledField.Builder(
      name = "loanProgram",
      type = MortgageLineItem.type
    ).selections(__loanProgram)
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )
}
