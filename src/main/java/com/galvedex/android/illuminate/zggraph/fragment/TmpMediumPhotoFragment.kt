/*
 * Apollo result data for "fragment TmpMediumPhotoFragment on TourViewModulePhoto { label
 * formats(size: "M") { type url } }" (as in TmpRescheduleDataQuery's document).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

data class TmpMediumPhotoFragment(
  val label: String?,
  val formats: List<Format>
) : Executable.Data {
  data class Format(
    val type: TourViewModulePhotoFormatType,
    val url: String
  )
}
