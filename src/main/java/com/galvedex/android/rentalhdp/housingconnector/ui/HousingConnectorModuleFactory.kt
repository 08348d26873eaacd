/*
 * Declares the factory that wraps a housing connector state in its module.
 */
package com.galvedex.android.rentalhdp.housingconnector.ui

import com.galvedex.android.rentalhdp.housingconnector.ui.impl.HousingConnectorModule

/**
 * Creates the housing connector module.
 */
interface HousingConnectorModuleFactory {
    /**
     * Returns the concrete module type, not the general one.
     */
    fun create(state: HousingConnectorState): HousingConnectorModule
}
