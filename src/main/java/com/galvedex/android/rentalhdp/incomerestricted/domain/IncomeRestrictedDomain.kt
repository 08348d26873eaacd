/*
 * Holds the income-restricted part of a listing's domain, which defaults to no disclaimer, no
 * income limits and not restricted.
 */
package com.galvedex.android.rentalhdp.incomerestricted.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class IncomeRestrictedDomain(
    val disclaimer: IncomeRestrictedDisclaimerDomain? = null,
    val maxLowIncomeValues: List<MaxLowIncomeDomain> = emptyList(),
    val isIncomeRestricted: Boolean = false,
) : DomainPart
