package com.galvedex.android.feature.app.settings.util

/** The account's login state as the account info service reports it (ZUser.loginState). */
enum class LoginState(val value: String) {
    AUTHENTICATED("AUTHENTICATED")
}
