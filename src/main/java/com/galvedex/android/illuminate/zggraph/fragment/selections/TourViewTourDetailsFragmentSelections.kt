/*
 * Describes, as Apollo compiled selections, tour details: a heading, a property address and an
 * appointment time, each a nullable text module read through TmpTextModuleFragmentSelections.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

/**
 * The three private lists hold identical entries, but each field has its own list, so one can be
 * changed without touching the others.
 */
object TourViewTourDetailsFragmentSelections {
  private val __heading: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  private val __propertyAddress: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  private val __appointmentTime: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  /**
   * TourViewTourSummaryFragmentSelections reads this list as its tourDetails sub-selection, so a
   * change here also changes what the summary fetches.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("heading", TourViewModuleText.type).selections(__heading).build(),
    CompiledField.Builder("propertyAddress", TourViewModuleText.type).selections(__propertyAddress).build(),
    CompiledField.Builder("appointmentTime", TourViewModuleText.type).selections(__appointmentTime).build()
  )
}
