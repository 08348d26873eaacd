/*
 * Creates HousingConnectorHubModule instances for a given state. Anvil binds this class as the
 * HousingConnectorHubModuleFactory in AppScope.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorHubModuleFactory
import com.galvedex.android.rentalhdp.housingconnector.ui.HousingConnectorState
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class HousingConnectorHubModuleFactoryImpl @Inject constructor() : HousingConnectorHubModuleFactory {
    /**
     * Each call wraps the given state in a new module, with no caching or shared state.
     */
    override fun create(state: HousingConnectorState): HousingConnectorHubModule {
        return HousingConnectorHubModule(state)
    }
}
