package com.galvedex.android.invitation.impl.telemetry.cyol

/**
 * Whether the user was logged in when a CYOL event happened; [value] is the text sent with
 * telemetry.
 */
enum class CyolUserStatus(val value: String) {
    LOGGED_IN("logged_in"),
    LOGGED_OUT("logged_out"),
}
