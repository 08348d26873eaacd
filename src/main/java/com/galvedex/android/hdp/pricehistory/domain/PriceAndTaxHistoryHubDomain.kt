/*
 * Bundles currency, county FIPS, parcel id and non-null price and tax history lists as one domain
 * part.
 */
package com.galvedex.android.hdp.pricehistory.domain

import com.galvedex.android.hdp.framework.domain.DomainPart

data class PriceAndTaxHistoryHubDomain(
    val currency: CurrencyTypeDomain?,
    val countyFIPS: String?,
    val parcelId: String?,
    val priceHistory: List<PriceHistoryRecord>,
    val taxHistory: List<TaxHistoryRecord>
): DomainPart
