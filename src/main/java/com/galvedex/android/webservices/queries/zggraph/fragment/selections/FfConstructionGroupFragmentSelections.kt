/*
 * Declares which construction facts are read from a property's resoFacts object: home type and
 * subtype, style, materials, foundation, roof, condition, build years, builder details, and flags
 * for attached property, new construction and warranty. The tree is two levels deep, with every
 * field a leaf under resoFacts. None is wrapped in notNull(), so each may come back null.
 * __resoFacts precedes __root because object properties initialize in declaration order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.RESOFacts

public object FfConstructionGroupFragmentSelections {
  /**
   * homeType is a single string, while propertySubType, constructionMaterials and
   * foundationDetails are lists of nullable strings. yearBuilt and yearBuiltEffective are separate
   * integers, so the two years can differ.
   */
  private val __resoFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "homeType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "architecturalStyle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "propertySubType",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "hasAttachedProperty",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "constructionMaterials",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "foundationDetails",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "roofType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "propertyCondition",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isNewConstruction",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "yearBuilt",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "yearBuiltEffective",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "builderModel",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "builderName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasHomeWarranty",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * This root uses the same resoFacts field as the community-and-association group fragment, but
   * selects a different subset. When both fragments are spread on the same property, GraphQL
   * merges their subfields under one resoFacts object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resoFacts",
      type = RESOFacts.type
    ).selections(__resoFacts).build()
  )
}
