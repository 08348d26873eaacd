/*
 * Builds the analytics interface the app uses. initializeAnalytics resolves and saves the write
 * key, picks a thread-stats tag, and picks host and app names that differ between tablet and
 * phone. It passes these to createAnalyticsImplementation, which assembles the tracker list in a
 * fixed order, checks each tracker and hands the list to the injected createAnalytics function.
 * Optional trackers that fail to set up are reported and left out, and setup goes on without them.
 * Dagger assisted injection supplies createAnalytics through Factory, and the graph supplies every
 * other dependency.
 */
package com.galvedex.android.ui.base

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.AnalyticsBaseFeatures
import com.galvedex.android.analytics.BaseAnalyticsTracker
import com.galvedex.android.analytics.IdentityInterface
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.CallaNoAnalyticsTracker
import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker
import com.galvedex.android.analytics.log.DebugAnalyticsEventsTracker
import com.galvedex.android.analytics.zep.ZepAnalytics
import com.galvedex.android.analytics.zep.ZepConfiguration
import com.galvedex.android.analytics.zep.ZepConfigurationFactory
import com.galvedex.android.analytics.zep.ZepEnvironment
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.BuildVariant
import com.galvedex.android.info.RuntimeInfo
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.analytics.AnalyticsInitFeatures
import com.galvedex.android.ui.base.analytics.adjust.AdjustWrapper
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.util.UiUtil
import com.galvedex.android.util.AppMarketUtil
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Instances come from Factory.create. The caller's createAnalytics receives the finished tracker
 * list and decides which concrete interface wraps it.
 */
class ZillowAnalyticsFactory @AssistedInject constructor(
    private val application: Application,
    private val adjustWrapper: AdjustWrapper,
    private val analyticsRecorderTracker: AnalyticsRecorderTracker,
    private val identityInterface: IdentityInterface,
    private val buildInfo: BuildInfo,
    private val runtimeInfo: RuntimeInfo,
    private val debugAnalyticsEventsTracker: DebugAnalyticsEventsTracker,
    private val telemetry: Telemetry,
    private val errorReporter: ErrorReporter,
    @Assisted
    private val createAnalytics: (List<BaseAnalyticsTracker>) -> ZillowAnalyticsInterface,
    private val appMarketUtil: AppMarketUtil,
    private val zepAnalytics: ZepAnalytics,
    private val zepConfigurationFactory: ZepConfigurationFactory
) {
    /**
     * Each call rewrites the write-key preferences and reconfigures zepAnalytics. It also
     * registers a new listener with adjustWrapper and builds a fresh interface.
     */
    fun initializeAnalytics() : ZillowAnalyticsInterface {
        // User Configurations
        val resources = application.resources

        // Write keys are read from resources, and switched based on debug vs. release
        val analyticsWriteKeys = resources.getStringArray(R.array.zgAnalyticsWriteKeyValues)
        // Index 1 is used when the app is debuggable and index 0 otherwise, so the resource array
        // needs at least two entries or this line throws.
        var analyticsWriteKey = if (runtimeInfo.isDebuggable) analyticsWriteKeys[1] else analyticsWriteKeys[0]

        // On first launch the flag is false, so the resource key is used and then saved. On later
        // launches the saved key wins, even if the resource array has changed since.
        val isClickstream2Upgraded = PreferenceUtil.getBoolean(R.string.pref_key_zg_clickstream2_upgraded, false)
        if (isClickstream2Upgraded) {
            // Already upgraded to clickstream2: prefer the persisted analytics write key
            analyticsWriteKey = PreferenceUtil.getString(R.string.pref_key_zg_analytics_write_key, analyticsWriteKey)
        }

        // Persist the analytics write key
        PreferenceUtil.setString(R.string.pref_key_zg_analytics_write_key, analyticsWriteKey)

        // The flag is set after the key is written, so a launch that sees the flag finds a stored
        // key to read.
        if (!isClickstream2Upgraded) {
            // Since we've persisted the analytics write key, mark the upgrade as done
            PreferenceUtil.setBoolean(R.string.pref_key_zg_clickstream2_upgraded, true)
        }

        // Get thread stats tag
        var analyticsThreadStatsTag = resources.getInteger(R.integer.zg_analytics_thread_stats_tag)
        // A resource value of zero or less falls back to DEFAULT_THREAD_STATS_TAG, so the tag
        // passed on is always positive.
        if (analyticsThreadStatsTag <= 0) {
            analyticsThreadStatsTag = DEFAULT_THREAD_STATS_TAG
        }

        // verifyTrackerInit recomputes these same four values, so any change here must be made
        // there too.
        val hostname = if (UiUtil.isTablet(application)) application.getString(R.string.ua_hostname_tablet) else application.getString(R.string.ua_hostname_phone)
        val appName = if (UiUtil.isTablet(application)) application.getString(R.string.ua_app_name_tablet) else application.getString(R.string.ua_app_name_phone)
        val appId = buildInfo.packageName
        val installerId = appMarketUtil.installerPackageName

        // The write key and tag are required builder arguments. The app, host and installer values
        // are set afterwards.
        val analyticsFeatures = AnalyticsInitFeatures.Builder(analyticsWriteKey, analyticsThreadStatsTag)
            .appId(appId)
            .appName(appName)
            .hostName(hostname)
            .installerId(installerId)
            .build()

        // initializeComScore runs on the finished interface, after every tracker has been
        // attached.
        val zai = createAnalyticsImplementation(application, analyticsFeatures)
        zai.initializeComScore()

        // Runs only for debuggable apps. Creating a channel with an id that already exists does
        // not add a second channel, so repeated calls are harmless.
        if (runtimeInfo.isDebuggable) {
            val notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val debugNotificationChannelId = "debug_notification_channel"
            val notificationChannel = NotificationChannel(debugNotificationChannelId, "Channel Debug", NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(notificationChannel)

        }

        return zai
    }

    private fun createAnalyticsImplementation(
        application: Application,
        analyticsFeatures: AnalyticsInitFeatures
    ): ZillowAnalyticsInterface {
        // Trackers reach createAnalytics in the order they are added: recorder, then ZEP, then
        // CallaNo, then the debug tracker.
        val baseAnalyticsTrackers = mutableListOf<BaseAnalyticsTracker>()

        baseAnalyticsTrackers.add(analyticsRecorderTracker)

        // Determine ZEP environment based on build type and debuggability
        val environment = determineZepEnvironment(buildInfo, runtimeInfo)
        val networkTelemetry = zepConfigurationFactory.createNetworkTelemetry(this.telemetry)
        // anonymousId and zuidId are read from identityInterface once, at this moment, and are not
        // refreshed later.
        val zepConfig = zepConfigurationFactory.createConfiguration(
            application = application,
            environment = environment,
            anonymousId = identityInterface.guid,
            zuidId = identityInterface.zuid,
            telemetry = this.telemetry,
            zepNetworkTelemetry = networkTelemetry,
            useLifecycleObserver = true
        )
        // zepAnalytics joins the list only if configuring it succeeds. On failure the list is left
        // unchanged.
        createZepAnalyticsImplementation(zepConfig, baseAnalyticsTrackers)


        // Create ZGAnalytics Tracker framework
        try {
            // The write key and tag chosen in initializeAnalytics are reused for this tracker.
            val analyticsBaseFeatures = AnalyticsBaseFeatures(
                analyticsFeatures.zgAnalyticsWriteKey,
                analyticsFeatures.zgAnalyticsThreadStatsTag,
                identityInterface,
                application,
                ZLog.getLogging(),
            )
            ZLog.info("""
                Initializing ZGAnalytics SDK with attributes:
                Write Key = ${analyticsBaseFeatures.analyticsWriteKey}
                ThreadStatsTag = ${analyticsBaseFeatures.analyticsThreadStatsTag}
                """.trimIndent())

            // analyticsRecorderTracker is both first in the list and passed into this tracker. Any
            // exception in this block, including one from getInstance, is reported and leaves this
            // tracker out.
            baseAnalyticsTrackers.add(CallaNoAnalyticsTracker.getInstance(
                application,
                analyticsBaseFeatures,
                analyticsRecorderTracker
            ))
        } catch (e: Exception) {
            errorReporter.logException(e)
        }

        // This preference defaults to false, so the debug tracker is added last and only when it
        // is explicitly enabled.
        if (PreferenceUtil.getBoolean(com.galvedex.android.analytics.R.string.pref_key_clickstreamv2_logs_enabled, false)) {
            baseAnalyticsTrackers.add(debugAnalyticsEventsTracker)
        }

        // Runs before createAnalytics, so every tracker in the list is checked against the same
        // app identity values.
        verifyTrackerInit(baseAnalyticsTrackers)

        val zai = createAnalytics(baseAnalyticsTrackers)

        // Forwards the Adjust id that the attribution delivers to the analytics interface
        val listener = object : ZillowAnalyticsInterface.AdjustInterface.OnAdjustAdIdReadyListener {
            // Captures zai and forwards the id, which may be null, whenever the callback fires.
            override fun onAdIdReady(adjustAdId: String?) {
                zai.trackAdjustAttribution(adjustAdId)
            }
        }
        // Registered only after zai exists, so a callback that arrives at any point has an
        // interface to forward to.
        adjustWrapper.initialization(listener)

        return zai
    }

    /**
     * Determines the appropriate ZEP environment based on build information and runtime context.
     */
    private fun determineZepEnvironment(
        buildInfo: BuildInfo,
        runtimeInfo: RuntimeInfo
    ): ZepEnvironment {
        // Mapping: debuggable DEBUG gives DEV, and debuggable of any other variant gives STAGE.
        // Non-debuggable DEBUG gives STAGE, and non-debuggable of any other variant gives
        // PRODUCTION.
        return if (runtimeInfo.isDebuggable) {
            when (buildInfo.buildVariant) {
                BuildVariant.DEBUG -> ZepEnvironment.DEV
                else -> ZepEnvironment.STAGE
            }
        } else {
            when (buildInfo.buildVariant) {
                BuildVariant.DEBUG -> ZepEnvironment.STAGE
                else -> ZepEnvironment.PRODUCTION
            }
        }
    }

    private fun createZepAnalyticsImplementation(
        config: ZepConfiguration,
        baseAnalyticsTrackers: MutableList<BaseAnalyticsTracker>
    ) {
        // ZEP Analytics Tracker framework
        val context = mapOf(
            "environment" to config.environment.name,
            "anonymous_id" to config.anonymousId,
            "user_id" to config.zuidId,
            "use_lifecycle_observer" to config.useLifecycleObserver.toString(),
            "tracker_count" to baseAnalyticsTrackers.size,
            "component" to "zep_analytics_factory_pipeline"
        )
        // The context's tracker_count is the list size before the add. The success event overrides
        // it because map plus keeps the right-hand value, so with only the recorder present 1
        // becomes 2.
        try {
            zepAnalytics.configure(config)
            ZLog.info("[ZillowZEP] ZEP configured successfully")
            // If zepAnalytics is not a BaseAnalyticsTracker, this cast throws ClassCastException,
            // which the catch below handles like any configure failure.
            baseAnalyticsTrackers.add(zepAnalytics as BaseAnalyticsTracker)
            
            // Log configuration success to telemetry
            telemetry.logEvent(
                Telemetry.Event(
                    eventName = "zep_tracker_success",
                    customData = context + mapOf(
                        "tracker_count" to baseAnalyticsTrackers.size
                    )
                )
            )
        } catch (e: Exception) {
            // The error path logs, sends an error event and the throwable with context, and
            // reports to errorReporter. It never rethrows, so the other trackers are still set up.
            ZLog.error("[ZillowZEP] Failed to configure ZEP: $context, error=${e.message}")
            // Log configuration error to telemetry
            telemetry.logEvent(
                Telemetry.Event(
                    eventName = "zep_tracker_error",
                    customData = context
                )
            )
            
            telemetry.logThrowable(
                Telemetry.Throwable(
                    throwable = e,
                    customData = context + mapOf(
                        "error_context" to "zep_tracker_error"
                    )
                )
            )
                                    
            errorReporter.logException(e)
        }
    }

    /**
     * Each tracker receives appName, appId, installerId and hostname, in that argument order.
     */
    private fun verifyTrackerInit(baseAnalyticsTrackers: List<BaseAnalyticsTracker>) {
        val hostname = if (UiUtil.isTablet(application)) application.getString(R.string.ua_hostname_tablet) else application.getString(R.string.ua_hostname_phone)
        val appName = if (UiUtil.isTablet(application)) application.getString(R.string.ua_app_name_tablet) else application.getString(R.string.ua_app_name_phone)
        val appId = buildInfo.packageName
        val installerId = appMarketUtil.installerPackageName

        baseAnalyticsTrackers.forEach { baseAnalyticsTracker ->
            baseAnalyticsTracker.verifyTrackerInit(appName, appId, installerId, hostname)
        }
    }

    /**
     * Dagger generates the implementation. Callers inject Factory and supply only createAnalytics.
     */
    @AssistedFactory
    interface Factory {
        fun create(createAnalytics: (List<BaseAnalyticsTracker>) -> ZillowAnalyticsInterface): ZillowAnalyticsFactory
    }

    companion object {
        /**
         * Used whenever the configured tag resource is zero or negative.
         */
        private const val DEFAULT_THREAD_STATS_TAG = 55555
    }
}
