/*
 * Merges FSBA/FSBO flags from the details data onto an optional listing subtype, creating a
 * default subtype when the receiver is null.
 */
package com.galvedex.android.re.ui.homedetailsscreen.util

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.hdp.core.HomeDetailsData

/**
 * Overrides the FSBA/FSBO flags with those from [detailsData] when it has any of them set.
 */
fun HomeInfo.ListingSubType?.maybeOverrideListingSubType(
    detailsData: HomeDetailsData?
): HomeInfo.ListingSubType? {
    var result = this
    detailsData?.listingSubType?.run {
        // If both flags are null, the receiver is returned unchanged, even when it is null.
        // Example: receiver null, details isFSBO true and isFSBA null gives a default subtype with
        // isFSBO true and the default isFSBA.
        if (isFSBA != null || isFSBO != null) {
            val listingSubType = result ?: HomeInfo.ListingSubType()
            result = listingSubType.copy(
                isFSBA = isFSBA ?: listingSubType.isFSBA,
                isFSBO = isFSBO ?: listingSubType.isFSBO,
            )
        }
    }
    return result
}
