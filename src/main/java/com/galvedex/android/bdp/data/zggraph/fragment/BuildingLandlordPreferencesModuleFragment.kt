package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuildingLandlordPreferencesModuleFragment on Building. Nothing in the app reads a field of it (BdpLandlordPreferencesDomainBuilder has no implementation), so it
 * selects only __typename.
 */
data class BuildingLandlordPreferencesModuleFragment(
  val __typename: String
) : Executable.Data
