/*
 * Compiled selections for a tour list: an optional heading text, optional tour-view metadata and a
 * nullable list of non-null modules. Each nested object is read as __typename plus
 * type-conditioned fragments, and a module can be any of four kinds whose selections live in their
 * own root lists.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModule
import com.galvedex.android.webservices.queries.zggraph.type.TourViewMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

object TourListFragmentSelections {
  /**
   * The heading is a text object read through the shared text-module selections.
   */
  private val __heading: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  /**
   * Uses TourViewMetadata with the tour-view metadata events selections, not the module-level
   * TourViewModuleMetadata that cards and confirmations use.
   */
  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewMetadata",
        listOf("TourViewMetadata")).selections(TourViewMetadataEventsFragmentSelections.__root).build()
  )

  /**
   * Four single-type fragments follow. __typename decides which one applies to each module
   * element, so at most one matches per element, and a module of any other type keeps only
   * __typename.
   */
  private val __modules: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewCTA",
        listOf("TourViewCTA")).selections(TourViewCTAFragmentSelections.__root).build(),
    CompiledFragment.Builder("TourViewHeading",
        listOf("TourViewHeading")).selections(TourViewHeadingModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder("TourViewHeroImage",
        listOf("TourViewHeroImage")).selections(TourViewHeroImageFragmentSelections.__root).build(),
    CompiledFragment.Builder("TourViewTourListSection",
        listOf("TourViewTourListSection")).selections(TourViewListSectionFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("heading", TourViewModuleText.type).selections(__heading).build(),
    CompiledField.Builder("metadata", TourViewMetadata.type).selections(__metadata).build(),
    CompiledField.Builder("modules", TourViewModule.type.notNull().list()).selections(__modules).build()
  )
}
