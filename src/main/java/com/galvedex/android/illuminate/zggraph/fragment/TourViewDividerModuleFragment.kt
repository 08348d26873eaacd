/*
 * Apollo result data for "fragment TourViewDividerModuleFragment on TourViewDivider { type }" (as
 * in TmpRescheduleDataQuery's document). The field is read as its raw string.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewDividerModuleFragment(
  val type: String?
) : Executable.Data
