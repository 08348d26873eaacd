/*
 * Describes the agent summary fragment's selections for Apollo's runtime. The root list selects
 * __typename and six nullable object fields. Each field has a private list that asks for
 * __typename plus a single inline fragment whose type condition and only possible type are the
 * field's own type, and that fragment reuses the type's fragment selection list. Here
 * CompiledFragment.Builder takes the type condition and possible types positionally.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhoto
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleStyle
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTag
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

object MyAgentSummaryFragmentSelections {
  /**
   * The photo fragment's fields apply only when the avatar object's __typename is
   * TourViewModulePhoto, so __typename is selected alongside them to allow that check.
   */
  private val __avatar: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModulePhoto",
        listOf("TourViewModulePhoto")).selections(TourViewModulePhotoFragmentSelections.__root).build()
  )

  private val __heading: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleMetadata",
        listOf("TourViewModuleMetadata")).selections(TourViewModuleMetadataEventsFragmentSelections.__root).build()
  )

  private val __style: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleStyle",
        listOf("TourViewModuleStyle")).selections(TourViewModuleStyleFragmentSelections.__root).build()
  )

  /**
   * Identical to __heading; both build on the text module fragment's selections.
   */
  private val __subheading: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  private val __tag: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleTag",
        listOf("TourViewModuleTag")).selections(TourViewModuleTagFragmentSelections.__root).build()
  )

  /**
   * The root also selects __typename of the summary object itself. None of the six object fields
   * takes arguments.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("avatar", TourViewModulePhoto.type).selections(__avatar).build(),
    CompiledField.Builder("heading", TourViewModuleText.type).selections(__heading).build(),
    CompiledField.Builder("metadata", TourViewModuleMetadata.type).selections(__metadata).build(),
    CompiledField.Builder("style", TourViewModuleStyle.type).selections(__style).build(),
    CompiledField.Builder("subheading", TourViewModuleText.type).selections(__subheading).build(),
    CompiledField.Builder("tag", TourViewModuleTag.type).selections(__tag).build()
  )
}
