/*
 * Describes the large photo fragment's selections: a nullable label and the photo's formats,
 * requested with the size argument fixed to the literal L.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhoto
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormat
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

object TmpLargePhotoFragmentSelections {
  private val __formats: List<CompiledSelection> = listOf(
    CompiledField.Builder("type", TourViewModulePhotoFormatType.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )

  /**
   * formats is a non-null list of non-null items, each with a non-null type and url. Its argument
   * is keyed by the schema definition TourViewModulePhoto.__formats_size and is written into the
   * query rather than taken from a variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", GraphQLString.type).build(),
    CompiledField.Builder("formats", TourViewModulePhotoFormat.type.notNull().list().notNull()).arguments(listOf(CompiledArgument.Builder(TourViewModulePhoto.__formats_size).value("L").build())).selections(__formats).build()
  )
}
