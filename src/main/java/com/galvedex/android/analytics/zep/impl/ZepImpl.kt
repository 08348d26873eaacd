/*
 * Adapts the ZEP eventing client to the app's analytics interfaces, building the client only once
 * a configuration arrives and reporting each step to that configuration's telemetry. configure
 * stores the config and calls initialize, which builds the client, maps the environment, wires
 * network telemetry and an error handler, then calls identify with the configured zuidId. event
 * goes through createEventBuilder, which returns a live EventBuilderAdapter only when both config
 * and client exist and otherwise returns a no-op builder from AnalyticsNoOpFactory. The config and
 * zep fields are the state every path reads, and the generic BaseAnalyticsTracker overrides at the
 * end have empty bodies.
 */
package com.galvedex.android.analytics.zep.impl

import android.app.Activity
import android.content.Intent
import android.util.Pair
import com.google.gson.JsonObject
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.AnalyticsNoOpFactory
import com.galvedex.android.analytics.BaseAnalyticsTracker
import com.galvedex.android.analytics.zep.ZepAnalytics
import com.galvedex.android.analytics.zep.ZepConfiguration
import com.galvedex.android.analytics.zep.ZepEnvironment
import com.galvedex.android.analytics.zep.ZepEventBuilder
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.Logger
import com.galvedex.eventing.analytics.core.Environment
import com.galvedex.eventing.analytics.core.Zep
import com.galvedex.eventing.kotlin.android.Zep
import com.galvedex.eventing.kotlin.android.AndroidStorageProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ZEP analytics tracker, bound in AppScope as both [ZepAnalytics] and [BaseAnalyticsTracker].
 *
 * The ZEP client is created once, when [configure] is first called with a configuration.
 * Until then, events return no-op builders.
 */
@ContributesBinding(
    scope = AppScope::class, 
    boundType = ZepAnalytics::class
)
@ContributesBinding(
    scope = AppScope::class, 
    boundType = BaseAnalyticsTracker::class
)
@Singleton
class ZepImpl @Inject constructor(
    private val logger: Logger
) : BaseAnalyticsTracker(), ZepAnalytics {
    /**
     * Holds the configuration last passed to configure. While it is null, event returns no-op
     * builders and identify returns after a warning.
     */
    private var config: ZepConfig? = null
    /**
     * Assigned only in initialize and only while still null, so at most one client is built. A
     * null value with config set means construction threw.
     */
    private var zep: Zep? = null
    
    // Computed once, on first use
    private val configDetails: Map<String, String?> by lazy {
        // The values are read on first access, and every caller reads this map only after config
        // is non-null. It is not recomputed, so a later configure with a different config still
        // reports the first values.
        mapOf(
            "environment" to environment.name,
            "anonymous_id" to anonymousId,
            "user_id" to zuidId,
            "use_lifecycle_observer" to useLifecycleObserver.toString(),
            "zep_sdk_version" to Zep.version(),
            "component" to "zep_impl_pipeline"
        )
    }
    
    /**
     * Defaults to DEV while unconfigured. initialize maps any value other than PRODUCTION or STAGE
     * to the SDK's DEV as well.
     */
    private val environment: ZepEnvironment
        get() = config?.environment ?: ZepEnvironment.DEV

    private val anonymousId: String?
        get() = config?.anonymousId

    private val zuidId: String?
        get() = config?.zuidId

    /**
     * True when no config is set.
     */
    private val useLifecycleObserver: Boolean
        get() = config?.useLifecycleObserver ?: true

    /**
     * The cast accepts only a ZepConfig; any other ZepConfiguration throws ClassCastException
     * before config changes. A second call replaces config, but initialize skips building once a
     * client exists, so that client keeps the settings it was first built with.
     */
    override fun configure(config: ZepConfiguration) {
        this.config = config as ZepConfig
        initialize()
    }

    /**
     * Three outcomes: no config gives a no-op builder with only a warning, config without a client
     * gives a no-op builder plus a zep_event_not_active telemetry event, and otherwise a live
     * adapter bound to the client, the telemetry and configDetails.
     */
    private fun createEventBuilder(name: String, version: Int): ZepEventBuilder {
        val currentConfig = config
        if (currentConfig == null) {
            // No telemetry is sent here because the telemetry sink comes from the config, which is
            // absent.
            warnLog { "ZEP not configured; returning no-op ZEP builder for $name v$version" }
            return AnalyticsNoOpFactory.createEventBuilder(name, version, "ZillowZEP")
        }
        val zep = zep ?: return createNoOpForUninitialized(name, version, currentConfig)
        
        debugLog { "Creating ZEP event: $name (v$version)" }
        return EventBuilderAdapter(zep, name, version, currentConfig.telemetry, configDetails, logger)
    }

    /**
     * The message lambda runs only when logger.logging is on, so strings are not built otherwise.
     * warnLog and errorLog always evaluate theirs.
     */
    private fun debugLog(msg: () -> String) {
        if (logger.logging) {
            logger.debug("[ZillowZEP] ${msg()}")
        }
    }

    private fun warnLog(msg: () -> String) {
        logger.warn("[ZillowZEP] ${msg()}")
    }

    /**
     * Only records which case identify hit, through telemetry and the debug log. It does not call
     * the client; identify passes the same value, null or blank included, to the client right
     * afterwards.
     */
    private fun handleZuidIdentificationStateCheck(zuid: String?, currentConfig: ZepConfig) {
        when {
            zuid == null -> {
                debugLog { "Identify called with null ZUID; propagating to ZEP for logout" }
                currentConfig.telemetry.logEvent(Telemetry.Event("zep_identify_null", configDetails))
            }
            zuid.isBlank() -> {
                debugLog { "Identify called with blank ZUID; propagating to ZEP for logout" }
                currentConfig.telemetry.logEvent(Telemetry.Event("zep_identify_blank", configDetails))
            }
            else -> {
                // Keeps only the first ZUID_MASK_LENGTH characters visible: "12345678" logs as
                // "123*****", while a value of three characters or fewer is shown whole.
                debugLog { "Calling ZEP identify for ZUID: ${zuid.take(ZUID_MASK_LENGTH).padEnd(zuid.length, '*')}" }
                currentConfig.telemetry.logEvent(Telemetry.Event("zep_identify_set", configDetails))
            }
        }
    }

    private fun errorLog(msg: () -> String) {
        logger.error("[ZillowZEP] ${msg()}")
    }

    /**
     * Does nothing if a client exists or no config is set. An Exception thrown while building is
     * caught and reported as zep_init_error, leaving zep null so events get no-op builders until a
     * later configure call retries.
     */
    private fun initialize() {
        if (zep == null) {
            config?.let { currentConfig ->
                try {
                    currentConfig.telemetry.logEvent(Telemetry.Event("zep_init_started", configDetails))
                    // zep is assigned only after the constructor returns, so a failed build never
                    // leaves a half-made client in the field.
                    zep = Zep(currentConfig.application) {
                        environment = when (this@ZepImpl.environment) {
                            ZepEnvironment.PRODUCTION -> Environment.PRODUCTION
                            ZepEnvironment.STAGE -> Environment.STAGE
                            else -> Environment.DEV
                        }
                        anonymousId = this@ZepImpl.anonymousId
                        storageProvider = AndroidStorageProvider
                        useLifecycleObserver = this@ZepImpl.useLifecycleObserver
                        // Passes the config's zepNetworkTelemetry to the client's request factory
                        // through NetworkTelemetryTracker.
                        requestFactory = TelemetryRequestFactory(
                            NetworkTelemetryTracker(currentConfig.zepNetworkTelemetry)
                        )
                        // A throwable that is not an Exception, such as an Error, is wrapped in a
                        // RuntimeException, so what is logged is always an Exception. Each report
                        // produces a throwable record tagged zep_internal_error and a separate
                        // zep_internal_error event.
                        errorHandler = { throwable ->
                            val zepException = if (throwable is Exception) {
                                throwable
                            } else {
                                RuntimeException("ZEP SDK Internal Error: ${throwable.message}", throwable)
                            }
                            
                            val errorDetails = configDetails + mapOf("error_context" to "zep_internal_error")
                            errorLog { "ZEP SDK Internal Error: ${throwable.message}" }
                            currentConfig.telemetry.logThrowable(Telemetry.Throwable(zepException, errorDetails))
                            currentConfig.telemetry.logEvent(Telemetry.Event("zep_internal_error", configDetails))
                        }
                    }
                    // Reached only when the constructor returned, so success events never fire for
                    // a failed build.
                    debugLog { "ZEP Analytics initialized successfully. Config: $configDetails" }
                    currentConfig.telemetry.logEvent(Telemetry.Event("zep_init_success", configDetails))

                    // Propagate the configured ZUID to the new client
                    identify(zuidId)
                } catch (e: Exception) {
                    val warningDetails = configDetails + mapOf("error_context" to "zep_init_error")
                    errorLog { "Failed to initialize ZEP client: ${e.message}. Config: $configDetails" }
                    currentConfig.telemetry.logThrowable(Telemetry.Throwable(e, warningDetails))
                    currentConfig.telemetry.logEvent(Telemetry.Event("zep_init_error", configDetails))
                }
            }
        }
    }

    /**
     * Needs both config and a built client. With no client it only warns and logs
     * zep_identify_not_active, and the ZUID is not kept for later. Exceptions are caught and sent
     * to telemetry as a zep_identify_error event and a throwable.
     */
    override fun identify(zuid: String?) {
        val currentConfig = config
        if (currentConfig == null) {
            warnLog { "ZEP not configured; cannot identify user" }
            return
        }
        try {
            val client = zep
            if (client != null) {
                handleZuidIdentificationStateCheck(zuid, currentConfig)
                client.identify(zuid)
            } else {
                warnLog { "ZEP not initialized; cannot identify user" }
                currentConfig.telemetry.logEvent(Telemetry.Event("zep_identify_not_active", configDetails))
            }
        } catch (e: Exception) {
            val errorDetails = configDetails + mapOf("error_context" to "zep_identify_error")
            errorLog { "Failed to call ZEP identify: ${e.message}" }
            currentConfig.telemetry.logEvent(Telemetry.Event("zep_identify_error", configDetails))
            currentConfig.telemetry.logThrowable(Telemetry.Throwable(e, errorDetails))
        }
    }

    /**
     * No Exception escapes. A null name and any Exception during building both lead to no-op
     * builders, and the return inside try leaves the method directly.
     */
    override fun event(name: String?, version: Int): ZepEventBuilder {
        return try {
            if (name == null) {
                return handleNullEventName(version)
            }
            createEventBuilder(name, version)
        } catch (e: Exception) {
            handleEventCreationError(name, version, e)
        }
    }

    private fun handleNullEventName(version: Int): ZepEventBuilder {
        warnLog { "ZEP event called with null name (version=$version); returning no-op builder" }
        // Telemetry is written only when configured. The map lists version and reason, then
        // configDetails.
        config?.let { currentConfig ->
            currentConfig.telemetry.logEvent(
                Telemetry.Event("zep_event_null_name", mapOf("version" to version.toString(), "reason" to "null_name") + configDetails)
            )
        }
        return AnalyticsNoOpFactory.createEventBuilder(null, version, "ZillowZEP")
    }

    /**
     * The event carries name, version and, only when configured, configDetails; the throwable adds
     * error_context. With no config only the error log is written.
     */
    private fun handleEventCreationError(name: String?, version: Int, e: Exception): ZepEventBuilder {
        val currentConfig = config
        errorLog { "Failed to create ZEP builder for ${name ?: "null"} v$version; returning no-op ${e.message}" }
        
        val errorDetails = mapOf("name" to (name ?: "null"), "version" to version.toString()) +
                ((currentConfig?.let { configDetails } ?: emptyMap()))
        
        if (currentConfig != null) {
            val warningDetails = errorDetails + mapOf("error_context" to "zep_event_error")
            currentConfig.telemetry.logEvent(Telemetry.Event("zep_event_error", errorDetails))
            currentConfig.telemetry.logThrowable(Telemetry.Throwable(e, warningDetails))
        }
        return AnalyticsNoOpFactory.createEventBuilder(name, version, "ZillowZEP")
    }

    /**
     * Called when configure ran but client construction failed, so every event in that state is
     * counted in telemetry.
     */
    private fun createNoOpForUninitialized(name: String, version: Int, currentConfig: ZepConfig): ZepEventBuilder {
        warnLog { "ZEP not initialized; returning no-op ZEP builder for $name v$version" }
        currentConfig.telemetry.logEvent(
            Telemetry.Event("zep_event_not_active", mapOf("name" to name, "version" to version.toString()) + configDetails)
        )
        return AnalyticsNoOpFactory.createEventBuilder(name, version, "ZillowZEP")
    }

    /**
     * Empty, like the other BaseAnalyticsTracker overrides below, so nothing is recorded through
     * the generic tracking interface.
     */
    override fun setReferrer(referrerUrlToRawUrl: Pair<String, String>) {}

    override fun verifyTrackerInit(
        appName: String?,
        appId: String?,
        installerId: String?,
        hostName: String?
    ) {}

    override fun setTrackerCustomVariable(slot: Int, value: String?) {}

    override fun trackEvent(payload: JsonObject) {}

    override fun trackEvent(
        category: String?,
        action: String?,
        label: String?,
        value: Long,
        customVariableMap: Map<*, String>?
    ) {}

    override fun trackPageView(pageName: String, customVariableMap: Map<*, String>?) {}
    override fun setReferrer(intent: Intent?) {}
    override fun startedActivity(activity: Activity) {}
    override fun stoppedActivity(activity: Activity) {}
    companion object {
        /**
         * Number of leading ZUID characters left visible in debug logs.
         */
        private const val ZUID_MASK_LENGTH = 3
    }
}
