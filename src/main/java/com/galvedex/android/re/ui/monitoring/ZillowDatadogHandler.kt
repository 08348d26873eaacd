/*
 * Sets up the Datadog SDK and RUM monitor, then routes the app's monitoring calls (errors, custom
 * actions, timed transactions, web view loads, user id and global attributes) to Datadog's global
 * RUM monitor. initialize must run first: every reporting method checks reportTransaction, so
 * calls made before the SDK is initialized are dropped. Timed transactions pass through a
 * DatadogTransactionHandler, which pairs a start with a stop by name and reports the elapsed
 * nanoseconds back through logEvent.
 */
package com.galvedex.android.re.ui.monitoring

import com.datadog.android.Datadog
import com.datadog.android.DatadogEventListener
import com.datadog.android.DatadogInterceptor
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumActionType
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.RumResourceKind
import com.datadog.android.rum.tracking.FragmentViewTrackingStrategy
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.monitoring.DatadogRumHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.EventListener
import okhttp3.Interceptor

/**
* Note that it is okay to keep a datadog handler within the application class since
* datadog is thread save
 */
internal class ZillowDatadogHandler(
    private val application: ZillowBaseApplication,
    private val datadogClientToken: String,
    private val datadogApplicationId: String,
    private val environmentName: String,
    private val variantName: String,
    private val sampleRate: Float?,
    private val idToIdentify: String?,
    private val initialSetOfAttributes: HashMap<String, String>
) : DatadogRumHandler {

    private val datadogTransactionHandler: DatadogTransactionHandler

    init {
        // Passing this handler lets the transaction handler report a finished transaction through
        // logEvent. The SupervisorJob keeps one failed coroutine from cancelling the others in
        // this scope.
        datadogTransactionHandler = DatadogTransactionHandler(this, CoroutineScope(SupervisorJob()))
    }

    fun initialize(additionalAttributes: Map<String, Any>?) {
        val overrideSampleRate = additionalAttributes?.get(SAMPLE_RATE)
        // The override is used only when it is a Float; a Double such as 50.0 falls back to the
        // constructor's sampleRate, and if both are null 0f is passed on.
        val rate = if (overrideSampleRate != null && overrideSampleRate is Float) {
            overrideSampleRate
        } else {
            sampleRate
        }

        val backgroundActions = additionalAttributes?.get(BACKGROUND_EVENTS)
        // Any missing or non-Boolean value turns background RUM events off.
        val backgroundActionEnabled = if (backgroundActions is Boolean) {
            backgroundActions
        } else {
            false
        }

        val configuration = Configuration.Builder(
            logsEnabled = true,
            tracesEnabled = false,
            crashReportsEnabled = true,
            rumEnabled = true
        ).trackInteractions()
            .trackBackgroundRumEvents(backgroundActionEnabled)
            .useViewTrackingStrategy(FragmentViewTrackingStrategy(true))
            .sampleRumSessions(rate ?: 0f)
            .setRumErrorEventMapper(ErrorEventMapper())
            .build()
        val credentials = Credentials(
            clientToken = datadogClientToken,
            envName = environmentName,
            variantName = variantName,
            rumApplicationId = datadogApplicationId
        )
        // The SDK must be initialized before the RUM monitor is registered and before user info
        // and global attributes are set below.
        Datadog.initialize(application, credentials, configuration, TrackingConsent.GRANTED)

        // registerIfAbsent leaves a monitor that is already registered in place.
        GlobalRum.registerIfAbsent(RumMonitor.Builder().build())

        // Notify that the user has been identified only if available
        idToIdentify?.let { setUserId(it) }

        // Set the global RUM attributes
        initialSetOfAttributes.forEach { (key, value) ->
            addGlobalKeyValueAttribute(key, value)
        }
    }

    override fun setUserId(userId: String?) {
        Datadog.setUserInfo(id = userId)
    }

    override fun eventListenerFactory(): EventListener.Factory {
        return DatadogEventListener.Factory()
    }

    override fun logException(exception: Exception) {
        // An exception with a null message is dropped before the reporting check.
        val message = exception.message ?: return
        if (reportTransaction()) {
            GlobalRum.get().addError(message, RumErrorSource.LOGGER, exception, hashMapOf())
        }
    }

    override fun logBreadcrumb(message: String) {
        // Intentionally empty
    }

    override fun addGlobalKeyValueAttribute(key: String, value: String) {
        GlobalRum.addAttribute(key, value)
    }

    override fun logEvent(eventName: String, attributes: HashMap<String, Any>?, isTimed: Boolean) {
        if (reportTransaction()) {
            // A null attributes map is sent as an empty map.
            GlobalRum.get().addUserAction(RumActionType.CUSTOM, eventName, attributes ?: hashMapOf())
        }
    }

    /**
     * The start and the stop are gated on their own, so if reporting turns on between them, the
     * stop finds no stored start and the transaction handler logs a warning and drops it.
     */
    override fun transactionStart(transactionName: String) {
        if (reportTransaction()) {
            datadogTransactionHandler.startEvent(transactionName)
        }
    }

    override fun transactionStop(transactionName: String, attributes: HashMap<String, Any>?) {
        if (reportTransaction()) {
            datadogTransactionHandler.endEvent(transactionName, attributes)
        }
    }

    override fun transactionCancel(transactionName: String, reason: String) {
        // Intentionally empty
    }

    /**
     * Hosts that can be tracked is limited in datadog.
     * We add everything from our own networks
     *
     * Open question?
     * Does host tracking include all the first party names as well?
     */
    override fun interceptorsToAdd(): List<Interceptor> {
        // Only requests to the hosts in HOSTS_TO_TRACK are traced by this interceptor.
        return arrayListOf(DatadogInterceptor(HOSTS_TO_TRACK))
    }

    /**
     * Logging the start of web view
     *
     * The resource is started with the key, and the successful load stops it by the same key.
     */
    override fun webViewLoadStarted(key: String, url: String, attributes: Map<String, Any>?) {
        if (reportTransaction()) {
            // The resource is started and stopped under key.
            GlobalRum.get().startResource(key, "GET", url, attributes ?: mapOf())
        }
    }

    override fun webViewLoadSucessful(key: String, url: String, attributes: Map<String, Any>?) {
        if (reportTransaction()) {
            // The stop uses the same key as webViewLoadStarted and always reports status 200 with
            // a null size as a document resource.
            GlobalRum.get().stopResource(key, 200, null, RumResourceKind.DOCUMENT, attributes ?: mapOf())
        }
    }

    override fun webViewReceivedError(errorMessage: String, resourceUrl: String?) {
        if (reportTransaction()) {
            // When resourceUrl is null, the attribute is still added, with a null value.
            GlobalRum.get().addError(errorMessage, RumErrorSource.WEBVIEW, null, mapOf("error.resource.url" to resourceUrl))
        }
    }

    private fun reportTransaction(): Boolean {
        // True only once Datadog is initialized and the feature's sample rate is above zero; every
        // reporting method here returns without effect otherwise.
        return Datadog.isInitialized() && FeatureUtil.datadogSampleRumSession() > 0
    }

    companion object {
        private val HOSTS_TO_TRACK = arrayListOf("realty-app.example", "realty-cdn.example")
        /**
         * Keys that initialize looks up in its additionalAttributes map.
         */
        val SAMPLE_RATE = "SampleRate"
        val BACKGROUND_EVENTS = "BackgroundEvents"
    }
}
