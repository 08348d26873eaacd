/*
 * Maps each login state to the icon, title, body and action label shown on a sign-in card. Idle
 * and login-success states get fixed sign-in text. A login-required state takes its heading, body
 * and primary button label from the first module of its login view, and each missing piece falls
 * back to an empty string.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components

import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.login.LoginState

/**
 * The when is returned as a value, so it must cover every LoginState case; adding a new state
 * means adding a branch here.
 */
fun getLoginCardInfo(state: LoginState): LoginCardInfo {
    return when (state) {
        LoginState.Idle -> LoginCardInfo(
            iconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_detail_profile,
            title = "Sign in to view agreement",
            body = "You must be signed in to access this page ... to sign your Touring Agreement.",
            actionText = "Sign in"
        )
        // Its content matches Idle, so the user sees the same card in both states.
        LoginState.LoginSuccess -> LoginCardInfo(
            iconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_detail_profile,
            title = "Sign in to view agreement",
            body = "You must be signed in to access this page ... to sign your Touring Agreement.",
            actionText = "Sign in"
        )
        is LoginState.LoginRequired -> LoginCardInfo(
            iconRes = com.galvedex.android.constellation.lib.R.drawable.ic_cn_detail_profile,
            title = state.loginView.modules.firstOrNull()?.heading?.text ?: "",
            body = state.loginView.modules.firstOrNull()?.body?.text ?: "",
            actionText = state.loginView.modules.firstOrNull()?.primaryCTA?.label?.text ?: ""
        )
    }
}
