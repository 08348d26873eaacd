/*
 * Connects the app to the Apptentive feedback SDK and exposes it through ApptentiveInterface. All
 * setup happens once, in the constructor. The SDK is registered with a key and signature from
 * ApiKeyManager, random survey-targeting values are attached as custom data, and an
 * activity-lifecycle listener keeps the SDK pointed at the current foreground activity. Later
 * calls to trackEvent, showMessageCenter and addCustomPersonData go to the static Apptentive API,
 * and their callbacks feed results into telemetry, breadcrumbs and the logger.
 */
package com.galvedex.android.apptentive

import android.app.Activity
import android.app.Application
import android.os.Bundle

import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveActivityInfo
import apptentive.com.android.feedback.ApptentiveConfiguration
import apptentive.com.android.feedback.EngagementResult
import apptentive.com.android.feedback.RegisterResult

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.initialization.EagerlyInitialized
import com.galvedex.android.reporting.BreadcrumbParams
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.ui.base.util.ApiKeyManager
import com.galvedex.android.util.Logger
import com.galvedex.android.util.PreferenceUtil

import java.util.Random
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class, boundType = ApptentiveInterface::class)
@ContributesMultibinding(boundType = EagerlyInitialized::class, scope = AppScope::class)
class ApptentiveImpl @Inject constructor(
    application: Application,
    private val logger: Logger,
    apiKeyManager: ApiKeyManager,
    private val zuid: String?,
    private val telemetry: Telemetry,
    private val errorReporter: ErrorReporter
) : ApptentiveInterface, EagerlyInitialized {
    init {
        val configuration = ApptentiveConfiguration(
            apiKeyManager.getKey(ApiKeyManager.ApiId.APPTENTIVE_APP_KEY),
            apiKeyManager.getKey(ApiKeyManager.ApiId.APPTENTIVE_APP_SIGNATURE)
        )

        // Registration reports its result asynchronously. setupSurveyID below runs as soon as
        // register is called, without waiting for that result, while the touchpoint id is set only
        // when the callback reports Success.
        Apptentive.register(application, configuration) { result ->
            if (result == RegisterResult.Success) {
                // Re-rolled on each successful registration, so this value can differ from one
                // launch to the next.
                setupTouchpointSurveyId()
            }
        }
        setupSurveyID()

        // Set up ApptentiveActivity lifecycle management
        val activityInfo = MutableApptentiveActivityInfo()
        application.registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

                override fun onActivityStarted(activity: Activity) {}

                override fun onActivityResumed(activity: Activity) {
                    // Each resume stores the activity and registers the same holder again, so the
                    // SDK sees the most recently resumed activity.
                    activityInfo.setActivity(activity)
                    Apptentive.registerApptentiveActivityInfoCallback(activityInfo)
                }

                override fun onActivityPaused(activity: Activity) {}

                override fun onActivityStopped(activity: Activity) {}

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

                override fun onActivityDestroyed(activity: Activity) {
                    // This is an identity check. If activity A is destroyed after B has resumed,
                    // the holder still points at B and is left alone; only the held activity being
                    // destroyed clears it.
                    if (activityInfo.getApptentiveActivityInfo() === activity) {
                        activityInfo.setActivity(null)
                    }
                }
            }
        )
        // A null zuid adds nothing; otherwise it is sent as a String person attribute.
        zuid?.let { addCustomPersonData("zuid", it) }
    }

    /**
     * A stored -1 (the default) means no value has been assigned yet. On the first launch it reads
     * -1, picks a value such as 37, sends it as device data and saves it. Later launches read 37
     * and return early without sending it again.
     */
    private fun setupSurveyID() {
        val surveyID = PreferenceUtil.getInt(R.string.pref_apptentive_random_id, -1)
        if (surveyID >= 0) {
            return
        }
        // nextInt(100) yields 0..99, so the saved value is 1..100, which always passes the >= 0
        // check on later reads.
        val randomNumber = Random().nextInt(100) + 1
        this.addCustomDeviceData("ApptentiveRandomSurveyKey", randomNumber)
        PreferenceUtil.setInt(R.string.pref_apptentive_random_id, randomNumber)
    }

    private fun setupTouchpointSurveyId() {
        // nextInt(4) + 1 gives a value from 1 to 4.
        val touchpointSurveyId = Random().nextInt(4) + 1
        this.addCustomPersonData("touchpoint_survey_random_id", touchpointSurveyId)
    }

    /**
     * The branches look alike, but each smart cast lets Kotlin pick the matching typed Apptentive
     * overload. Any other type, such as a list, is logged as an error and dropped.
     */
    override fun addCustomPersonData(key: String, value: Any) {
        when (value) {
            is String -> {
                Apptentive.addCustomPersonData(key, value)
            }
            is Number -> {
                Apptentive.addCustomPersonData(key, value)
            }
            is Boolean -> {
                Apptentive.addCustomPersonData(key, value)
            }
            else -> {
                logger.error("Type of \"value\" not supported by apptentive")
            }
        }
    }

    /**
     * Not an override, so callers reach it only through this class, not through
     * ApptentiveInterface.
     */
    fun addCustomDeviceData(key: String, value: Number) {
        Apptentive.addCustomDeviceData(key, value)
    }

    override fun trackEvent(event: String) {
        // Only an InteractionShown result is reported; every other engagement result is ignored.
        Apptentive.engage(event) { result ->
            if (result is EngagementResult.InteractionShown) {
                // The same message goes to telemetry and to the error reporter's breadcrumbs, so a
                // shown interaction can be matched across both.
                val logMessage = "APPTENTIVE SHOWN, event=$event"
                telemetry.logEvent(Telemetry.Event(logMessage))
                errorReporter.addBreadcrumb(BreadcrumbParams(logMessage))
                logger.debug("APPTENTIVE SHOWN TRUE")
            }
        }
    }

    override fun showMessageCenter() {
        // The check is asynchronous. The message center opens from inside the callback only when
        // canShow is true; otherwise the call does nothing.
        Apptentive.canShowMessageCenter { canShow ->
            if (canShow) {
                Apptentive.showMessageCenter()
            }
        }
    }

    companion object {}

    /**
     * Null means no activity is currently held for the SDK.
     */
    private class MutableApptentiveActivityInfo : ApptentiveActivityInfo {
        private var activity: Activity? = null

        fun setActivity(activity: Activity?) {
            this.activity = activity
        }
        override fun getApptentiveActivityInfo(): Activity? = activity
    }
}
