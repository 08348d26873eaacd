/*
 * Holds the library's process-wide configuration from the host in a single object. A host must
 * call initialize before anything reads app, httpClient or hostUrl. The optional providers and
 * listeners can change only through initialize, and each stays null when the host passes null. The
 * analytics listener is stored apart from the rest, so only its own setter changes it.
 */
package com.galvedex.android.rachelapplication.lib

import android.app.Application
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationCustomLogListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationErrorReportListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationFeatureFlagProvider
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationTelemetryListener
import com.galvedex.android.rachelapplication.lib.utils.listener.ApplicationZuidProvider
import okhttp3.OkHttpClient

object RachelApplicationLibrary {

    /**
     * These are lateinit, so reading one before initialize throws
     * UninitializedPropertyAccessException.
     */
    lateinit var app: Application
    lateinit var httpClient: OkHttpClient
    lateinit var hostUrl: String
    /**
     * Because of the private set, only initialize can assign these, and a null value means the
     * host supplied none.
     */
    var customLogListener: ApplicationCustomLogListener? = null
        private set
    var featureFlagProvider: ApplicationFeatureFlagProvider? = null
        private set
    var zuidProvider: ApplicationZuidProvider? = null
        private set
    var telemetryListener: ApplicationTelemetryListener? = null
        private set
    var errorReportListener: ApplicationErrorReportListener? = null
        private set
    /**
     * The host's analytics listener for the application screens; null until a host sets one.
     */
    private var applicationAnalyticsListener: ApplicationAnalyticsListener? = null

    @JvmStatic
    fun setApplicationAnalyticsListener(listener: ApplicationAnalyticsListener) {
        applicationAnalyticsListener = listener
    }

    /**
     * A second call overwrites every field it sets, and a provider passed as null replaces any
     * earlier one. The analytics listener is left untouched.
     */
    @JvmStatic
    fun initialize(
        app: Application,
        httpClient: OkHttpClient,
        hostUrl: String,
        featureFlagProvider: ApplicationFeatureFlagProvider?,
        zuidProvider: ApplicationZuidProvider?,
        customLogListener: ApplicationCustomLogListener?,
        telemetryListener: ApplicationTelemetryListener?,
        errorReportListener: ApplicationErrorReportListener?
    ) {
        this.app = app
        this.httpClient = httpClient
        this.hostUrl = hostUrl
        this.zuidProvider = zuidProvider
        this.featureFlagProvider = featureFlagProvider
        this.telemetryListener = telemetryListener
        this.errorReportListener = errorReportListener
        this.customLogListener = customLogListener
    }
}
