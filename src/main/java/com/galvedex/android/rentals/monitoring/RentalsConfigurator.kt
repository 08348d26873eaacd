package com.galvedex.android.rentals.monitoring

import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.monitoring.DatadogRUMEventLogger
import com.galvedex.android.re.ui.monitoring.ZillowDatadogHandler
import com.galvedex.android.re.ui.monitoring.ZillowSplunk
import com.galvedex.android.rentals.R
import com.galvedex.android.rentals.RentalsApplication
import com.galvedex.android.ui.base.util.ApiKeyManager
import com.galvedex.android.ui.base.util.CrashReporter
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.ABTestManager
import com.galvedex.android.util.DisplayUtilities
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.monitoring.ZGTelemetry
import com.galvedex.android.webservices.ZillowWebServiceClient

/**
 * Class to hold and configure telemetry components for Rentals (Splunk, Datadog)
 */
class RentalsConfigurator(private val application: RentalsApplication) {

    private var zillowSplunk: ZillowSplunk? = null
    private var zillowDatadog: ZillowDatadogHandler? = null

    /**
     * Registers telemetry components
     * @param variantName - build variant name passed to Datadog
     */
    fun registerTelemetryComponents(variantName: String) {
        // these are values we'd like to send with each Splunk and Datadog message
        val commonProperties = HashMap<String, String>()
        commonProperties["display"] = (DisplayUtilities.getScreenWidth(application).toString() + ""
                + DisplayUtilities.getScreenHeight(application))
        // this is a common value for both Splunk and Datadog
        val formFactor = CrashReporter.getFormFactor()
        commonProperties["formFactor"] = formFactor
        commonProperties["Google Play Services Info"] = CrashReporter.getGooglePlayServicesInfo(REUILibraryApplication.getInstance())

        // Splunk
        zillowSplunk = ZillowSplunk(application, application.getApiKey(ApiKeyManager.ApiId.SPLUNK_MINT_API_KEY),
                commonProperties).apply {
            ZGTelemetry.addTelemetryDestination(this)
        }

        // Datadog
        zillowDatadog = ZillowDatadogHandler(application, application.getApiKey(ApiKeyManager.ApiId.DATADOG_CLIENT_TOKEN), application.getApiKey(ApiKeyManager.ApiId.DATADOG_APPLICATION_ID), "release", variantName, FeatureUtil.datadogSampleRumSession().toFloat(), null, commonProperties).apply {
            ZGTelemetry.addTelemetryDestination(this)
        }
    }

    /**
     * Initializes the components set up by registerTelemetryComponents.
     */
    fun initializeTelemetryComponents() {
        if (!application.isReleaseApp) {
            ZGTelemetry.addKeyValueGlobalAttribute("deviceId", ZillowWebServiceClient.getInstance().installationId)
        }
        zillowSplunk?.initialize(null)
        val sampleRumSession = FeatureUtil.datadogSampleRumSession().toFloat()
        if (sampleRumSession > 0 || FeatureUtil.isZODatadogEnabled()) {
            val ddConfig = HashMap<String, Any>()
            ddConfig[ZillowDatadogHandler.SAMPLE_RATE] = sampleRumSession
            zillowDatadog?.initialize(ddConfig)

            val backgroundEventsTreatment = ABTestManager.getInstance()?.getTreatment(ABTestManager.ABTestTrial.ANDROID_DATADOG_BACKGROUND_EVENTS)
            if (backgroundEventsTreatment == ABTestManager.ABTestTreatment.ON) {
                ddConfig[ZillowDatadogHandler.BACKGROUND_EVENTS] = true
            }
        }
        resetUserId()
    }

    /**
     * Adds a Datadog RUM event logger to the telemetry
     */
    fun addLogger() {
        zillowDatadog?.let {
            ZGTelemetry.addLogger(DatadogRUMEventLogger(it))
        }
    }

    private fun resetUserId() {
        val uniqueId = PreferenceUtil.getString(R.string.pref_key_zillow_unique_id, null)
        zillowSplunk?.setUserId(uniqueId)
        zillowDatadog?.setUserId(uniqueId)
    }
}
