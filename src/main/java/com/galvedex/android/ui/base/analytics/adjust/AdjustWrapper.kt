/*
 * Starts the Adjust SDK with keys from ApiKeyManager and forwards session, event and lifecycle
 * calls to it. initialization must run first: it sets up event tokens, builds the config and
 * registers an attribution callback that hands the Adjust id to the listener and persists it in
 * preferences. onResume can also hand over a ready id, and whichever path fires first clears the
 * listener, so a given listener is told at most once. The Google advertising id arrives
 * asynchronously and is cached and persisted; a changed value also triggers a mobile device info
 * upload.
 */
package com.galvedex.android.ui.base.analytics.adjust

import android.app.Application
import android.content.Context
import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.analytics.ZillowAnalyticsInterface.AdjustInterface
import com.galvedex.android.analytics.ZillowAnalyticsInterface.AdjustInterface.OnAdjustAdIdReadyListener
import com.galvedex.android.analytics.ZillowAnalyticsTraits.AdjustEventKey
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.util.ApiKeyManager
import com.galvedex.android.util.Logger
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZillowTelemetryUtil
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class AdjustWrapper @Inject constructor(
    private val application: Application,
    private val isDebugging: Boolean,
    private val adjustEnumToken: AdjustEnumToken,
    private val logger: Logger,
    private val mobileDeviceService: MobileDeviceServiceInterface,
    private val apiKeyManager: ApiKeyManager
) : AdjustInterface {

    /**
     * This is set at the end of initialization, before the asynchronous ad id callback has
     * necessarily run, so advertisementId can still return null for a while afterwards.
     */
    private var isInitialized = false
    private var googleAdvertisingId: String? = null
    /**
     * The listener is kept until a non-empty Adjust id is delivered, then set to null.
     */
    private var adjustAdIdListener: OnAdjustAdIdReadyListener? = null

    override fun initialization(adjustAdIdListener: OnAdjustAdIdReadyListener?) {

        val adjustAppToken = apiKeyManager.getKey(ApiKeyManager.ApiId.ADJUST_APP_TOKEN)
        // Debug builds report to the sandbox environment, and all other builds report to
        // production.
        val environment = if (isDebugging) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION

        adjustEnumToken.setupAdjustEnumTokens()
        this.adjustAdIdListener = adjustAdIdListener

        // initialize Adjust SDK with config
        val config = AdjustConfig(application, adjustAppToken, environment)
        config.setUrlStrategy(AdjustConfig.DATA_RESIDENCY_US)

        // The stored id is read once here, so the callback compares new ids against this snapshot
        // and not against values it wrote later.
        val storedAdjustId = PreferenceUtil.getString(R.string.pref_key_adjust_id, "")
        // The callback ignores null or empty ids. Once the listener has been cleared, later
        // attribution changes neither notify anyone nor update the stored id.
        config.setOnAttributionChangedListener { adjustAttribution ->
            if (adjustAttribution.adid != null && adjustAttribution.adid!!.isNotEmpty()) {
                if (this.adjustAdIdListener != null) {
                    logger.debug("Adjust id is ready")

                    // store adjust id if it has changed
                    if (adjustAttribution.adid != null && adjustAttribution.adid != storedAdjustId) {
                        PreferenceUtil.setString(R.string.pref_key_adjust_id, adjustAttribution.adid)
                    }

                    this.adjustAdIdListener?.onAdIdReady(adjustAttribution.adid)
                    this.adjustAdIdListener = null
                }
            }
        }

        // setup app secret for Adjust
        val secrets = ApiKeyManager.ApiId.ADJUST_SECRET_IDS.getApiKey(logger.logging)!!
        if (secrets.isNotEmpty()) {
            val map = secrets.split(",")
            if (map.size == 5) {
                try {
                    config.setAppSecret(
                        map[0].trim().toLong(),
                        map[1].trim().toLong(),
                        map[2].trim().toLong(),
                        map[3].trim().toLong(),
                        map[4].trim().toLong()
                    )
                } catch (ex: NumberFormatException) {
                    if (logger.logging) {
                        throw IllegalArgumentException("Invalid numbers provided to setup App secret for Adjust")
                    }
                }
            }
        }

        if (isDebugging) {
            config.setLogLevel(LogLevel.VERBOSE)
        }

        Adjust.onCreate(config)

        // load stored advertising id
        var adId = PreferenceUtil.getString(R.string.pref_key_google_advertising_id, null)
        logger.debug("Adjust advertising id : $adId")

        Adjust.getGoogleAdId(application) { googleAdId ->
            logger.debug("Adjust advertising id : $googleAdId")
            // Say "A" is stored. A null result keeps "A", and so does a result of "A". A result of
            // "B" caches "B", writes it and sends device info plus telemetry. If nothing is stored
            // and the result is null, the cached id stays null.
            if (googleAdId == null || googleAdId == adId) {
                this.googleAdvertisingId = adId
            } else {
                this.googleAdvertisingId = googleAdId
                PreferenceUtil.setString(R.string.pref_key_google_advertising_id, googleAdId)
                // send mobile device info if ad id has changed
                mobileDeviceService.sendMobileDeviceInfo()
                ZillowTelemetryUtil.logEvent("AdjustWrapper_sendMobileDeviceInfo", null, true)
            }
        }

        isInitialized = true
    }

    override fun setZuid(zuid: String?) {
        Adjust.addSessionCallbackParameter("zuid", zuid)
    }

    override fun removeZuid() {
        Adjust.removeSessionCallbackParameter("zuid")
    }

    private fun trackEvent(event: AdjustEvent) {
        Adjust.trackEvent(event)
    }

    /**
     * This throws IllegalStateException when the key has no token mapped. Each callback parameter
     * is logged at info level and attached to the event before it is sent.
     */
    override fun trackEvent(eventKey: AdjustEventKey, callbackParams: Map<String, String>?) {
        val token = eventKey.token
            ?: throw IllegalStateException("The Adjust mapping from event to token doesn't contain a token for the given event.")
        logger.info("Adjust Event: " + eventKey.description)
        val event = AdjustEvent(token)
        callbackParams?.forEach {
            logger.info("Adjust Parameter: ${it.key} with value : ${it.value}")
            event.addCallbackParameter(it.key, it.value)
        }
        trackEvent(event)
    }

    /**
     * This covers an Adjust id that is already available when the app resumes: the waiting
     * listener receives it and is cleared, so the attribution callback will not notify it again.
     */
    override fun onResume() {
        logger.debug("Adjust ad id : ${Adjust.getAdid()}")
        Adjust.onResume()
        adjustId()?.let {
            if (adjustAdIdListener != null) {
                adjustAdIdListener?.onAdIdReady(it)
                adjustAdIdListener = null
            }
        }
    }

    override fun onPause() {
        Adjust.onPause()
    }

    override fun isEnabled(): Boolean = Adjust.isEnabled()

    override fun appWillOpenUrl(url: Uri?, context: Context) {
        logger.debug("Adjust ad id : ${Adjust.getAdid()}")
        Adjust.appWillOpenUrl(url, context)
    }

    override fun adjustId(): String? = Adjust.getAdid()

    /**
     * This returns null before initialization, even if an advertising id is already stored in
     * preferences.
     */
    override fun advertisementId(): String? = if (isInitialized) googleAdvertisingId else null

    companion object
}
