/*
 * Apollo result data for "fragment TourViewModuleStyleFragment on TourViewModuleStyle {
 * alignContent displayMediaBreakpoint }" (as in TourListViewWithItinerariesQuery's document). Both
 * fields are read as their raw strings.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewModuleStyleFragment(
  val alignContent: String?,
  val displayMediaBreakpoint: String?
) : Executable.Data
