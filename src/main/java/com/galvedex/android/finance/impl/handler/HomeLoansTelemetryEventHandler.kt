package com.galvedex.android.finance.impl.handler

import com.zg.android.auth.pub.AuthError

/** Reports the home-loans screen's telemetry: sign-in (OAuth) outcomes, visits and high-value flows. */
interface HomeLoansTelemetryEventHandler {
    fun logOAuthEvent(authErrorType: AuthError)

    fun onScreenLoaded()

    fun enterHighValueFlow()
}
