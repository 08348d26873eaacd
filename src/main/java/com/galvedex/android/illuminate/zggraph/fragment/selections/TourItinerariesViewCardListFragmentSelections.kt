/*
 * Compiled selections for a card-list module: a nullable list of non-null cards plus optional
 * metadata and style objects. Cards dispatch on __typename to either CTA-card or itinerary-card
 * selections, and metadata and style each pass through a single fragment whose fields come from
 * another root list.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModule
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleStyle

object TourItinerariesViewCardListFragmentSelections {
  /**
   * A card whose concrete type is neither TourViewCTACard nor TourViewTourItineraryCard yields
   * only __typename, so readers must expect elements that have no card fields.
   */
  private val __cards: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewCTACard",
        listOf("TourViewCTACard")).selections(CTACardFragmentSelections.__root).build(),
    CompiledFragment.Builder("TourViewTourItineraryCard",
        listOf("TourViewTourItineraryCard")).selections(TourItineraryCardFragmentSelections.__root).build()
  )

  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleMetadata",
        listOf("TourViewModuleMetadata")).selections(TourViewModuleMetadataEventsFragmentSelections.__root).build()
  )

  /**
   * Style is resolved the same way as metadata: a required __typename, then a single-type
   * fragment.
   */
  private val __style: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleStyle",
        listOf("TourViewModuleStyle")).selections(TourViewModuleStyleFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("cards", TourViewModule.type.notNull().list()).selections(__cards).build(),
    CompiledField.Builder("metadata", TourViewModuleMetadata.type).selections(__metadata).build(),
    CompiledField.Builder("style", TourViewModuleStyle.type).selections(__style).build()
  )
}
