/*
 * Domain part carrying listing and user contact details for the rental contact form. Every field
 * defaults to null except providerListingId, which defaults to an empty string.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain

/**
 * Domain for rental contact form
 */
data class RentalContactFormDomain(
    val zpid: Int? = null,
    val palsId: String? = null,
    val name: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    val providerListingId: String = "",
    val incomeRestrictedDomain: IncomeRestrictedDomain? = null,
) : DomainPart {
    /**
     * Returns the identifier inherited from DomainPart unchanged.
     */
    override val identifier: String
        get() = super.identifier
}
