/*
 * Sends home-loans telemetry to two injected collaborators: an analytics tracker and a telemetry
 * contract. Sign-in failures become either a cancellation event or a logged exception, and a
 * screen load records a page view plus two visit events.
 */
package com.galvedex.android.finance.impl.handler

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.auth.pub.AuthError
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.finance.impl.analytics.HomeLoansAnalyticsTracker
import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetry.Error.OAuthError
import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetry.Event.OAuthCancelled
import com.galvedex.android.finance.impl.telemetry.HomeLoansTelemetry.Event.Visited
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.yourteam.pub.telemetry.YourTeamTelemetry.Event.Visited as YourTeamVisited
import javax.inject.Inject

/**
 * Anvil binds this class as the HomeLoansTelemetryEventHandler for AppScope, so callers get it
 * through the interface.
 */
@ContributesBinding(scope = AppScope::class)
class HomeLoansTelemetryEventHandlerImpl @Inject constructor(
    private val analyticsTracker: HomeLoansAnalyticsTracker,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : HomeLoansTelemetryEventHandler {

    /**
     * A non-OK result code counts as a cancellation, not an error. Because this `when` is the
     * function's value and has no else branch, a new AuthError subtype will not compile until it
     * is mapped here. The token-response branch joins its errors with ", ", so errors "a" and "b"
     * give "a, b".
     */
    override fun logOAuthEvent(authErrorType: AuthError) = when (authErrorType) {
        is AuthError.AppAuthNonOkResultCode ->
            telemetryContract.logEvent(OAuthCancelled)
        is AuthError.AppAuthNullActivityResultData,
        is AuthError.AppAuthActivityResultParsingError,
        is AuthError.AppAuthException ->
            telemetryContract.logException(
                OAuthError(IllegalStateException(authErrorType.toString()), authErrorType.toString())
            )
        is AuthError.TokenResponseError ->
            telemetryContract.logException(
                OAuthError(IllegalStateException(authErrorType.toString()), authErrorType.errors.joinToString())
            )
    }

    /**
     * One load logs the home-loans Visited event and then the YourTeam Visited event.
     */
    override fun onScreenLoaded() {
        analyticsTracker.trackPageView()
        telemetryContract.logEvent(Visited)
        telemetryContract.logEvent(YourTeamVisited)
    }

    /**
     * Passes straight through to the telemetry contract, with nothing tracked in analytics.
     */
    override fun enterHighValueFlow() {
        telemetryContract.enterHighValueFlow()
    }
}
