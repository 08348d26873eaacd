/*
 * Error code, type and message from a waitlist submit, each possibly null.
 */
package com.galvedex.android.bdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaitlistSubmitError(
    val code: Int?,
    val type: String?,
    val message: String?
)
