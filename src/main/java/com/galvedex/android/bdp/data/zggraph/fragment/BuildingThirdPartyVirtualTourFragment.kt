package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * One third-party virtual tour of the building: whether it is approved, and the urls it can be
 * opened with.
 */
data class BuildingThirdPartyVirtualTourFragment(
  val approved: Boolean?,
  val staticUrl: String?,
  val lightboxUrl: String?,
  val externalUrl: String?,
  val label: String?
) : Executable.Data
