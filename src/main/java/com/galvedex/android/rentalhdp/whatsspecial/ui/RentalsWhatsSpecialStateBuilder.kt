package com.galvedex.android.rentalhdp.whatsspecial.ui

import com.galvedex.android.rentalhdp.whatsspecial.domain.RentalsWhatsSpecialDomain

/**
 * Builds the "what's special" state from its domain.
 */
interface RentalsWhatsSpecialStateBuilder {
    fun build(domain: RentalsWhatsSpecialDomain): RentalsWhatsSpecialState
}
