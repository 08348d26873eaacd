/*
 * Gathers a home's identity, value, address, status and product suite exposure into one domain
 * part; each field defaults to null, so missing source data leaves it unset.
 */
package com.galvedex.android.re.ui.homedetailsscreen.domain.offmarket

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus

@StabilityInferred(parameters = 0)
data class MisoUpsellDomain(
    val zpid: Int? = null,
    val zestimate: Int? = null,
    val zipcode: String? = null,
    val streetAddress: String? = null,
    val city: String? = null,
    val state: String? = null,
    val homeStatus: HomeStatus? = null,
    val productSuiteExposure: ProductSuiteExposure? = null
) : DomainPart
