/*
 * Carries separate validation outcomes for phone and email, and either may be absent.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.data.impl.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateUserInfoResponse(
    val phone: UserInfoValidationResult?,
    val email: UserInfoValidationResult?,
)
