/*
 * Turns a rental's marketing treatment strings into RentalMarketingTreatment values through a
 * fixed lookup table, falling back to UNKNOWN for any string not in the table.
 */
package com.galvedex.android.webservices.property.mapper

import com.galvedex.android.data.RentalMarketingTreatment
import com.galvedex.android.webservices.parser.Mapper

object RentalMarketingTreatmentMapper : Mapper<String?, RentalMarketingTreatment> {

    /**
     * Keys must match exactly, case included, so "Paid" maps to UNKNOWN; the "unknown" entry gives
     * the same result as the fallback.
     */
    private val map: Map<String, RentalMarketingTreatment> = mapOf(
        "paid" to RentalMarketingTreatment.PAID,
        "multiFamilySalesListing" to RentalMarketingTreatment.MULTI_FAMILY_SALES_LISTING,
        "zillowRentalManager" to RentalMarketingTreatment.ZILLOW_RENTAL_MANAGER,
        "trustedListing" to RentalMarketingTreatment.TRUSTED_LISTING,
        "bonusListingCustomer" to RentalMarketingTreatment.BONUS_LISTING_CUSTOMER,
        "multifamilyPinnaclePackage" to RentalMarketingTreatment.MULTI_FAMILY_PINNACLE,
        "unclaimedListingTypical" to RentalMarketingTreatment.UNCLAIMED_LISTING_TYPICAL,
        "unclaimedListingLowContent" to RentalMarketingTreatment.UNCLAIMED_LISTING_LOW_CONTENT,
        "unknown" to RentalMarketingTreatment.UNKNOWN,
    )

    /**
     * Never returns null; an empty string or null also yields UNKNOWN.
     */
    override fun map(from: String?): RentalMarketingTreatment =
        map.getOrDefault(from, RentalMarketingTreatment.UNKNOWN)
}
