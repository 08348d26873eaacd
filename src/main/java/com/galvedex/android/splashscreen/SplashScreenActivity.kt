/*
 * Launch-screen activity that decides where the app goes when it starts. onCreate injects
 * dependencies, starts a page-load telemetry transaction, pins the screen orientation and then
 * starts a coroutine that reads a feature flag and runs launchAppUnsafe. That path either hands an
 * email-link intent to an email click action, or runs checkForOnboarding and then finishes.
 * checkForOnboarding counts the session and picks between launching login onboarding and passing
 * the intent to the deeplink provider. The telemetry transaction is cancelled whenever login is
 * launched or the intent carries data.
 */
package com.galvedex.android.splashscreen

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Surface
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.anvil.AppScope
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.externallinkparam.ExternalLinkParametersWrapper
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.mds.MobileDeviceServiceInterface
import com.galvedex.android.onboarding.LoginOnboardingActivityLauncher
import com.galvedex.android.samplerate.SentrySampleRateFeatureFlags
import com.galvedex.android.session.counter.data.SessionCounterRepository
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.Logger
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.zglinks.DeeplinkProvider
import com.galvedex.android.zglinks.handlers.email.EmailClickAction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
open class SplashScreenActivity : ZillowBaseActivity() {

    /**
     * Per-instance guard against launching onboarding twice; it is not persisted, so a recreated
     * activity starts again at false.
     */
    private var onboardingShown: Boolean = false

    @Inject
    lateinit var baseApplication: Application

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var deeplinkProvider: DeeplinkProvider

    @Inject
    lateinit var emailClickActionFactory: EmailClickAction.Factory

    @Inject
    lateinit var externalLinkParametersWrapper: ExternalLinkParametersWrapper

    @Inject
    lateinit var featureFlagManager: FeatureFlagManager

    @Inject
    lateinit var loginManagerInterface: LoginManagerInterface

    @Inject
    lateinit var loginOnboardingActivityLauncher: LoginOnboardingActivityLauncher

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var reuiAnalytics: REUIAnalyticsInterface

    @Inject
    lateinit var mobileDeviceService: MobileDeviceServiceInterface

    @Inject
    lateinit var sessionCounter: SessionCounterRepository

    @Inject
    lateinit var telemetry: Telemetry

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: every lateinit field, telemetry included, is read right after, and
        // reading one before injection throws UninitializedPropertyAccessException.
        TangleGraph.inject(this)
        telemetry.startTransaction(
            Telemetry.TransactionStart(
                "GOLDEN_PATH_SEARCH_PAGE_LOAD"
            )
        )
        lockScreenOrientation()
        super.onCreate(savedInstanceState)
        reuiAnalytics.trackOSLevelNotifications()
        // Runs in lifecycleScope, so the launch work is cancelled if the activity is destroyed
        // before it completes.
        lifecycleScope.launch { launchApp() }
    }

    override fun isToolbarAsActionBar(): Boolean {
        return false
    }

    override fun injectLayoutToBaseLayout(): Boolean {
        return false
    }

    private fun isFirstRun(): Boolean {
        // Defaults to true when the key was never written, so a fresh install counts as a first
        // run; this key differs from the one checkForOnboarding reads.
        return PreferenceUtil.getBoolean(R.string.pref_key_first_run, true)
    }

    /**
     * Locks the requested orientation to the current rotation of the display.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun lockScreenOrientation() {
        val orientation: Int
        val window = (this.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay
        // ROTATION_90 maps to LANDSCAPE and ROTATION_270 to REVERSE_LANDSCAPE; ROTATION_0 and any
        // other value fall to PORTRAIT.
        when (window.rotation) {
            Surface.ROTATION_90 -> orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Surface.ROTATION_180 -> orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            Surface.ROTATION_270 -> orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            else -> orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        requestedOrientation = orientation
    }

    private suspend fun checkForOnboarding() {
        val firstTime: Boolean = PreferenceUtil.getBoolean(R.string.pref_key_first_installed_app_run, true)
        // Incremented before any branch, so the session count read later already includes this
        // run.
        sessionCounter.incrementSessionCount()
        // First-launch case: the real-estate app, logged out, with the first-installed flag still
        // true (its default). The launch time stored here is what the 30-day check compares
        // against later.
        if (buildInfo.app == App.REAL_ESTATE && loginManagerInterface.isUserLoggedIn == false && firstTime && !onboardingShown) {
            launchLogin(false)
            onboardingShown = true
            PreferenceUtil.setLong(
                R.string.pref_key_zillow_last_launch_time, System.currentTimeMillis()
            )
            return
        }

        // Every case except a logged-out real-estate app past its first-installed run goes
        // straight to deeplink handling.
        if (buildInfo.app != App.REAL_ESTATE || loginManagerInterface.isUserLoggedIn || firstTime || onboardingShown) {
            deeplinkProvider.handle(baseApplication, intent)
            return
        }

        val currentTime = System.currentTimeMillis()
        // Falls back to now, so with no stored time the gap is zero and only the session count can
        // trigger a reprompt.
        var lastRunDateTime: Date? = PreferenceUtil.getDate(R.string.pref_key_zillow_last_launch_time, Date(currentTime))
        if (lastRunDateTime == null) {
            lastRunDateTime = Date(currentTime)
        }
        val currentDateTime = Date(currentTime)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Written before the comparison, so every pass through here restarts the 30-day window.
        PreferenceUtil.setDate(R.string.pref_key_zillow_last_launch_time, currentDateTime)

        logger.debug("Last launch time: " + sdf.format(lastRunDateTime) +
                " Current Time: " + sdf.format(currentDateTime))

        val onboardingReprompt: Boolean = PreferenceUtil.getBoolean(R.string.pref_key_zillow_onboarding_reprompt, false)
        val NUM_RUNS_TO_REPROMPT = 20
        val sessionCount = sessionCounter.getSessionCount()
        // 30L*24*60*60*1000 is 2,592,000,000 ms, beyond Int's 2,147,483,647, hence the Long
        // literals. The session rule fires only once: with the reprompt flag false and 20 sessions
        // it reprompts even after a one-day gap; once the flag is true, only a 30-day gap does.
        if (currentTime - lastRunDateTime.time >= 30L * 24L * 60L * 60L * 1000L ||
            !onboardingReprompt && sessionCount >= NUM_RUNS_TO_REPROMPT) {
            PreferenceUtil.setBoolean(R.string.pref_key_zillow_onboarding_reprompt, true)
            launchLogin(true)
            onboardingShown = true
        } else {
            if (!onboardingReprompt) {
                deeplinkProvider.handle(baseApplication, intent)
            } else {
                deeplinkProvider.handle(baseApplication, intent)
            }
        }
    }

    private fun launchLogin(reprompt: Boolean) {
        // Login replaces the search page, so the page-load transaction is cancelled rather than
        // left open.
        telemetry.cancelTransaction(
            Telemetry.TransactionCancel(
                "GOLDEN_PATH_SEARCH_PAGE_LOAD", "Ignore GOLDEN_PATH_SEARCH_PAGE_LOAD for login"
            )
        )
        loginOnboardingActivityLauncher.launch(this, reprompt)
    }

    private suspend fun launchApp() {
        // The returned value is not used; the call is awaited before launchAppUnsafe starts.
        featureFlagManager.getFeatureFlag(SentrySampleRateFeatureFlags.sampleRate)

        launchAppUnsafe()
    }

    private suspend fun launchAppUnsafe() {
        // Skipped while the first-run preference is unset or true.
        if (!isFirstRun()) {
            mobileDeviceService.sendMobileDeviceInfo()
        }

        // Any intent with a data URI cancels the transaction, even when it then falls through to
        // onboarding.
        if (intent.data != null) {
            telemetry.cancelTransaction(
                Telemetry.TransactionCancel(
                    "GOLDEN_PATH_SEARCH_PAGE_LOAD", "Ignore GOLDEN_PATH_SEARCH_PAGE_LOAD for deeplink"
                )
            )
        }

        // User clicked a link from an e-mail.
        if (externalLinkParametersWrapper.isClickMailLink(intent)) {
            emailClickActionFactory.create(this).handle(intent)
            // This branch returns without calling finish().
            return
        } else {
            checkForOnboarding()
            // Reached after either login or deeplink handling has been started.
            finish()
        }
    }
}
