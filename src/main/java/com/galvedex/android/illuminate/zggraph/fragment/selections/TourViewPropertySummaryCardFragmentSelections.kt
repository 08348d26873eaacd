/*
 * Describes, as Apollo compiled selections, a property summary card with an address, home facts
 * and a property photo, all nullable.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhoto
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

object TourViewPropertySummaryCardFragmentSelections {
  /**
   * address reads only the non-null text string, with no __typename or fragment. homeFacts spreads
   * the full text-module fragment, even though both fields share the TourViewModuleText type.
   */
  private val __address: List<CompiledSelection> = listOf(
    CompiledField.Builder("text", GraphQLString.type.notNull()).build()
  )

  private val __homeFacts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  /**
   * The photo goes through TmpMediumPhotoFragmentSelections, the same photo fragment that the tour
   * summary's propertyPhoto uses.
   */
  private val __propertyPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModulePhoto",
        listOf("TourViewModulePhoto")).selections(TmpMediumPhotoFragmentSelections.__root).build()
  )

  /**
   * No metadata field is selected for this card, so it carries no events object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("address", TourViewModuleText.type).selections(__address).build(),
    CompiledField.Builder("homeFacts", TourViewModuleText.type).selections(__homeFacts).build(),
    CompiledField.Builder("propertyPhoto", TourViewModulePhoto.type).selections(__propertyPhoto).build()
  )
}
