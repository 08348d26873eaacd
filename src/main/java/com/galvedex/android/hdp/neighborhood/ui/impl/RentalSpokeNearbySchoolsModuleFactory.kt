/*
 * Builds a rental spoke nearby-schools module; the factory has no dependencies, so each call
 * simply wraps the state in a new module.
 */
package com.galvedex.android.hdp.neighborhood.ui.impl

import com.galvedex.android.hdp.neighborhood.ui.NearbySchoolsCollectionState
import javax.inject.Inject

class RentalSpokeNearbySchoolsModuleFactory @Inject constructor() {
    /**
     * The school state is the module's only input.
     */
    fun create(state: NearbySchoolsCollectionState): RentalSpokeNearbySchoolsModule {
        return RentalSpokeNearbySchoolsModule(
            state = state
        )
    }
}
