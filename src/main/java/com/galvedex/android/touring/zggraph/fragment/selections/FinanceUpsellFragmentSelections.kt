/*
 * Describes, as Apollo compiled selections, the field tree requested for a finance upsell
 * component: top-level text and icon, a property with price and photo, a financing block with logo
 * and call to action, and clickstream metadata. Only __root is public; each private list is the
 * sub-selection of one field and is attached through selections(). Object properties initialize
 * top to bottom, so every private list is declared before the list that references it; otherwise a
 * parent would capture a still-null child.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SubmitFlowComponentClickstreamMetadataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.FinanceUpsell_Financing
import com.galvedex.android.webservices.queries.zggraph.type.FinanceUpsell_Property
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTA
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowImageFormat
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhoto

object FinanceUpsellFragmentSelections {
  /**
   * Image formats for the property photo; __typename is selected so the parser can tell whether
   * the SubmitFlowImageFormat fragment applies to each returned object.
   */
  private val __format: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowImageFormat",
      possibleTypes = listOf("SubmitFlowImageFormat")
    ).selections(SubmitFlowImageFormatFragmentSelections.__root).build()
  )

  /**
   * Requests the photo's format list with the fixed arguments size L and type JPEG; the type
   * wrapping means neither the list nor any element may be null.
   */
  private val __propertyPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "format",
      type = SubmitFlowImageFormat.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(SubmitFlowPhoto.__format_size).value("L").build(),
        CompiledArgument.Builder(SubmitFlowPhoto.__format_type).value("JPEG").build())
    ).selections(__format)
      .build()
  )

  /**
   * Both fields here are nullable, so a property without a price or without a photo still parses,
   * with null in that field.
   */
  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "price",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "propertyPhoto",
      type = SubmitFlowPhoto.type
    ).selections(__propertyPhoto)
      .build()
  )

  /**
   * Identical to __format, but it serves the logo's format field instead of the property photo's.
   */
  private val __format1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowImageFormat",
      possibleTypes = listOf("SubmitFlowImageFormat")
    ).selections(SubmitFlowImageFormatFragmentSelections.__root).build()
  )

  /**
   * Logo format request with size M and type SVG, unlike the L and JPEG used for the property
   * photo; the list and its elements are both non-null.
   */
  private val __logo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "format",
      type = SubmitFlowImageFormat.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(SubmitFlowPhoto.__format_size).value("M").build(),
        CompiledArgument.Builder(SubmitFlowPhoto.__format_type).value("SVG").build())
    ).selections(__format1)
      .build()
  )

  /**
   * The call to action is read through the shared SubmitFlowCTA fragment selection, gated on
   * __typename like the other fragment spreads here.
   */
  private val __primaryCTA: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowCTA",
      possibleTypes = listOf("SubmitFlowCTA")
    ).selections(SubmitFlowCTAFragmentSelections.__root).build()
  )

  /**
   * Financing block: title, fine print, message text and primary call to action are required,
   * while logo is nullable and carries its own format arguments.
   */
  private val __financing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "finePrint",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "logo",
      type = SubmitFlowPhoto.type
    ).selections(__logo)
      .build(),
    CompiledField.Builder(
      name = "messageText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "primaryCTA",
      type = SubmitFlowCTA.type.notNull()
    ).selections(__primaryCTA)
      .build()
  )

  /**
   * Clickstream metadata is delegated to the shared metadata fragment selection, behind the same
   * __typename check.
   */
  private val __clickstreamMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowComponentClickstreamMetadata",
      possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
    ).selections(SubmitFlowComponentClickstreamMetadataFragmentSelections.__root).build()
  )

  /**
   * Top-level selection used by the parser and by any parent that spreads this fragment; every
   * field here is non-null, so a null for any of them violates the declared types rather than
   * yielding a partial object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmationMessage",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "confirmationIcon",
      type = SubmitFlowIcon.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "property",
      type = FinanceUpsell_Property.type.notNull()
    ).selections(__property)
      .build(),
    CompiledField.Builder(
      name = "financing",
      type = FinanceUpsell_Financing.type.notNull()
    ).selections(__financing)
      .build(),
    CompiledField.Builder(
      name = "clickstreamMetadata",
      type = SubmitFlowComponentClickstreamMetadata.type.notNull()
    ).selections(__clickstreamMetadata)
      .build()
  )
}
