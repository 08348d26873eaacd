/*
 * Contract for turning RcfsData contact-form payloads into an IncomeRestrictedDomain model.
 */
package com.galvedex.android.rentalhdp.incomerestricted.data

import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.RcfsData
import com.galvedex.android.rentalhdp.incomerestricted.domain.IncomeRestrictedDomain

interface IncomeRestrictedDomainBuilder {
    fun convertToDomain(data: RcfsData): IncomeRestrictedDomain
}
