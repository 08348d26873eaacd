package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/** The application an accepted invitation joined. */
@Keep
@JsonClass(generateAdapter = true)
data class AcceptApplicationInvitation(
    val id: String? = null,
)
