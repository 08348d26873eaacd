/*
 * Describes, as Apollo compiled selections, a photo's formats (TourViewModulePhotoFormatFragment
 * on TourViewModulePhotoFormat) and its label.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormat

object TourViewModulePhotoFragmentSelections {
  /**
   * Each format entry is read with __typename and the photo-format fragment, whose only possible
   * type matches the list's element type.
   */
  private val __formats: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModulePhotoFormat",
        listOf("TourViewModulePhotoFormat")).selections(TourViewModulePhotoFormatFragmentSelections.__root).build()
  )

  /**
   * formats is a non-null list of non-null entries, so an empty list is allowed but neither the
   * list nor any entry may be null. label is a nullable string.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("formats", TourViewModulePhotoFormat.type.notNull().list().notNull()).selections(__formats).build(),
    CompiledField.Builder("label", GraphQLString.type).build()
  )
}
