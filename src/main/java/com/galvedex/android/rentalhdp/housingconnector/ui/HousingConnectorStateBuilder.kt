package com.galvedex.android.rentalhdp.housingconnector.ui

import com.galvedex.android.rentalhdp.housingconnector.domain.HousingConnectorDomain

/**
 * Builds the housing connector module state from its domain.
 */
interface HousingConnectorStateBuilder {
    fun build(domain: HousingConnectorDomain): HousingConnectorState
}
