/*
 * Binds HousingConnectorModuleFactory in AppScope to an implementation that keeps no state and
 * wraps each given state in a HousingConnectorModule.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorModuleFactory
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorState
import javax.inject.Inject

@ContributesBinding(
AppScope::class)
class HousingConnectorModuleFactoryImpl @Inject constructor() : HousingConnectorModuleFactory {
    /**
     * Returns a new module on every call, even when given the same state.
     */
    override fun create(state: HousingConnectorState): HousingConnectorModule {
        return HousingConnectorModule(state)
    }
}
