/*
 * Status of the user's background report, matched by constant name against the status text the
 * server sends. IDV_INCOMPLETE is a report held back until identity verification is finished.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
enum class BackgroundReportStatus {
    REQUESTED,
    AVAILABLE,
    EXPIRED,
    ERROR,
    IDV_INCOMPLETE,
    UNKNOWN;

    /** True when the report could not be produced. */
    fun isError(): Boolean = this == ERROR

    /** True when the report waits on the user to complete or retry identity verification. */
    fun isIDVIncomplete(): Boolean = this == IDV_INCOMPLETE
}
