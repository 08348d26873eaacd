/*
 * Describes, as Apollo compiled selections, a photo format's leaf fields: lottieResource, type
 * and url.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

/**
 * Holds only leaf fields, with no nested objects. type and url are non-null, so each format
 * carries both, while lottieResource is a nullable string and may be absent.
 */
object TourViewModulePhotoFormatFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("lottieResource", GraphQLString.type).build(),
    CompiledField.Builder("type", TourViewModulePhotoFormatType.type.notNull()).build(),
    CompiledField.Builder("url", GraphQLString.type.notNull()).build()
  )
}
