/*
 * Compiled selections of fragment TmpTextModuleFragment on TourViewModuleText: text, then each text
 * attribute's __typename and, per concrete attribute type, its token range and value.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextAttribute
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontTypeAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontWeightAttributeValue
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTextFontColorAttributeValue

/**
 * Each private list is the sub-selection for one concrete text-attribute type. Only __root is
 * public, and __textAttributes ties the per-type lists to the textAttributes field.
 */
public object TmpTextModuleFragmentSelections {
  /**
   * Font type attribute: a required fontType value plus the required integers tokenEndIndex and
   * tokenStartIndex, which every attribute list below also selects.
   */
  private val `__onTourViewModuleTextFontTypeAttribute`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fontType",
      type = TourViewModuleTextFontTypeAttributeValue.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenEndIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenStartIndex",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The link attribute carries a required string named url, while the phone and email link
   * attributes name their string uri, so a reader must look up the key that matches the concrete
   * type.
   */
  private val `__onTourViewModuleTextLinkAttribute`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenEndIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenStartIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Same required index pair as the other attributes, here paired with a required fontWeight value
   * of its own type rather than a string.
   */
  private val `__onTourViewModuleTextFontWeightAttribute`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenEndIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenStartIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fontWeight",
      type = TourViewModuleTextFontWeightAttributeValue.type.notNull()
    ).build()
  )

  /**
   * The phone and email link lists select the same three fields with the same types. They stay as
   * separate lists because each is bound to its own type condition in __textAttributes.
   */
  private val `__onTourViewModuleTextPhoneLinkAttribute`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenEndIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenStartIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uri",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Email link attribute; it shares its shape with the phone link list above for the reason given
   * there.
   */
  private val `__onTourViewModuleTextEmailLinkAttribute`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenEndIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenStartIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "uri",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Tooltip attribute: besides the index pair, it selects a required tooltipText string.
   */
  private val `__onTourViewModuleTextTooltipAttribute`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenEndIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenStartIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tooltipText",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Font color attribute: the index pair, listed start first, plus a required fontColor value.
   */
  private val `__onTourViewModuleTextFontColorAttribute`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tokenStartIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tokenEndIndex",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "fontColor",
      type = TourViewModuleTextFontColorAttributeValue.type.notNull()
    ).build()
  )

  /**
   * __typename comes first and is required, so every attribute element reports its concrete type.
   * Each CompiledFragment applies only when that type equals its single possible type, and no two
   * fragments share a type, so exactly one of the seven per-type lists is used for a listed type.
   * An element of any other type yields only __typename.
   */
  private val `__textAttributes`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleTextFontTypeAttribute",
      possibleTypes = listOf("TourViewModuleTextFontTypeAttribute")
    ).selections(`__onTourViewModuleTextFontTypeAttribute`).build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleTextLinkAttribute",
      possibleTypes = listOf("TourViewModuleTextLinkAttribute")
    ).selections(`__onTourViewModuleTextLinkAttribute`).build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleTextFontWeightAttribute",
      possibleTypes = listOf("TourViewModuleTextFontWeightAttribute")
    ).selections(`__onTourViewModuleTextFontWeightAttribute`).build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleTextPhoneLinkAttribute",
      possibleTypes = listOf("TourViewModuleTextPhoneLinkAttribute")
    ).selections(`__onTourViewModuleTextPhoneLinkAttribute`).build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleTextEmailLinkAttribute",
      possibleTypes = listOf("TourViewModuleTextEmailLinkAttribute")
    ).selections(`__onTourViewModuleTextEmailLinkAttribute`).build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleTextTooltipAttribute",
      possibleTypes = listOf("TourViewModuleTextTooltipAttribute")
    ).selections(`__onTourViewModuleTextTooltipAttribute`).build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleTextFontColorAttribute",
      possibleTypes = listOf("TourViewModuleTextFontColorAttribute")
    ).selections(`__onTourViewModuleTextFontColorAttribute`).build()
  )

  /**
   * Root of the fragment: a required text string and textAttributes, a nullable list whose
   * elements are non-null when present. A null list means no attribute selections are read, and an
   * empty list means none apply. The form-field, tour-list and confirmation selections nest this
   * list under their TourViewModuleText fragments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "textAttributes",
      type = TourViewModuleTextAttribute.type.notNull().list()
    ).selections(`__textAttributes`).build()
  )
}
