/*
 * Holds the optional screening-criteria values for a rental listing as a domain part, with each
 * field null when it is absent.
 */
package com.galvedex.android.rentalhdp.housingconnector.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class HousingConnectorDomain(
    val evictionHistory: String? = null,
    val creditScore: String? = null,
    val incomeToRent: String? = null,
    val pastDebt: String? = null,
    val rentalHistory: String? = null,
    val additional: String? = null
) : DomainPart
