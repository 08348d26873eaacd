/*
 * Compiled selections for a confirmation: an icon value, an optional heading object, an optional
 * message text and optional metadata. Heading, message and metadata are each read as __typename
 * plus one fragment that reuses another root list.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewHeading
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

/**
 * Both the confirmation and the exitConfirmation fields of the feedback form nest this root list.
 */
object TourViewConfirmationFragmentSelections {
  /**
   * The heading field uses TourViewHeading and the heading-module selections, not the text-module
   * ones that message uses.
   */
  private val __heading: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewHeading",
        listOf("TourViewHeading")).selections(TourViewHeadingModuleFragmentSelections.__root).build()
  )

  private val __message: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleMetadata",
        listOf("TourViewModuleMetadata")).selections(TourViewModuleMetadataEventsFragmentSelections.__root).build()
  )

  /**
   * confirmationIcon has no sub-selections, so it is read as a leaf value. Heading, message and
   * metadata are nullable, and their nested lists are skipped when they are null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("confirmationIcon", TourViewIcon.type).build(),
    CompiledField.Builder("heading", TourViewHeading.type).selections(__heading).build(),
    CompiledField.Builder("message", TourViewModuleText.type).selections(__message).build(),
    CompiledField.Builder("metadata", TourViewModuleMetadata.type).selections(__metadata).build()
  )
}
