/*
 * Apollo result data for "fragment TmpRescheduleDataFragment on ITourView { heading { text }
 * modules { __typename ...TourViewHeadingModuleFragment ...TourViewDividerModuleFragment
 * ...TourViewPropertySummaryCardFragment ...TourViewContentFragment } toasts { __typename
 * ...TmpToastFragment } }" (as in TmpRescheduleDataQuery's document).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TmpRescheduleDataFragment(
  val heading: Heading?,
  val modules: List<Module>?,
  val toasts: List<Toast>?
) : Executable.Data {
  data class Heading(
    val text: String
  )

  data class Module(
    val __typename: String,
    val tourViewHeadingModuleFragment: TourViewHeadingModuleFragment?,
    val tourViewDividerModuleFragment: TourViewDividerModuleFragment?,
    val tourViewPropertySummaryCardFragment: TourViewPropertySummaryCardFragment?,
    val tourViewContentFragment: TourViewContentFragment?
  )

  data class Toast(
    val __typename: String,
    val tmpToastFragment: TmpToastFragment?
  )
}
