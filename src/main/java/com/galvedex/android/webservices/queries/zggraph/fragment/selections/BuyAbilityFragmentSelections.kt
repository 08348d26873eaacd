/*
 * Selects the buyAbilityData field on Property, passing the operation's supportedExperiences
 * variable as its argument. It reads a chip label, an eligibility flag and two polymorphic
 * children, hub and spoke, whose fields come from the hub and spoke fragment selections. Any
 * operation that spreads this fragment has to declare supportedExperiences.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityHDP
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityHub
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilitySpoke
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property

object BuyAbilityFragmentSelections {
  /**
   * __typename is selected first so the runtime can match the returned concrete type against
   * possibleTypes. The BuyAbilityHub fragment applies only to BuyAbilityEnrolledHub and
   * BuyAbilityUnenrolled.
   */
  private val __hub: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityHub",
      possibleTypes = listOf("BuyAbilityEnrolledHub", "BuyAbilityUnenrolled")
    ).selections(BuyAbilityHubFragmentSelections.__root).build()
  )

  /**
   * Same pattern for spoke. BuyAbilityUnenrolled is listed here as well, so an unenrolled value
   * can satisfy both the hub and the spoke fragments.
   */
  private val __spoke: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilitySpoke",
      possibleTypes = listOf("BuyAbilityEnrolledSpoke", "BuyAbilityUnenrolled")
    ).selections(BuyAbilitySpokeFragmentSelections.__root).build()
  )

  /**
   * hub, spoke and isEligibleProperty are non-null, while the buyAbilityData object that holds
   * them is nullable in __root.
   */
  private val __buyAbilityData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "chipLabel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hub",
      type = BuyAbilityHub.type.notNull()
    ).selections(__hub).build(),
    CompiledField.Builder(
      name = "spoke",
      type = BuyAbilitySpoke.type.notNull()
    ).selections(__spoke).build(),
    CompiledField.Builder(
      name = "isEligibleProperty",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The argument's value is a CompiledVariable, so it is resolved from the operation's variables
   * when the operation runs rather than fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyAbilityData",
      type = BuyAbilityHDP.type
    ).arguments(listOf(
        CompiledArgument.Builder(Property.__buyAbilityData_supportedExperiences)
            .value(CompiledVariable("supportedExperiences")).build()
    )).selections(__buyAbilityData).build()
  )
}
