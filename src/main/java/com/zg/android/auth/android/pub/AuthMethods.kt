package com.zg.android.auth.android.pub

/**
 * A sign-in method the auth server can be asked for, by its ACR value (an authorization request's acr_values
 * names the participant and the method: "<participant>:<value>").
 */
enum class ZillowAuthMethod(val value: String) {
    EMAIL_OTP("email_otp"),
}
