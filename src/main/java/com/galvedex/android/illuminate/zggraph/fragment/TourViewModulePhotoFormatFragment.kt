/*
 * Apollo result data for "fragment TourViewModulePhotoFormatFragment on TourViewModulePhotoFormat
 * { lottieResource type url }": one format of a photo.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType

data class TourViewModulePhotoFormatFragment(
  val lottieResource: String?,
  val type: TourViewModulePhotoFormatType,
  val url: String
) : Executable.Data
