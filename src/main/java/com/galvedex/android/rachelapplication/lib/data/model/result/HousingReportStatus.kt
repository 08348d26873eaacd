/*
 * Status of the eviction (housing court) part of the background report, matched by constant name
 * against the report status text.
 */
package com.galvedex.android.rachelapplication.lib.data.model.result

enum class HousingReportStatus {
    AVAILABLE,
    ERROR,
    IN_DISPUTE,
    SECURITY_FREEZE,
    MANUAL_REVIEW,
    REGULATORY_RESTRICTIONS,
    UNKNOWN,
}
