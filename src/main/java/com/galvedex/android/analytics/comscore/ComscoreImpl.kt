/*
 * Configures and drives the comScore SDK. initializeComScore registers a publisher client whose
 * persistent labels identify the user by the zuid when one is available, or by the installation id
 * otherwise, and then starts the SDK. updateUserId later rewrites the same two labels on that
 * client, so it expects initialization to have run first. The foreground and background calls are
 * passed to the SDK only while its configuration is enabled.
 */
package com.galvedex.android.analytics.comscore

import android.app.Application

import com.comscore.Analytics
import com.comscore.PublisherConfiguration
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.InstallationIdProvider
import com.galvedex.android.webservices.di.USER_AGENT_APP

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

/**
 * Anvil binds this class as the Comscore implementation in AppScope.
 */
@ContributesBinding(
    scope = AppScope::class
)
public class ComscoreImpl : Comscore {

    private val application: Application

    private val installationId: String

    private val comscoreAppName: String

    private val zuidProvider: Provider<String>

    @Inject
    public constructor(
        application: Application,
        @Named(USER_AGENT_APP) comscoreAppName: String,
        installationIdProvider: InstallationIdProvider,
        zuidProvider: Provider<String>
    ) : super() {
        this.application = application
        // The installation id is read once here and reused as the fallback identity in both
        // initialization and user updates.
        installationId = installationIdProvider.getInstallationId()
        this.zuidProvider = zuidProvider
        this.comscoreAppName = comscoreAppName
    }

    override fun initializeComScore() {
        try {
            val labelMap: MutableMap<String, String> = HashMap()
            // The zuid is read at call time. A user signed in at startup gets cs_fpid=zuid and
            // cs_fpit=li; a signed-out user gets the installation id and lo.
            val zuid: String? = zuidProvider.get()
            if (zuid != null) {
                labelMap["cs_fpid"] = zuid
                labelMap["cs_fpit"] = "li"
            } else {
                labelMap["cs_fpid"] = installationId
                labelMap["cs_fpit"] = "lo"
            }
            labelMap["cs_fpdm"] = "*null"
            labelMap["cs_fpdt"] = "99"
            // The labels are set as persistent labels on the publisher client and stay there until
            // updateUserId overwrites them.
            val configuration: PublisherConfiguration = PublisherConfiguration.Builder()
                .publisherId("COMSCORE_PUBLISHER_ID")
                .persistentLabels(labelMap).build()
            Analytics.getConfiguration()
                .addClient(configuration)
            Analytics.getConfiguration()
                .setApplicationName(comscoreAppName)
            // comScore usage-properties auto-update mode
            Analytics.getConfiguration()
                .setUsagePropertiesAutoUpdateMode(20500)
            // Start runs only after the client and the application name are configured.
            Analytics.start(application)
        } catch (t: UnsatisfiedLinkError) {
            // comScore's native library could not be loaded
            ZLog.error("comScore initialization failed with exception: $t")
            // Only UnsatisfiedLinkError is caught here; it is logged and reported to telemetry,
            // and Analytics.start is not reached.
            ZillowTelemetryUtil.logException(t)
        }
    }

    /**
     * Report an application moving into the foreground to the comScore SDK
     */
    override fun activityInForeground() {
        if (Analytics.getConfiguration().isEnabled) {
            Analytics.notifyEnterForeground()
        }
    }

    /**
     * Report an application moving to the background to the comScore SDK
     */
    override fun activityInBackground() {
        if (Analytics.getConfiguration().isEnabled) {
            Analytics.notifyExitForeground()
        }
    }

    /**
     * Update the user class used to label the content usage data collected by the comScore SDK
     */
    override fun updateUserId(zuid: String?) {
        // This uses the same two labels and values as initializeComScore, chosen by whether a zuid
        // is given.
        if (zuid != null) {
            Analytics.getConfiguration()
                .getPublisherConfiguration("COMSCORE_PUBLISHER_ID")
                .setPersistentLabel("cs_fpid", zuid)
            Analytics.getConfiguration()
                .getPublisherConfiguration("COMSCORE_PUBLISHER_ID")
                .setPersistentLabel("cs_fpit", "li")
        } else {
            Analytics.getConfiguration()
                .getPublisherConfiguration("COMSCORE_PUBLISHER_ID")
                .setPersistentLabel("cs_fpid", installationId)
            Analytics.getConfiguration()
                .getPublisherConfiguration("COMSCORE_PUBLISHER_ID")
                .setPersistentLabel("cs_fpit", "lo")
        }
        // This is sent after either branch, once both labels are updated.
        Analytics.notifyHiddenEvent()
    }

    companion object
}
