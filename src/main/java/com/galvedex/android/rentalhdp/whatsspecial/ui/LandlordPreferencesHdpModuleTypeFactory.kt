/*
 * Declares the factory that wraps a landlord preferences state in its module.
 */
package com.galvedex.android.rentalhdp.whatsspecial.ui

import com.galvedex.android.rentalhdp.whatsspecial.ui.impl.LandlordPreferencesModule

/**
 * Creates the landlord preferences module.
 */
interface LandlordPreferencesHdpModuleTypeFactory {
    /**
     * Returns the concrete LandlordPreferencesModule type, not a general module type.
     */
    fun create(state: LandlordPreferencesState): LandlordPreferencesModule
}
