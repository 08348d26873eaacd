/*
 * Status of the application as a whole, matched by constant name against the status text the
 * server sends.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
enum class ApplicationStatus {
    PARTIALLY_SUBMITTED,
    SUBMITTED,
    CONDITIONALLY_APPROVED,
    APPROVED,
    WITHDRAWN,
}
