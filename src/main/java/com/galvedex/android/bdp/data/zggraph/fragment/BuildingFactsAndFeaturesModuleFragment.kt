package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuildingFactsAndFeaturesModuleFragment on Building. Nothing in the app reads a field of it (BuildingFactsAndFeaturesDomainBuilder has no implementation), so it
 * selects only __typename.
 */
data class BuildingFactsAndFeaturesModuleFragment(
  val __typename: String
) : Executable.Data
