package com.galvedex.android.renters.insurance.impl.model

import com.squareup.moshi.JsonClass

/**
 * The error the renter hub service answers with: its code and message.
 */
@JsonClass(generateAdapter = true)
data class Error(
    val code: String? = null,
    val message: String? = null,
)
