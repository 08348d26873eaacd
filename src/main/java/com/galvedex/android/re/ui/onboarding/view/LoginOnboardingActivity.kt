/*
 * Hosts the login step of onboarding and decides where the user goes next. onCreate reuses or adds
 * a LoginOnboardingFragment in fragment_container, registers itself as that fragment's
 * SkipListener and clears the first-run preference. Between onResume and onPause it listens to the
 * login and saved-search managers. checkForMovingOn runs on the cached list at resume and again on
 * every saved-search update, and once the user is logged in it finishes this activity after
 * opening either the main map or OnboardingActivity. A login ending shows the progress bar, and
 * the next saved-search update hides it.
 */
package com.galvedex.android.re.ui.onboarding.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar

import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.re.ui.MainTabActivity
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.re.ui.controller.TabLayoutController
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchManager
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.enableActionBar
import com.galvedex.android.ui.base.extensions.enableUpNavigation
import com.galvedex.android.ui.base.extensions.show
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.util.PreferenceUtil

/**
 * Both managers default to their shared instances; since every parameter has a default, Kotlin
 * also emits the no-argument constructor the platform uses to create the activity.
 */
class LoginOnboardingActivity(
    private val loginManager: LoginManager = LoginManager.getInstance(),
    private val savedSearchManager: SavedSearchManager = SavedSearchManager.getInstance()
): ZillowBaseActivity(), LoginManagerInterface.LoginListener, SaveSearchManagerInterface.SavedSearchManagerListener,
    LoginOnboardingFragment.SkipListener {

    companion object {
        /**
         * The isReprompt flag is stored under the "isReprompt" key, and checkForMovingOn and skip
         * read it back with that same key, defaulting to false.
         */
        fun launch(activity: Activity, isReprompt: Boolean) {
            val intent = Intent(activity, LoginOnboardingActivity::class.java)
            intent.putExtra("isReprompt", isReprompt)
            activity.startActivity(intent)
        }
    }

    /**
     * After recreation this holds the fragment the fragment manager restored, so it is the same
     * object the user was interacting with.
     */
    private var loginFragment: LoginOnboardingFragment? = null
    var progressBar: ProgressBar? = null
        private set
    override fun injectLayoutToBaseLayout() = false

    override fun getBaseLayoutId() = R.layout.login_onboarding_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(baseLayoutId)

        // The fragment manager restores its fragments after a configuration change, so looking one
        // up first avoids stacking a second login fragment; the cast throws if the container holds
        // any other fragment type.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container)

        if (fragment != null) {
            loginFragment = fragment as LoginOnboardingFragment
        } else {
            loginFragment = LoginOnboardingFragment.createInstance()
            loginFragment?.let { fragmentToAdd ->
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.add(R.id.fragment_container, fragmentToAdd)
                fragmentTransaction.commit()
            }
        }

        // The fragment's listener is a plain field that is not saved in its arguments, so it must
        // be set again on every onCreate, including for a restored fragment.
        loginFragment?.setLoginListener(this)

        mToolbarAsActionBar = findViewById<Toolbar>(R.id.toolbar_as_actionbar).enableActionBar(this)

        progressBar = findViewById(R.id.progress_bar)

        PreferenceUtil.setBoolean(R.string.pref_key_first_run, false)
    }

    override fun onStart() {
        super.onStart()

        supportActionBar.enableUpNavigation(false)
        mToolbarAsActionBar.show(false)
    }

    override fun onResume() {
        super.onResume()
        loginManager.addListener(this)
        savedSearchManager.addManagerListener(this)
        // Checking the cached list right away lets a logged-in user leave without waiting for a
        // saved-search update callback.
        val cachedSavedSearches = savedSearchManager.getCachedSavedSearchList()
        checkForMovingOn(cachedSavedSearches)
    }

    override fun onPause() {
        super.onPause()
        loginManager.removeListener(this)
        savedSearchManager.removeManagerListener(this)
    }

    /**
     * Does nothing while logged out. With a logged-in user, two saved searches give length 2 and
     * open the main map; a null or empty list gives length 0 and opens OnboardingActivity, and
     * either branch finishes this activity.
     */
    fun checkForMovingOn(savedSearchList: SavedSearchList?) {
        if (loginManager.isUserLoggedIn) {
            val array = savedSearchList?.getSearchFilterArray(true)
            val length = array?.size ?: 0
            if (length > 0) {
                val analytics = REUILibraryApplication.getInstance().reuiAnalytics
                analytics.trackOnboardingSkippedBecauseUserHasSavedSearch()
                MainTabActivity.launch(this, TabLayoutController.Tab.MAIN_MAP)

                this.finish()
            } else {
                OnboardingActivity.launch(this, intent.getBooleanExtra("isReprompt", false))

                this.finish()
            }
        }
    }

    /**
     * The fragment gets the first chance at back; otherwise back leaves onboarding for the main
     * map instead of returning to a previous screen.
     */
    override fun onBackPressed() {
        val isHandledByFragment = loginFragment?.handleOnBackPressed() == true
        if (isHandledByFragment) {
            return
        }

        MainTabActivity.launch(this, TabLayoutController.Tab.MAIN_MAP)
        this.finish()
    }

    /**
     * Skipping leads to the same place as a logged-in user with no saved searches, and it carries
     * the reprompt flag through.
     */
    override fun skip() {
        OnboardingActivity.launch(this, intent.getBooleanExtra("isReprompt", false))
        this.finish()
    }

    override fun onLogoutEnd() {
        // nothing to do right now
    }

    /**
     * The login result and request code are ignored; runOnUiThread runs the change at once on the
     * UI thread and queues it from any other thread.
     */
    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        this.runOnUiThread {
            progressBar?.visibility = View.VISIBLE
        }
    }

    /**
     * Routing runs before the bar is hidden, so after a successful routing the hide is still
     * queued on an activity that is already finishing.
     */
    override fun savedSearchUpdated(savedSearchList: SavedSearchList?) {
        checkForMovingOn(savedSearchList)
        this.runOnUiThread {
            progressBar?.visibility = View.GONE
        }
    }
}
