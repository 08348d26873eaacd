package com.galvedex.android.rentalhdp.whatsspecial.ui

import com.galvedex.android.rentalhdp.whatsspecial.domain.LandlordPreferencesDomain

/**
 * Builds the landlord preferences state from its domain.
 */
interface LandlordPreferencesStateBuilder {
    fun build(domain: LandlordPreferencesDomain): LandlordPreferencesState
}
