/*
 * Describes, as Apollo compiled selections, a tag's appearance, content (TmpTextModuleFragment on
 * TourViewModuleText), metadata (TourViewModuleMetadataEventsFragment on TourViewModuleMetadata)
 * and size.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagSize
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

/**
 * appearance and size are leaf fields with no sub-selection, while content and metadata are
 * objects read through __typename and a shared fragment.
 */
object TourViewModuleTagFragmentSelections {
  /**
   * The fragment applies when the returned __typename is TourViewModuleText, which is also the
   * content field's declared type.
   */
  private val __content: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  /**
   * This branch reuses TourViewModuleMetadataEventsFragmentSelections, which in turn selects the
   * nullable events object.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleMetadata",
        listOf("TourViewModuleMetadata")).selections(TourViewModuleMetadataEventsFragmentSelections.__root).build()
  )

  /**
   * Every field is nullable, so a tag may come back with any of them null. The list is built after
   * the private ones because object initializers run in declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("appearance", TourViewModuleTagAppearance.type).build(),
    CompiledField.Builder("content", TourViewModuleText.type).selections(__content).build(),
    CompiledField.Builder("metadata", TourViewModuleMetadata.type).selections(__metadata).build(),
    CompiledField.Builder("size", TourViewModuleTagSize.type).build()
  )
}
