package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuildingDescriptionModuleFragment on Building. Nothing in the app reads a field of it (BdpDescriptionDomainBuilder has no implementation), so it
 * selects only __typename.
 */
data class BuildingDescriptionModuleFragment(
  val __typename: String
) : Executable.Data
