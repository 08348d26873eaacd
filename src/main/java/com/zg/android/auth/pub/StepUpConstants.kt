package com.zg.android.auth.pub

/**
 * Names used by step-up authentication: the response header that asks for a stronger
 * authentication and its parameters, and the request header that marks a request as allowed to
 * trigger a step-up (removed before the request is sent).
 */
enum class StepUpConstants(val value: String) {
    HEADER_KEY_STEP_UP_AUTHORIZATION("WWW-Authenticate"),
    INSUFFICIENT_HEADER("error"),
    INSUFFICIENT_HEADER_VALUE("insufficient_user_authentication"),
    MAX_AGE_PARAM("max_age"),
    STEP_UP_AUTH_REQUEST_HEADER("X-Step-Up-Auth")
}
