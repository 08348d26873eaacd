/*
 * Apollo result data for "fragment TmpLargePhotoFragment on TourViewModulePhoto { label
 * formats(size: "L") { type url } }" (the tour page's large photos).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

data class TmpLargePhotoFragment(
  val label: String?,
  val formats: List<Format>
) : Executable.Data {
  data class Format(
    val type: TourViewModulePhotoFormatType,
    val url: String
  )
}
