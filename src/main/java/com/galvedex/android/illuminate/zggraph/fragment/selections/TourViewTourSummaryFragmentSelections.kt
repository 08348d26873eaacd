/*
 * Describes, as Apollo compiled selections, a tour summary made of a property photo, tour details
 * and metadata, each read after its __typename through a fragment. The tourDetails branch pulls in
 * TourViewTourDetailsFragmentSelections, which in turn spreads the text-module fragment three
 * times. One summary therefore reaches down to a heading, a property address and an appointment
 * time.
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
import com.galvedex.android.webservices.queries.zggraph.type.TourViewTourDetails

object TourViewTourSummaryFragmentSelections {
  /**
   * The photo is read through TmpMediumPhotoFragmentSelections, the same fragment the property
   * summary card uses.
   */
  private val __propertyPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModulePhoto",
        listOf("TourViewModulePhoto")).selections(TmpMediumPhotoFragmentSelections.__root).build()
  )

  private val __tourDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewTourDetails",
        listOf("TourViewTourDetails")).selections(TourViewTourDetailsFragmentSelections.__root).build()
  )

  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleMetadata",
        listOf("TourViewModuleMetadata")).selections(TourViewModuleMetadataEventsFragmentSelections.__root).build()
  )

  /**
   * All three fields are nullable, and each private list is read only when its field is present;
   * this list comes last because object initializers run in declaration order.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("propertyPhoto", TourViewModulePhoto.type).selections(__propertyPhoto).build(),
    CompiledField.Builder("tourDetails", TourViewTourDetails.type).selections(__tourDetails).build(),
    CompiledField.Builder("metadata", TourViewModuleMetadata.type).selections(__metadata).build()
  )
}
