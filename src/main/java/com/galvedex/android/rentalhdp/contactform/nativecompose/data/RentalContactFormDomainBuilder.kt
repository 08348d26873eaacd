package com.galvedex.android.rentalhdp.contactform.nativecompose.data

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain

/**
 * Converts the contact form service data to its domain.
 */
interface RentalContactFormDomainBuilder {
    fun convertToDomain(data: RcfsData): RentalContactFormDomain
}
