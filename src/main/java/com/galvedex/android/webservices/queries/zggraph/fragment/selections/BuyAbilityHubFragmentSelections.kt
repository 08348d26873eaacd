/*
 * Compiled selections of fragment BuyAbilityHubFragment on BuyAbilityHub: __typename, the enrolled hub's fields on BuyAbilityEnrolledHub, and BuyAbilityUnEnrolledFragment on BuyAbilityUnenrolled.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityAffordabilityDetails
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityAffordabilityStatus
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityButton
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.DisplayType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Nests the enrolled branch's fields inline but delegates the unenrolled branch to
 * BuyAbilityUnEnrolledFragmentSelections, so changes to unenrolled fields belong in that object.
 */
public object BuyAbilityHubFragmentSelections {
  /**
   * Both CTA fields are non-null: the copy text and a BuyAbilityEnrollmentStatus value.
   * BuyAbilityUnEnrolledFragmentSelections declares its own list with the same two fields, so a
   * change here does not reach it.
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
   * All three fields are non-null, but affordabilityDetails itself is nullable in the enrolled
   * fields, so the whole group may be missing.
   */
  private val `__affordabilityDetails`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "displayType",
      type = DisplayType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = BuyAbilityAffordabilityStatus.type.notNull()
    ).build()
  )

  /**
   * Read only when the hub's typename is BuyAbilityEnrolledHub. header, zhlAttributionText,
   * legalText, title and ctaButton are required, while hubLabel, bodyText, affordabilityDetails
   * and priceDelta may be null; declared after the two lists it nests.
   */
  private val `__onBuyAbilityEnrolledHub`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zhlAttributionText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "hubLabel",
      type = GraphQLString.type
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
    ).selections(`__ctaButton`).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "affordabilityDetails",
      type = BuyAbilityAffordabilityDetails.type
    ).selections(`__affordabilityDetails`).build(),
    CompiledField.Builder(
      name = "priceDelta",
      type = GraphQLString.type
    ).build()
  )

  /**
   * A hub typed BuyAbilityEnrolledHub gets the inline fields, one typed BuyAbilityUnenrolled gets
   * the unenrolled fragment (which repeats the __typename check), and any other typename yields
   * only __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityEnrolledHub",
      possibleTypes = listOf("BuyAbilityEnrolledHub")
    ).selections(`__onBuyAbilityEnrolledHub`).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityUnenrolled",
      possibleTypes = listOf("BuyAbilityUnenrolled")
    ).selections(BuyAbilityUnEnrolledFragmentSelections.__root).build()
  )
}
