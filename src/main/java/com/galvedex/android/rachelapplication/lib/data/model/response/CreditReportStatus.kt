/*
 * Status of the user's credit report, matched by constant name against the status text the server
 * sends; a name the server sends that is not listed here is read as no status.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
enum class CreditReportStatus {
    REQUESTED,
    AVAILABLE,
    EXPIRED,
    ERROR,
    UNKNOWN;

    /** True when the report could not be produced. */
    fun isError(): Boolean = this == ERROR
}
