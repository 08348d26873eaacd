/*
 * Apollo result data for "fragment TourViewModulePhotoFragment on TourViewModulePhoto { formats {
 * __typename ...TourViewModulePhotoFormatFragment } label }": a photo's formats and its label.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewModulePhotoFragment(
  val formats: List<Format>,
  val label: String?
) : Executable.Data {
  data class Format(
    val __typename: String,
    val tourViewModulePhotoFormatFragment: TourViewModulePhotoFormatFragment
  )
}
