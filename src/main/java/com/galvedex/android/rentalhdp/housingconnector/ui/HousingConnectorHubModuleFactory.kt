package com.galvedex.android.rentalhdp.housingconnector.ui

import com.galvedex.android.rentalhdp.housingconnector.ui.impl.HousingConnectorHubModule

/**
 * Creates the housing connector hub module.
 */
interface HousingConnectorHubModuleFactory {
    fun create(state: HousingConnectorState): HousingConnectorHubModule
}
