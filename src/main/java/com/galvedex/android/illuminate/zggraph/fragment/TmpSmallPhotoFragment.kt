/*
 * Apollo result data for "fragment TmpSmallPhotoFragment on TourViewModulePhoto { label
 * formats(size: "S") { type url } }" (the tour page's small photos).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

data class TmpSmallPhotoFragment(
  val label: String?,
  val formats: List<Format>
) : Executable.Data {
  data class Format(
    val type: TourViewModulePhotoFormatType,
    val url: String
  )
}
