/*
 * Apollo result data for "fragment TourViewContentFragment on TourViewContent { heading {
 * __typename ...TmpTextModuleFragment } body { __typename ...TmpTextModuleFragment } style {
 * __typename ...TourViewModuleStyleFragment } }" (as in TmpRescheduleDataQuery's document).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewContentFragment(
  val heading: Heading?,
  val body: Body?,
  val style: Style?
) : Executable.Data {
  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Body(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Style(
    val __typename: String,
    val tourViewModuleStyleFragment: TourViewModuleStyleFragment
  )
}
