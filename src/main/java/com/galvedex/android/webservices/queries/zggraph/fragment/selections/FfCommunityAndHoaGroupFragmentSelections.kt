/*
 * Declares which community and association facts are read from a property's resoFacts object.
 * These are lists of features, amenities and included fees; flags for senior community and
 * association; location names; elevation; and a nested list of fee-and-dues entries. The only
 * nesting is from resoFacts to feesAndDues, whose entries carry type, fee, name and phone as
 * strings. __feesAndDues is declared first because the object's initializers run top to bottom and
 * __resoFacts needs it already built.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.FeesAndDues
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

public object FfCommunityAndHoaGroupFragmentSelections {
  /**
   * fee is selected as a string, not a number, so any amount arrives as text in whatever format
   * the server supplies.
   */
  private val __feesAndDues: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fee",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Every field here is nullable, including the lists and their elements, since none is wrapped in
   * notNull(). elevation is an integer, and its units come in a separate string.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "communityFeatures",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "securityFeatures",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "isSeniorCommunity",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "subdivisionName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasAssociation",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "associationAmenities",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "associationFeeIncludes",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "feesAndDues",
      type = FeesAndDues.type.list()
    ).selections(__feesAndDues).build(),
    CompiledField.Builder(
      name = "additionalFeeInfo",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cityRegion",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "municipality",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "elevation",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "elevationUnits",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Only resoFacts is selected at the root, so this fragment adds nothing outside that object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts).build()
  )
}
