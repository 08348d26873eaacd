package com.galvedex.android.onboarding.legacy.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.galvedex.android.anvil.AppScope
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.onboarding.OnboardingBridge
import com.galvedex.android.onboarding.legacy.R
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.enableUpNavigation
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.util.PreferenceUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

/**
 * Allows the existing login fragment to be embedded in a very simple shell to control onboarding UX.
 */
@MemberInject(AppScope::class)
class LoginOnboardingActivity :
    ZillowBaseActivity(),
    LoginManagerInterface.LoginListener,
    SaveSearchManagerInterface.SavedSearchManagerListener,
    LoginOnboardingFragment.SkipListener {

    private var loginFragment: LoginOnboardingFragment? = null
    private var progressBar: ProgressBar? = null

    @Inject
    lateinit var loginManager: LoginManagerInterface

    @Inject
    lateinit var savedSearchManager: SaveSearchManagerInterface

    @Inject
    lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var coroutineDispatcherProvider: CoroutineDispatcherProvider

    @Inject
    lateinit var appShellLauncher: AppShellLauncher

    @Inject
    lateinit var onboardingBridge: OnboardingBridge

    @Inject
    lateinit var reuiAnalyticsInterface: REUIAnalyticsInterface

    @Inject
    lateinit var telemetry: Telemetry

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every lateinit field below is set before
        // anything reads it.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(baseLayoutId)
        // Marks the first run as done as soon as this screen opens, even if the user leaves
        // without logging in.
        PreferenceUtil.setBoolean(com.galvedex.android.ui.base.resources.R.string.pref_key_first_run, false)

        progressBar = findViewById(R.id.progress_bar)
        validateOAuthTreatment()
    }

    /**
     * If onboarding has been "enabled," check if the experiment for OAuth onboarding is turned on.
     * If so, we prioritize a platform OAuth screen for new users to seamlessly login
     */
    private fun validateOAuthTreatment() {
        // The spinner stays up while the OAuth check runs. With the treatment off it is hidden and
        // the login UI is built. An OAuth error sends the user to the main map and closes this
        // screen.
        runOnUiThread { progressBar?.visibility = View.VISIBLE }
        loginManager.performOAuthIfTreatmentOn(
            requestCode = 0,
            registrationReason = RegistrationReason.ONBOARDING,
            activity = this,
            loginHint = null,
            onTreatmentOff = {
                runOnUiThread { progressBar?.visibility = View.GONE }
                setupControlLoginOnboarding()
            },
            onOAuthErrorOccurred = {
                appShellLauncher.launch(this, MainTabItem.Type.MAIN_MAP)
                finish()
            },
        )
    }

    private fun setupControlLoginOnboarding() {
        // We don't need TTSP metrics for onboarding activity, so cancel out the transaction.
        telemetry.cancelTransaction(
            Telemetry.TransactionCancel(
                "GOLDEN_PATH_SEARCH_PAGE_LOAD",
                "Do not include onboarding in startup time",
            ),
        )

        // Reuses a fragment the manager already holds, for example after recreation, so a second
        // copy is not added to the container.
        loginFragment = supportFragmentManager.findFragmentById(
            R.id.fragment_container,
        ) as LoginOnboardingFragment? ?: run {
            val fragment = LoginOnboardingFragment.createInstance()
            loginFragment = fragment
            // Right now, we have all the login logic within the login fragment, while the skip button is within the
            // activity. Instead of duplicating the login logic into this activity, we simply listen for a login event
            // through fragment listener. Skip calls are routed through SkipListener,
            // implemented at the top of this class.
            fragment?.also { loginFragment ->
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, loginFragment).commit()
            }
        }
        // The listener is set on both the reused and the newly created fragment.
        loginFragment?.setLoginListener(this@LoginOnboardingActivity)

        val toolbar = findViewById<Toolbar>(com.galvedex.android.ui.base.legacy.R.id.toolbar_as_actionbar)
        mToolbarAsActionBar = toolbar.enableActionBar(this)

        mAnalytics.setDataLayerItem(
            "VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY",
            "onboarding|auth_form",
        )
        mAnalytics.setDataLayerItem("VIEW_AUTH_FORM_TRIGGER_OBJECT_DATA_LAYER_KEY", "no_trigger_object")
    }

    override fun onStart() {
        super.onStart()
        supportActionBar.enableUpNavigation(false)
        // This screen shows no toolbar or up arrow. The user leaves by login, skip or back.
        mToolbarAsActionBar.show(false)
    }

    override fun injectLayoutToBaseLayout() = false

    override fun getBaseLayoutId() = R.layout.login_onboarding_activity

    override fun onResume() {
        super.onResume()
        // Listeners are added only while the activity is resumed. Each add must stay paired with
        // the remove in onPause.
        loginManager.addListener(this)
        savedSearchManager.addManagerListener(this)
        // Checks the cached list on every resume, so a user who is already logged in leaves at
        // once without waiting for an update callback.
        checkForMovingOn(savedSearchManager.cachedSavedSearchList)
    }

    override fun onPause() {
        super.onPause()
        loginManager.removeListener(this)
        savedSearchManager.removeManagerListener(this)
    }

    /**
     * Does nothing unless logged in. A null list or a null filter array counts as zero saved
     * searches. For example, 2 saved searches lead to the notification onboarding, while 0 lead to
     * the onboarding bridge.
     */
    private fun checkForMovingOn(savedSearchList: SavedSearchList?) {
        if (loginManager.isUserLoggedIn) {
            val savedSearchesCount = if (savedSearchList == null) {
                0
            } else {
                savedSearchList.getSearchFilterArray(true)?.size ?: 0
            }
            if (savedSearchesCount > 0) {
                reuiAnalyticsInterface.trackOnboardingSkippedBecauseUserHasSavedSearch()

                // If the user has any saved searches, skip this screen and head right to notification onboarding panel.
                appShellLauncher.launchWithNotificationOnboarding(this)

                finish()
            } else {
                // Defaults to false when the extra is absent, as when the activity was not started
                // through launch().
                val shouldRepromptOnboarding = intent.getBooleanExtra("isReprompt", false)
                coroutineScope.launch(coroutineDispatcherProvider.io) {
                    onboardingBridge.launch(this@LoginOnboardingActivity, shouldRepromptOnboarding)
                }

                finish()
            }
        }
    }

    @SuppressWarnings("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The fragment gets the first chance at back. Only an unhandled back leaves for the main
        // map.
        if (loginFragment?.handleOnBackPressed() == true) {
            return
        }

        appShellLauncher.launch(this, MainTabItem.Type.MAIN_MAP)
        finish()
    }

    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        runOnUiThread {
            // Shown after login ends. It is hidden again in savedSearchUpdated once the list
            // arrives.
            progressBar?.visibility = View.VISIBLE
        }
    }

    override fun onLogoutEnd() {
        // No-op
    }

    override fun savedSearchUpdated(savedSearchList: SavedSearchList?) {
        checkForMovingOn(savedSearchList)
        runOnUiThread {
            progressBar?.visibility = View.GONE
        }
    }

    override fun skip() {
        val shouldRepromptOnboarding = intent.getBooleanExtra("isReprompt", false)
        coroutineScope.launch(coroutineDispatcherProvider.io) {
            onboardingBridge.launch(this@LoginOnboardingActivity, shouldRepromptOnboarding)
        }
        finish()
    }

    companion object {
        fun launch(activity: Activity, isRepromptOnboarding: Boolean) {
            val intent = Intent(activity, LoginOnboardingActivity::class.java)
            // The key must match the getBooleanExtra reads in checkForMovingOn and skip.
            intent.putExtra("isReprompt", isRepromptOnboarding)
            activity.startActivity(intent)
        }
    }
}
