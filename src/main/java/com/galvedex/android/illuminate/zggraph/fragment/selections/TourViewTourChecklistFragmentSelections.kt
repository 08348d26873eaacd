/*
 * Describes, as Apollo compiled selections, a tour checklist as a two-level tree, plus the
 * module's metadata. Each section has a heading and subsections, and each subsection has a heading
 * and a list of item texts. The private lists are named by path, so __sections_subsections_items
 * belongs to sections.subsections.items. They are declared from the deepest level upward because
 * each outer list reads the inner ones during object initialization.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewFormSection
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

object TourViewTourChecklistFragmentSelections {
  private val __sections_heading: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  private val __sections_subsections_heading: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  private val __sections_subsections_items: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  /**
   * Subsections select heading and items but no further subsections, so the tree stops at two
   * levels even though subsections share the TourViewFormSection type with sections.
   */
  private val __sections_subsections: List<CompiledSelection> = listOf(
    CompiledField.Builder("heading", TourViewModuleText.type).selections(__sections_subsections_heading).build(),
    CompiledField.Builder("items", TourViewModuleText.type.notNull().list()).selections(__sections_subsections_items).build()
  )

  /**
   * Sections and subsections carry no __typename or fragment of their own. Their fields are listed
   * directly, and only the text leaves go through TmpTextModuleFragmentSelections.
   */
  private val __sections: List<CompiledSelection> = listOf(
    CompiledField.Builder("heading", TourViewModuleText.type).selections(__sections_heading).build(),
    CompiledField.Builder("subsections", TourViewFormSection.type.notNull().list()).selections(__sections_subsections).build()
  )

  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleMetadata",
        listOf("TourViewModuleMetadata")).selections(TourViewModuleMetadataEventsFragmentSelections.__root).build()
  )

  /**
   * sections is [TourViewFormSection!], so the list may be null but its entries may not. For
   * example, two sections with three subsections each are read with __sections twice and with
   * __sections_subsections six times.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("sections", TourViewFormSection.type.notNull().list()).selections(__sections).build(),
    CompiledField.Builder("metadata", TourViewModuleMetadata.type).selections(__metadata).build()
  )
}
