package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuildingKeyFeaturesModuleFragment on Building. Nothing in the app reads a field of it (BuildingKeyFeaturesDomainBuilder has no implementation), so it
 * selects only __typename.
 */
data class BuildingKeyFeaturesModuleFragment(
  val __typename: String
) : Executable.Data
