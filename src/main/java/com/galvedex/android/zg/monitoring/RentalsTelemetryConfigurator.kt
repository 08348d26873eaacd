/*
 * Starts the app's telemetry as soon as this object is constructed. It first registers the
 * factory's telemetry instance with ZGTelemetry. A coroutine on the IO dispatcher then initializes
 * the factory with setup parameters, swaps the factory's logging interceptor into the shared
 * LazyInterceptor, and records a first-run global attribute. The setup parameters combine the
 * build variant, API keys, feature flags, screen and Play Services details, and stored
 * preferences. Inside the coroutine, initialize is called before the interceptor and the instance
 * are requested from the factory.
 */
package com.galvedex.android.zg.monitoring

import android.app.Application
import android.content.Context
import android.graphics.Point
import android.view.WindowManager

import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.LazyInterceptor
import com.zg.android.monitoring.Telemetry
import com.zg.android.monitoring.TelemetryInterceptorParameters
import com.zg.android.monitoring.TelemetrySetUpParameters
import com.zg.android.monitoring.UploadFrequency
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.info.BuildVariant
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.playservices.GooglePlayServicesInfo
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.util.ApiKeyManager
import com.galvedex.android.util.DisplayUtilities
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.InstallationIdProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

@ContributesMultibinding(scope = AppScope::class)
class RentalsTelemetryConfigurator @Inject constructor(
    private val application: Application,
    private val appCoroutineScope: CoroutineScope,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val apiKeyManager: ApiKeyManager,
    private val featureFlagManager: FeatureFlagManager,
    private val buildInfo: BuildInfo,
    private val installationIdProvider: InstallationIdProvider,
    private val lazyInterceptor: LazyInterceptor,
    private val telemetryFactory: Telemetry.Factory,
    private val googlePlayServicesInfo: GooglePlayServicesInfo
) : EagerlyInitialized {

    /**
     * Construction alone triggers setup, so any injection of this class starts telemetry; the
     * constructor does not wait for the background work.
     */
    init {
        initializeTelemetry()
    }

    companion object {
        private const val DATADOG_TEAM = "mobile-app-platform"
        private const val DATADOG_SERVICE = "zillow-android"
        private const val RENTALS_SERVICE_NAME = "ZillowAndroidRentals"
    }

    private fun initializeTelemetry() {
        // This runs on the constructing thread before the coroutine is launched, so the global
        // registration is done by the time the constructor returns.
        ZGTelemetry.initializeTelemetry(telemetryFactory.instance())
        // The returned Job is not kept, so nothing waits on or cancels this work except
        // appCoroutineScope itself.
        appCoroutineScope.launch(coroutineDispatcherProvider.io) {
            telemetryFactory.initialize(
                telemetrySetupParameters = getTelemetrySetUpParameters()
            )
            // The delegate is replaced only after initialize has returned, so requests through
            // lazyInterceptor before then do not use the factory's interceptor.
            lazyInterceptor.delegate = telemetryFactory.getLoggingInterceptor(
                telemetryInterceptorParameters = TelemetryInterceptorParameters()
            )
            appStartUpAttributes(telemetry = telemetryFactory.instance())
        }
    }

    private fun appStartUpAttributes(telemetry: Telemetry) {
        // The preference defaults to true when it is unset, and the attribute value is the string
        // "true" or "false".
        telemetry.addKeyValueGlobalAttribute(
            "firstRunAfterInstall",
            PreferenceUtil.getBoolean(R.string.pref_key_first_run, true).toString(),
        )
    }

    private suspend fun getTelemetrySetUpParameters(): TelemetrySetUpParameters {
        val globalAttributes = hashMapOf<String, String>()
        // The width comes from DisplayUtilities and the height from the extension below, giving a
        // value such as "1080x2340".
        globalAttributes["display"] = "${DisplayUtilities.getScreenWidth(application)}x${application.getScreenHeight()}"
        globalAttributes["formFactor"] = getFormFactor()
        val playServicesInfo = googlePlayServicesInfo.getInfo()
        // After trimIndent this becomes two lines, one for the version name and one for the last
        // update time.
        globalAttributes["Google Play Services Info"] =
            """
            Google Play Services version name = ${playServicesInfo.versionName}
            Last update time = ${playServicesInfo.lastUpdateTime}
        """.trimIndent()
        globalAttributes["team"] = DATADOG_TEAM
        globalAttributes["service"] = DATADOG_SERVICE
        // The installation id is attached only to builds whose variant is not RELEASE.
        if (buildInfo.buildVariant != BuildVariant.RELEASE) {
            globalAttributes["deviceId"] = installationIdProvider.getInstallationId()
        }
        // Sample rates from feature flags go through Double before Float. Only DEBUG builds get
        // FREQUENT uploads and debug set to true. uniqueId is null when the preference is absent.
        return TelemetrySetUpParameters(
            clientToken = apiKeyManager.getKey(ApiKeyManager.ApiId.DATADOG_CLIENT_TOKEN),
            application = RENTALS_SERVICE_NAME,
            environment = buildInfo.buildVariant.toString(),
            rumApplicationId = apiKeyManager.getKey(ApiKeyManager.ApiId.DATADOG_APPLICATION_ID),
            highValueAnalyticsEnabled = featureFlagManager.getFeatureFlag(
                RentalsTelemetryEventFeatureFlagEnum.ANDROID_HIGH_VALUE_FLOW
            ),
            backgroundEventEnabled = featureFlagManager.getFeatureFlag(
                RentalsTelemetryEventFeatureFlagEnum.ANDROID_BACKGROUND_EVENT_ENABLED
            ),
            datadogSampleRate = featureFlagManager.getFeatureFlag(
                RentalsTelemetrySampleRateFeatureFlagEnum.ANDROID_DATADOG_SAMPLE_RATE
            ).toDouble().toFloat(),
            datadogTracingSampleRate = featureFlagManager.getFeatureFlag(
                RentalsTelemetrySampleRateFeatureFlagEnum.ANDROID_DATADOG_TRACING_SAMPLE_RATE
            ).toDouble().toFloat(),
            uniqueId = PreferenceUtil.getString(R.string.pref_key_zillow_unique_id, null),
            globalAttributes = globalAttributes,
            uploadFrequency =
                if (buildInfo.buildVariant == BuildVariant.DEBUG) UploadFrequency.FREQUENT
                else UploadFrequency.AVERAGE,
            debug = buildInfo.buildVariant == BuildVariant.DEBUG,
        )
    }

    /**
     * Buckets by smallest width in dp: 599 gives "Phone", 600 through 1199 give "Small Tablet",
     * and 1200 or more gives "Large Tablet".
     */
    private fun getFormFactor(): String = when {
        application.resources.configuration.smallestScreenWidthDp < 600 -> "Phone"
        application.resources.configuration.smallestScreenWidthDp < 1200 -> "Small Tablet"
        else -> "Large Tablet"
    }

    /**
     * The suppression covers the deprecated defaultDisplay and Display.getSize calls, which fill
     * the Point with the default display's size in pixels.
     */
    @Suppress("DEPRECATION")
    private fun Context.getScreenHeight(): Int {
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        windowManager.defaultDisplay.getSize(point)
        return point.y
    }
}
