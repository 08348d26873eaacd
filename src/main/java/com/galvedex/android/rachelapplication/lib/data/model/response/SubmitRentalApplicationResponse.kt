package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** The reply to submitting an application: the application submitted. */
@Keep
data class SubmitRentalApplicationResponse(
    val submitApplication: SubmitApplication?,
) {
    @Keep
    data class SubmitApplication(
        val id: String?,
    )
}
