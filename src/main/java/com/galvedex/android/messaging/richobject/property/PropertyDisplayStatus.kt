package com.galvedex.android.messaging.richobject.property

import com.galvedex.android.messaging.richobject.model.MarketingStatus

/**
 * The status a property card shows. With daylight listings on, a listing under a known marketing
 * treatment shows that treatment; any other listing shows its home status.
 */
internal fun resolveDisplayStatus(
    homeStatus: String,
    marketingTreatments: MarketingStatus,
    isDaylightEnabled: Boolean,
): String =
    if (isDaylightEnabled && marketingTreatments != MarketingStatus.UNKNOWN) {
        marketingTreatments.name
    } else {
        homeStatus
    }
