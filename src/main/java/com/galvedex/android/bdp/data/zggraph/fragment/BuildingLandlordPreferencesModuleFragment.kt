package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment

/**
 * fragment BuildingLandlordPreferencesModuleFragment on Building { listingCriteria { … } }: the
 * building's listing criteria, with the same fields the rental listing's landlord preferences
 * select. It may be null.
 */
data class BuildingLandlordPreferencesModuleFragment(
  val listingCriteria: LandlordPreferencesModuleFragment.ListingCriteria?
) : Executable.Data
