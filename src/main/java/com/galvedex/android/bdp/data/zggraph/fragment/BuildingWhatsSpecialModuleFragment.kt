package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * fragment BuildingWhatsSpecialModuleFragment on Building { __typename
 * ...BuildingDescriptionModuleFragment ...BuildingInsightModuleFragment
 * ...BuildingLandlordPreferencesModuleFragment }. The three spreads are on Building itself, so each
 * is always present.
 */
data class BuildingWhatsSpecialModuleFragment(
  val __typename: String,
  val buildingDescriptionModuleFragment: BuildingDescriptionModuleFragment,
  val buildingInsightModuleFragment: BuildingInsightModuleFragment,
  val buildingLandlordPreferencesModuleFragment: BuildingLandlordPreferencesModuleFragment
) : Executable.Data
