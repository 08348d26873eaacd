/*
 * Selects MortgagePersonalizedPaymentData, the topmost of these selections: a hub object and a
 * spoke object. Each is read through a private sub-list of __typename plus a spread of
 * MortgageHubFragmentSelections.__root or MortgageSpokeFragmentSelections.__root. Through those
 * spreads, this object reaches every other selection object in these files. Initializing it
 * therefore initializes the whole chain.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageHub
import com.galvedex.android.webservices.queries.zggraph.type.MortgageSpoke

/**
 * Compiled selections of `fragment MortgagePersonalizedPaymentDataFragment on MortgagePersonalizedPaymentData`.
 */
public object MortgagePersonalizedPaymentDataFragmentSelections {
  /**
   * Hub branch. Its fragment fields are read only when __typename is MortgageHub.
   */
  private val __hub: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageHub",
      possibleTypes = listOf("MortgageHub")
    ).selections(MortgageHubFragmentSelections.__root)
    .build()
  )

  /**
   * Spoke branch. This is the deeper spread, reaching the input screen, the output screen, the
   * sticky header and a hero.
   */
  private val __spoke: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MortgageSpoke",
      possibleTypes = listOf("MortgageSpoke")
    ).selections(MortgageSpokeFragmentSelections.__root)
    .build()
  )

  /**
   * Both fields are nullable, so a response may carry a hub, a spoke, both or neither.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hub",
      type = MortgageHub.type
    ).selections(__hub)
    .build(),
    CompiledField.Builder(
      name = "spoke",
      type = MortgageSpoke.type
    ).selections(__spoke)
    .build()
  )
}
