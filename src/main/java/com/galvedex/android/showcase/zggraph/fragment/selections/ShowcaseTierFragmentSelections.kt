/*
 * Declares the tier fragment's selection: the tier name plus eight feature switches read from the
 * same booleanFeature field. Each switch is queried with its own argument value and given a
 * distinct alias. GraphQL does not allow the same response key with different arguments, so
 * without the aliases the eight requests would collide. Each alias is the same text as its
 * argument value, so a switch's result appears in the response under that feature's own name.
 */
package com.galvedex.android.showcase.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ShowcaseTier

object ShowcaseTierFragmentSelections {
  /**
   * To add a feature switch, copy one booleanFeature entry and give it a new alias and a matching
   * argument value. The argument name comes from ShowcaseTier.__booleanFeature_name rather than a
   * literal. Every switch is a nullable Boolean, so an unknown feature may come back null.
   */
  private val __tier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tierName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "booleanFeature",
      type = GraphQLBoolean.type
    ).alias("contactListingAgentCta").arguments(listOf(
      CompiledArgument.Builder(ShowcaseTier.__booleanFeature_name).value("contactListingAgentCta").build()
    )).build(),
    CompiledField.Builder(
      name = "booleanFeature",
      type = GraphQLBoolean.type
    ).alias("agentProfileEntryPoint").arguments(listOf(
      CompiledArgument.Builder(ShowcaseTier.__booleanFeature_name).value("agentProfileEntryPoint").build()
    )).build(),
    CompiledField.Builder(
      name = "booleanFeature",
      type = GraphQLBoolean.type
    ).alias("gbr").arguments(listOf(
      CompiledArgument.Builder(ShowcaseTier.__booleanFeature_name).value("gbr").build()
    )).build(),
    CompiledField.Builder(
      name = "booleanFeature",
      type = GraphQLBoolean.type
    ).alias("fpom").arguments(listOf(
      CompiledArgument.Builder(ShowcaseTier.__booleanFeature_name).value("fpom").build()
    )).build(),
    CompiledField.Builder(
      name = "booleanFeature",
      type = GraphQLBoolean.type
    ).alias("heroCarousel").arguments(listOf(
      CompiledArgument.Builder(ShowcaseTier.__booleanFeature_name).value("heroCarousel").build()
    )).build(),
    CompiledField.Builder(
      name = "booleanFeature",
      type = GraphQLBoolean.type
    ).alias("gbrVSXEntryPoint").arguments(listOf(
      CompiledArgument.Builder(ShowcaseTier.__booleanFeature_name).value("gbrVSXEntryPoint").build()
    )).build(),
    CompiledField.Builder(
      name = "booleanFeature",
      type = GraphQLBoolean.type
    ).alias("mediaEntryVSXEntryPoint").arguments(listOf(
      CompiledArgument.Builder(ShowcaseTier.__booleanFeature_name).value("mediaEntryVSXEntryPoint").build()
    )).build(),
    CompiledField.Builder(
      name = "booleanFeature",
      type = GraphQLBoolean.type
    ).alias("heroVideo").arguments(listOf(
      CompiledArgument.Builder(ShowcaseTier.__booleanFeature_name).value("heroVideo").build()
    )).build()
  )

  /**
   * tier itself is non-null, while everything inside it is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tier",
      type = ShowcaseTier.type.notNull()
    ).selections(__tier).build()
  )
}
