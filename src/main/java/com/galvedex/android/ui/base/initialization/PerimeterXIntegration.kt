/*
 * Starts the PerimeterX SDK using the configuration for the API host, then turns request queueing
 * off, and serves as the SDK's delegate so that challenge and block events reach telemetry.
 * Construction calls initializePerimeterX before setShouldQueue(false). Any setup exception is
 * caught and logged, so queueing is turned off whether the start succeeded or not. The rendered,
 * render-failed and header-update callbacks do nothing.
 */
package com.galvedex.android.ui.base.initialization

import android.app.Application

import com.perimeterx.mobile_sdk.PerimeterX
import com.perimeterx.mobile_sdk.PerimeterXDelegate
import com.perimeterx.mobile_sdk.main.PXPolicy
import com.perimeterx.mobile_sdk.main.PXPolicyUrlRequestInterceptionType
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.perimeterx.captcha.PXTelemetryLoggerUseCase
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.UriProvider
import com.galvedex.android.webservices.di.ZgApiHostUrl
import com.galvedex.android.webservices.hdp.core.ShouldQueue
import com.galvedex.android.webservices.util.PerimeterXConfiguration

import javax.inject.Inject

@ContributesMultibinding(boundType = EagerlyInitialized::class, scope = AppScope::class)
class PerimeterXIntegration @Inject constructor(
    private val application: Application,
    shouldQueue: ShouldQueue,
    @ZgApiHostUrl private val apiHostUriProvider: UriProvider,
    private val pxTelemetryLoggerUseCase: PXTelemetryLoggerUseCase
) : EagerlyInitialized, PerimeterXDelegate {
    init {
        initializePerimeterX()
        shouldQueue.setShouldQueue(false)
    }

    private fun initializePerimeterX() {
        try {
            // Domain and app id come from a configuration chosen by the API host URI, so the SDK
            // setup follows the configured host.
            val pxConfiguration = PerimeterXConfiguration.getConfigurationForUrl(apiHostUriProvider.uri)
            val policy = PXPolicy(PXPolicyUrlRequestInterceptionType.INTERCEPT_AND_RETRY_REQUEST)
            // The doctor check is one-shot: the flag is cleared right after it is read, so it
            // applies only to this launch.
            if (PreferenceUtil.getBoolean(R.string.pref_key_enable_perimeterx_doctor_app, false)) {
                policy.isDoctorCheckEnabled = true
                PreferenceUtil.setBoolean(
                    R.string.pref_key_enable_perimeterx_doctor_app, false
                )
            }
            // The policy gets only the single configured domain, paired with the same app id
            // passed to start.
            policy.setDomains(arrayListOf(pxConfiguration.domain), pxConfiguration.pxAppId)
            PerimeterX.start(application, pxConfiguration.pxAppId, this, policy)
            // Reached only if start returns without throwing.
            pxTelemetryLoggerUseCase.logInitStatus(true)
        } catch (ex: Exception) {
            // Any exception is logged as a failed init with its message instead of failing the
            // app's startup.
            pxTelemetryLoggerUseCase.logInitStatus(false, ex.message)
        }
    }

    override fun perimeterxChallengeSolvedHandler(appId: String) {
        pxTelemetryLoggerUseCase.logChallengeSolved(appId)
    }

    override fun perimeterxChallengeRenderedHandler(appId: String) {
    }

    override fun perimeterxChallengeCancelledHandler(appId: String) {
        pxTelemetryLoggerUseCase.logChallengeCancelled(appId)
    }

    override fun perimeterxChallengeRenderFailedHandler(appId: String) {
    }

    override fun perimeterxHeadersWereUpdated(headers: HashMap<String, String?>, appId: String) {
    }

    override fun perimeterxRequestBlockedHandler(url: String?, appId: String) {
        // PerimeterX.vid is read for the same app id so the blocked-request event carries it
        // alongside the URL.
        pxTelemetryLoggerUseCase.logRequestBlocked(url, appId, PerimeterX.vid(appId))
    }
}
