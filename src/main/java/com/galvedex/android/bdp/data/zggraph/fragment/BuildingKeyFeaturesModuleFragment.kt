package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuildingKeyFeaturesModuleFragment on Building. Nothing in the app reads a field of it yet (no implementation of its domain builder, BuildingKeyFeaturesDomainBuilder, is in the tree), so it
 * selects only __typename.
 */
data class BuildingKeyFeaturesModuleFragment(
  val __typename: String
) : Executable.Data
