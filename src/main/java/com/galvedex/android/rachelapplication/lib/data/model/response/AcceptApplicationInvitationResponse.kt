package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/** The reply to accepting an invitation to apply together. */
@Keep
@JsonClass(generateAdapter = true)
data class AcceptApplicationInvitationResponse(
    val acceptApplicationInvitation: AcceptApplicationInvitation? = null,
)
