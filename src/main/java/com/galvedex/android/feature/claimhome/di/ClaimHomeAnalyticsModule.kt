/*
 * Provides the application-wide set of analytics trackers. First it derives init features from
 * resources, build and runtime info and preferences: write key, thread stats tag, app id, app
 * name, host name and installer. It then puts together the recorder tracker, the ZG analytics
 * tracker when that feature is enabled and starts without error, and the debug events tracker when
 * its preference is on. If the ZG tracker fails to start, the failure is logged, sent to telemetry
 * and reported instead of being thrown, so the set simply lacks that tracker. The result is a
 * CopyOnWriteArraySet, so it can be iterated safely while trackers are added or removed.
 */
package com.galvedex.android.feature.claimhome.di

import android.app.Application

import com.squareup.anvil.annotations.ContributesTo
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.analytics.AnalyticsBaseFeatures
import com.galvedex.android.analytics.BaseAnalyticsTracker
import com.galvedex.android.analytics.IdentityInterface
import com.galvedex.android.analytics.R
import com.galvedex.android.analytics.CallaNoAnalyticsTracker
import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker
import com.galvedex.android.analytics.exception.AnalyticsIllegalArgumentException
import com.galvedex.android.analytics.exception.AnalyticsIllegalStateException
import com.galvedex.android.analytics.log.DebugAnalyticsEventsTracker
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.legacy.FeatureUtil
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.RuntimeInfo
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.analytics.AnalyticsInitFeatures
import com.galvedex.android.ui.base.util.UiUtil
import com.galvedex.android.util.AppMarketUtil
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog
import dagger.Module

import dagger.Provides

import java.util.concurrent.CopyOnWriteArraySet

@ContributesTo(scope = AppScope::class)
@Module
interface ClaimHomeAnalyticsModule {

    companion object {
        @Provides
        fun provideBaseAnalyticsTrackers(
            application: Application,
            errorReporter: ErrorReporter,
            buildInfo: BuildInfo,
            appMarketUtil: AppMarketUtil,
            analyticsRecorderTracker: AnalyticsRecorderTracker,
            runtimeInfo: RuntimeInfo,
            identityInterface: IdentityInterface,
            debugAnalyticsEventsTracker: DebugAnalyticsEventsTracker,
            telemetry: Telemetry
        ): CopyOnWriteArraySet<BaseAnalyticsTracker> {
            val analyticsInitFeatures =
                getAnalyticsFeatures(application, runtimeInfo, buildInfo, appMarketUtil)

            // The order is recorder, then ZG tracker, then debug tracker. The copy-on-write set
            // keeps insertion order and drops any tracker equal to one already present.
            val trackers: Array<BaseAnalyticsTracker> = buildList<BaseAnalyticsTracker> {
                add(analyticsRecorderTracker)

                getCallaNoAnalyticsTracker(
                    analyticsInitFeatures,
                    identityInterface,
                    application,
                    analyticsRecorderTracker,
                    telemetry,
                    errorReporter
                )?.let { add(it) }

                // The debug tracker is added only when the clickstream v2 logs preference is true.
                // The preference defaults to false, so when it has never been set the tracker is
                // left out.
                if (PreferenceUtil.getBoolean(
                        R.string.pref_key_clickstreamv2_logs_enabled,
                        false
                    )
                ) {
                    add(debugAnalyticsEventsTracker)
                }
            }.toTypedArray()

            return CopyOnWriteArraySet(trackers.toMutableList())
        }

        private fun getAnalyticsFeatures(
            application: Application,
            runtimeInfo: RuntimeInfo,
            buildInfo: BuildInfo,
            appMarketUtil: AppMarketUtil
        ): AnalyticsInitFeatures {
            // Tablets and phones get different host names and app names from resources. The tablet
            // check is run separately for each of the two values.
            val hostName = if (UiUtil.isTablet(application)) {
                application.getString(com.galvedex.android.ui.base.R.string.ua_hostname_tablet)
            } else {
                application.getString(com.galvedex.android.ui.base.R.string.ua_hostname_phone)
            }
            val applicationName = if (UiUtil.isTablet(application)) {
                application.getString(com.galvedex.android.ui.base.R.string.ua_app_name_tablet)
            } else {
                application.getString(com.galvedex.android.ui.base.R.string.ua_app_name_phone)
            }

            // The builder already holds the write key and the thread stats tag. App id, app name,
            // host name and installer package are added here.
            val initInfoBuilder =
                getAnalyticsInitFeaturesBuilder(application, runtimeInfo)
            return initInfoBuilder.appId(buildInfo.packageName).appName(applicationName)
                .hostName(hostName).installerId(appMarketUtil.getInstallerPackageName())
                .build()
        }


        private fun getCallaNoAnalyticsTracker(
            analyticsFeatures: AnalyticsInitFeatures,
            identityInterface: IdentityInterface,
            application: Application,
            analyticsRecorderTracker: AnalyticsRecorderTracker,
            telemetry: Telemetry,
            errorReporter: ErrorReporter
        ): CallaNoAnalyticsTracker? {
            // This stays null when ZG analytics is disabled or when either analytics exception is
            // thrown. In that case the caller's let block skips adding a tracker.
            var zgAnalyticsTracker: CallaNoAnalyticsTracker? = null

            if (FeatureUtil.isZGAnalyticsEnabled()) {
                try {
                    val zgAnalyticsInitAttributes = AnalyticsBaseFeatures(
                        analyticsFeatures.zgAnalyticsWriteKey,
                        analyticsFeatures.getZGAnalyticsThreadStatsTag(),
                        identityInterface,
                        application,
                        ZLog.getLogging()
                    )

                    // Only the thread stats tag is printed; the write key is replaced by a
                    // placeholder so it never reaches the log.
                    ZLog.info(
                        ("Initializing ZGAnalytics SDK with attributes: Write Key = <redacted>" +
                            " ThreadStatsTag = ${zgAnalyticsInitAttributes.analyticsThreadStatsTag}").trimIndent()
                    )

                    // The same recorder tracker instance that heads the provided set is passed in
                    // here as well.
                    zgAnalyticsTracker = CallaNoAnalyticsTracker.getInstance(
                        application,
                        zgAnalyticsInitAttributes,
                        analyticsRecorderTracker
                    )
                } catch (e: AnalyticsIllegalArgumentException) {
                    processZGATrackerInitializationException(e, telemetry, errorReporter)
                } catch (e: AnalyticsIllegalStateException) {
                    processZGATrackerInitializationException(e, telemetry, errorReporter)
                }
            }

            return zgAnalyticsTracker
        }

        /**
         * Sends a failed tracker setup to three places: the log, telemetry with an empty attribute
         * map, and the error reporter. It does not rethrow, so provider construction carries on.
         */
        private fun processZGATrackerInitializationException(
            e: Exception,
            telemetry: Telemetry,
            errorReporter: ErrorReporter
        ) {
            ZLog.error(e)
            telemetry.logThrowable(Telemetry.Throwable(e, hashMapOf()))
            errorReporter.logException(e)
        }

        private fun getAnalyticsInitFeaturesBuilder(
            app: Application,
            runtimeInfo: RuntimeInfo
        ): AnalyticsInitFeatures.Builder {
            // A debuggable runtime selects index 1 and any other runtime selects index 0. The
            // resource array therefore needs at least two entries, or the lookup throws.
            val analyticsTracker = app.resources.getStringArray(com.galvedex.android.ui.base.R.array.zgAnalyticsWriteKeyValues)
            var zgAnalyticsWriteKey = if (runtimeInfo.isDebuggable) {
                analyticsTracker[1] // Dev key
            } else {
                analyticsTracker[0] // Production key
            }

            // Once the clickstream2 upgrade preference is true, a write key stored in preferences
            // replaces the resource key. The resource key chosen above is both the default for the
            // lookup and the fallback if the lookup returns null.
            if (PreferenceUtil.getBoolean(
                    com.galvedex.android.ui.base.R.string.pref_key_zg_clickstream2_upgraded,
                    false
                )
            ) {
                zgAnalyticsWriteKey = PreferenceUtil.getString(
                    com.galvedex.android.ui.base.R.string.pref_key_zg_analytics_write_key,
                    zgAnalyticsWriteKey
                ) ?: zgAnalyticsWriteKey
            }

            var zgAnalyticsThreadStatsTag = app.resources.getInteger(
                com.galvedex.android.ui.base.R.integer.zg_analytics_thread_stats_tag
            )

            // A resource value of zero or below is replaced by a fixed positive tag. For example,
            // 0 or -1 both become 55555, while 7 is kept as is.
            if (zgAnalyticsThreadStatsTag <= 0) {
                zgAnalyticsThreadStatsTag = 55555
            }

            return AnalyticsInitFeatures.Builder(
                zgAnalyticsWriteKey,
                zgAnalyticsThreadStatsTag
            )
        }
    }
}
