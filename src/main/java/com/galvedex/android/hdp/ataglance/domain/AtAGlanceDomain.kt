/*
 * Holds a home's at-a-glance summary values as one DomainPart. Every field is optional and
 * defaults to null when absent.
 */
package com.galvedex.android.hdp.ataglance.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class AtAGlanceDomain(
    val zestimate: Int? = null,
    val homeType: String? = null,
    val propertySubType: List<String>? = null,
    val yearBuilt: Int? = null,
    val lotAreaValue: Double? = null,
    val lotAreaUnits: String? = null,
    val monthlyHoaFee: Int? = null,
    val pricePerSquareFoot: Int? = null,
) : DomainPart
