/*
 * Describes, for Apollo's runtime, the fields the call-to-action fragment selects on a tour view
 * module button. The root list names the button's fields, and its object-typed fields (action,
 * label, metadata, tag) point at private sub-lists. Those sub-lists either split by concrete type
 * with inline fragments or reuse other fragments' root selection lists, so the text and metadata
 * shapes are defined in one place. Every sub-list is declared before __root because Kotlin
 * initializes an object's properties in order and __root reads them.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewAction
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonEmphasis
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonIconPosition
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonTone
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTag
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagSize
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation

/**
 * Selections of fragment CTAFragment on ITourViewModuleButton.
 */
object CTAFragmentSelections {
  private val __onTourViewTriggerSMSAction: List<CompiledSelection> = listOf(
    CompiledField.Builder("messageBody", GraphQLString.type.notNull())
      .build(),
    CompiledField.Builder("recipientPhoneNumber", GraphQLString.type.notNull())
      .build()
  )

  private val __onTourViewExternalNavigationAction: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type)
      .build()
  )

  private val __onTourViewNavigationAction: List<CompiledSelection> = listOf(
    CompiledField.Builder("appointmentHash", GraphQLString.type)
      .build(),
    CompiledField.Builder("operation", TourViewNavigationActionOperation.type)
      .build()
  )

  /**
   * Selects the same three action types and fields as AgentActionFragmentSelections, in a
   * different order. __typename decides which branch applies; for example, a
   * TourViewExternalNavigationAction yields only url.
   */
  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewTriggerSMSAction",
      possibleTypes = listOf("TourViewTriggerSMSAction")
    )
      .selections(__onTourViewTriggerSMSAction)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewExternalNavigationAction",
      possibleTypes = listOf("TourViewExternalNavigationAction")
    )
      .selections(__onTourViewExternalNavigationAction)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewNavigationAction",
      possibleTypes = listOf("TourViewNavigationAction")
    )
      .selections(__onTourViewNavigationAction)
      .build()
  )

  /**
   * The label's fields come from the text module fragment's own selection list and apply only when
   * __typename is TourViewModuleText.
   */
  private val __label: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleText",
      possibleTypes = listOf("TourViewModuleText")
    )
      .selections(TmpTextModuleFragmentSelections.__root)
      .build()
  )

  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleMetadata",
      possibleTypes = listOf("TourViewModuleMetadata")
    )
      .selections(TourViewModuleMetadataEventsFragmentSelections.__root)
      .build()
  )

  /**
   * Has the same shape as __label but sits under the tag's content field.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleText",
      possibleTypes = listOf("TourViewModuleText")
    )
      .selections(TmpTextModuleFragmentSelections.__root)
      .build()
  )

  /**
   * appearance and size are leaf fields with no sub-selection; only content carries a nested
   * selection, the text one.
   */
  private val __tag: List<CompiledSelection> = listOf(
    CompiledField.Builder("appearance", TourViewModuleTagAppearance.type)
      .build(),
    CompiledField.Builder("content", TourViewModuleText.type)
      .selections(__content)
      .build(),
    CompiledField.Builder("size", TourViewModuleTagSize.type)
      .build()
  )

  /**
   * Of the eight button fields only label is non-null; the other seven, including action and tag,
   * may come back null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("action", TourViewAction.type)
      .selections(__action)
      .build(),
    CompiledField.Builder("icon", TourViewIcon.type)
      .build(),
    CompiledField.Builder("iconPosition", TourViewModuleButtonIconPosition.type)
      .build(),
    CompiledField.Builder("label", TourViewModuleText.type.notNull())
      .selections(__label)
      .build(),
    CompiledField.Builder("emphasis", TourViewModuleButtonEmphasis.type)
      .build(),
    CompiledField.Builder("tone", TourViewModuleButtonTone.type)
      .build(),
    CompiledField.Builder("metadata", TourViewModuleMetadata.type)
      .selections(__metadata)
      .build(),
    CompiledField.Builder("tag", TourViewModuleTag.type)
      .selections(__tag)
      .build()
  )
}
