/*
 * Status of this applicant's part of the application, matched by constant name against the status
 * text the server sends.
 */
package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

@Keep
enum class ApplicantStatus {
    PENDING,
    COMPLETED,
    WITHDRAWN,
}
