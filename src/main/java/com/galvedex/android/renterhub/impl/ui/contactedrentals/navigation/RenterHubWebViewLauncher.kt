/*
 * Opens pages in an in-app web view on whichever activity is in the foreground. launchWebView
 * passes the URL through as given. launchWebViewWithAuth first runs a strong-auth check that may
 * prompt a login with the contacted-rentals registration reason. Only in that check's completion
 * callback does it build an absolute URL from the web host, a slash and the given path tagged with
 * the Android app source parameter.
 */
package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject

/**
 * Opens renter hub pages in a web view from the foreground activity,
 * optionally after validating a strong login.
 */

class RenterHubWebViewLauncher @Inject constructor(
    private val webViewActivityLauncher: WebViewActivityLauncher,
    private val activityProvider: ActivityProvider,
    private val authUtil: AuthUtil,
    private val webHost: WebHost,
    private val loginManager: LoginManagerInterface
) {

    fun launchWebView(url: String) {
        activityProvider.useForegroundActivity { activity ->
            webViewActivityLauncher.launch(activity, url)
        }
    }

    fun launchWebViewWithAuth(url: String) {
        activityProvider.useForegroundActivity { activity ->
            activity ?: return@useForegroundActivity
            // The page is opened only from onLoginComplete, so it never loads unless the auth flow
            // reports completion; the cast requires the foreground activity to be a
            // FragmentActivity.
            authUtil.validateStrongAuthWithLoginAction(
                activity = activity as FragmentActivity,
                loginManager = loginManager,
                onLoginComplete = {
                    val fullUrl = webHost.uri + "/${url.maybeAddAppSource()}"
                    webViewActivityLauncher.launch(activity, url = fullUrl)
                },
                loginRegistrationReason = RegistrationReason.CONTACTED_RENTALS
            )
        }
    }

    // Appends the Android app source query parameter unless it is already present
    private fun String.maybeAddAppSource(): String {
        // Matching ignores case, so a path such as "renter-hub?fromApp=ANDROID" comes back
        // unchanged instead of gaining a second tag.
        return if (contains(FROM_ANDROID_APP_SOURCE_PARAM, ignoreCase = true)) {
            this
        } else {
            // Example: "renter-hub" becomes "renter-hub?fromApp=android", while
            // "renter-hub?tab=tours" becomes "renter-hub?tab=tours&fromApp=android".
            if (contains("?")) {
                "$this&$FROM_ANDROID_APP_SOURCE_PARAM"
            } else {
                "$this?$FROM_ANDROID_APP_SOURCE_PARAM"
            }
        }
    }

    private companion object {
        private const val FROM_ANDROID_APP_SOURCE_PARAM = "fromApp=android"
    }
}
