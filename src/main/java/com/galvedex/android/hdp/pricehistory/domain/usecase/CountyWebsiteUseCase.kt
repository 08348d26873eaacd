/*
 * Builds a county assessor page URL from a county FIPS code and parcel id.
 */
package com.galvedex.android.hdp.pricehistory.domain.usecase

import javax.inject.Inject

class CountyWebsiteUseCase @Inject constructor() {
    fun buildCountyWebsite(countyFips: String?, parcelId: String?): String? {
        // Returns null if either input is missing.
        if (countyFips == null || parcelId == null) return null

        // Numeric FIPS codes are normalized (e.g. leading zeros dropped); others are kept as-is
        val countyId = (countyFips.toLongOrNull()?.toString() ?: countyFips)

        val countyParam = "COUNTY_ID=$countyId"
        val parcelParam = "PARCEL_NUM=$parcelId"

        // For FIPS 06037 and parcel 42, the query carries COUNTY_ID=6037 and PARCEL_NUM=42.
        return "https://www.homes.example/CountyAssessorPage.htm?$countyParam&FORCE_GENERIC=false&LINK_LOCATION=TaxHistory&$parcelParam"
    }

    companion object
}
