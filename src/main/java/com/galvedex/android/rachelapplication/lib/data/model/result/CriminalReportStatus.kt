/*
 * Status of the criminal record part of the background report, matched by constant name against
 * the report status text.
 */
package com.galvedex.android.rachelapplication.lib.data.model.result

enum class CriminalReportStatus {
    AVAILABLE,
    ERROR,
    IN_DISPUTE,
    SECURITY_FREEZE,
    MANUAL_REVIEW,
    REGULATORY_RESTRICTIONS,
    UNKNOWN,
}
