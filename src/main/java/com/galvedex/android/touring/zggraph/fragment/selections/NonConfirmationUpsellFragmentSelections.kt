/*
 * Describes, as Apollo compiled selections, the field tree the non-confirmation upsell fragment
 * requests: a title, a contact-agent block, transition text, a financing block and clickstream
 * metadata. Each private list is the selection set of one nested object field. It is attached to
 * its parent through selections(), so the tree is built bottom-up and exposed only as __root.
 * Spreads of other fragments reuse those fragments' own __root lists instead of repeating their
 * fields. A type wrapped in notNull() marks a field the response must carry, and a bare type marks
 * one that may be null.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SubmitFlowComponentClickstreamMetadataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.AffordabilityStep
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.IndexRange
import com.galvedex.android.webservices.queries.zggraph.type.NonConfirmation_ContactAgent
import com.galvedex.android.webservices.queries.zggraph.type.NonConfirmation_Financing
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTA
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowImageFormat
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhoto

/**
 * Kotlin runs the property initializers of this object top to bottom when the object is first
 * used. Every child list must therefore stay above the list that passes it to selections(), or the
 * parent would receive null.
 */
@StabilityInferred(parameters = 0)
public object NonConfirmationUpsellFragmentSelections {
  /**
   * Both integers are non-null, so a phoneNumberIndices range that is present always comes with
   * both startIndex and length.
   */
  private val __phoneNumberIndices: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startIndex",
      type = GraphQLInt.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "length",
      type = GraphQLInt.type.notNull()
    )
    .build()
  )

  /**
   * The __typename field is selected beside the spread so the runtime can check the returned
   * object's concrete type against possibleTypes before applying the spread's fields. The only
   * possible type is the field's own type, so the spread always applies.
   */
  private val __clickstreamMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowComponentClickstreamMetadata",
      possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
    ).selections(
      selections = SubmitFlowComponentClickstreamMetadataFragmentSelections.__root
    )
    .build()
  )

  /**
   * Every contact-agent field is non-null, and the two object fields take their sub-selections
   * from the lists above.
   */
  private val __contactAgent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heading",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "headingIcon",
      type = SubmitFlowIcon.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "subheading",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "phoneNumberIndices",
      type = IndexRange.type.notNull()
    )
    .selections(__phoneNumberIndices)
    .build(),
    CompiledField.Builder(
      name = "clickstreamMetadata",
      type = SubmitFlowComponentClickstreamMetadata.type.notNull()
    )
    .selections(__clickstreamMetadata)
    .build()
  )

  /**
   * Each image format entry reuses the shared SubmitFlowImageFormat fragment selection, gated by
   * __typename.
   */
  private val __format: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowImageFormat",
      possibleTypes = listOf("SubmitFlowImageFormat")
    ).selections(
      selections = SubmitFlowImageFormatFragmentSelections.__root
    )
    .build()
  )

  /**
   * The format field is requested with size M and type SVG. Its type reads as
   * [SubmitFlowImageFormat!]!: neither the list nor its entries can be null, but the list can
   * still be empty. Arguments form part of a field's key in Apollo's normalized cache, so the XL
   * JPEG photo elsewhere is kept apart from this one.
   */
  private val __financeLogo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "format",
      type = SubmitFlowImageFormat.type.notNull().list().notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(SubmitFlowPhoto.__format_size).value("M").build(),
      CompiledArgument.Builder(SubmitFlowPhoto.__format_type).value("SVG").build()
    ))
    .selections(__format)
    .build()
  )

  /**
   * Each affordability step pairs a required icon with a required text string.
   */
  private val __affordabilitySteps: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "stepIcon",
      type = SubmitFlowIcon.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "stepInformation",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  private val __primaryCTA: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowCTA",
      possibleTypes = listOf("SubmitFlowCTA")
    ).selections(
      selections = SubmitFlowCTAFragmentSelections.__root
    )
    .build()
  )

  /**
   * In the financing block only financeLogo is nullable. A missing logo arrives as null, while the
   * other four fields must be present, and affordabilitySteps is a required list of required
   * steps.
   */
  private val __financing: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "financeLogo",
      type = SubmitFlowPhoto.type
    )
    .selections(__financeLogo)
    .build(),
    CompiledField.Builder(
      name = "affordabilityTitle",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "affordabilitySteps",
      type = AffordabilityStep.type.notNull().list().notNull()
    )
    .selections(__affordabilitySteps)
    .build(),
    CompiledField.Builder(
      name = "finePrint",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "primaryCTA",
      type = SubmitFlowCTA.type.notNull()
    )
    .selections(__primaryCTA)
    .build()
  )

  /**
   * Same selection as __clickstreamMetadata, used here for the root-level clickstreamMetadata
   * field. The suffix keeps this property name distinct from the one nested inside contactAgent.
   */
  private val __clickstreamMetadata1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowComponentClickstreamMetadata",
      possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
    ).selections(
      selections = SubmitFlowComponentClickstreamMetadataFragmentSelections.__root
    )
    .build()
  )

  /**
   * Public entry point holding the five root fields, all non-null, with the three object fields
   * expanded through the private lists above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "contactAgent",
      type = NonConfirmation_ContactAgent.type.notNull()
    )
    .selections(__contactAgent)
    .build(),
    CompiledField.Builder(
      name = "pageTransitionText",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "financing",
      type = NonConfirmation_Financing.type.notNull()
    )
    .selections(__financing)
    .build(),
    CompiledField.Builder(
      name = "clickstreamMetadata",
      type = SubmitFlowComponentClickstreamMetadata.type.notNull()
    )
    .selections(__clickstreamMetadata1)
    .build()
  )
}
