/*
 * Pairs a nullable reason text with a nullable valid flag.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoValidationResult(
    val reason: String?,
    val valid: Boolean?,
)
