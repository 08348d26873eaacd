package com.galvedex.android.bdp.data.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.hdp.rentals.data.gql.fragment.selections.LandlordPreferencesModuleFragmentSelections

/**
 * The building selects the same listing criteria as the rental listing's landlord preferences.
 */
public object BuildingLandlordPreferencesModuleFragmentSelections {
  public val __root: List<CompiledSelection> = LandlordPreferencesModuleFragmentSelections.__root
}
