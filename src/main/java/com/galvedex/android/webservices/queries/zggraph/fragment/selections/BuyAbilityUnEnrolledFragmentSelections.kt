/*
 * Compiled selections of fragment BuyAbilityUnEnrolledFragment on BuyAbilityUnenrolled: __typename and the unenrolled module's texts and call to action.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityButton
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * BuyAbilityHubFragmentSelections also spreads this object for its unenrolled branch, which then
 * sees a second __typename check from the __root here.
 */
public object BuyAbilityUnEnrolledFragmentSelections {
  /**
   * Same two non-null CTA fields as the hub's own __ctaButton, but kept as a separate list; edit
   * both if the button shape changes.
   */
  private val `__ctaButton`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaCopyText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "enrollmentStatus",
      type = BuyAbilityEnrollmentStatus.type.notNull()
    ).build()
  )

  /**
   * Unenrolled module fields, read only under the BuyAbilityUnenrolled type check. Every field is
   * non-null except bodyText, and unlike the enrolled hub there is no hubLabel,
   * affordabilityDetails or priceDelta.
   */
  private val `__onBuyAbilityUnenrolled`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zhlAttributionText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "bodyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "legalText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ctaButton",
      type = BuyAbilityButton.type.notNull()
    ).selections(`__ctaButton`).build()
  )

  /**
   * Because there is a single type condition, an object with any other typename gets only
   * __typename from this list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityUnenrolled",
      possibleTypes = listOf("BuyAbilityUnenrolled")
    ).selections(`__onBuyAbilityUnenrolled`).build()
  )
}
