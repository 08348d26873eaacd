package com.galvedex.android.finance.impl.abad

import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetry
import com.galvedex.android.finance.impl.tracking.FinanceTriggerLocation
import com.galvedex.android.finance.impl.tracking.FinanceTriggerObject
import com.galvedex.android.illuminate.abad.AbadMetadata

/**
 * Common ABAD metadata used for the Home loans tab
 */
private val homeLoansTabAbadAnalytics = AbadMetadata(
    FinanceTriggerLocation.HOME_LOANS_TAB.value,
    FinanceTriggerObject.HOME_LOANS_ABAD_MODULE.value,
    HomeLoansTelemetry.featureType
)

/**
 * Get ABAD metadata common to the Home Loans tab
 */
fun getHomeLoansTabAbadAnalytics(): AbadMetadata {
    // Every call returns the same instance, which is built once when the file's top-level
    // properties are initialized.
    return homeLoansTabAbadAnalytics
}
