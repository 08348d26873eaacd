/*
 * Opens the web form for editing a home's facts, first sending a logged-out user through login.
 * The login callback calls onEditHomeFacts again with the same item, so the second pass finds the
 * user logged in and goes on to build the URL. That URL is then handed to
 * OpenHomeDetailsLinkUseCase, which decides which screen shows it.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.re.ui.R
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.webservices.core.ZillowUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import kotlinx.coroutines.CoroutineScope

@StabilityInferred(parameters = 0)
class OnEditHomeFactsUseCase(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val webHost: WebHost,
    private val loginManager: LoginManagerInterface,
    private val openHomeDetailsLinkUseCase: OpenHomeDetailsLinkUseCase,
) {
    fun onEditHomeFacts(homeMapItem: HomeMapItem) {
        val home = homeMapItem.home
        if (!loginManager.isUserLoggedIn) {
            // Ask the user to log in, then retry editing once logged in
            activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                loginManager.launchLoginForAction(
                    activity as FragmentActivity,
                    -1,
                    RegistrationReason.UNKNOWN,
                    2006,
                    R.string.login_edit_home_facts,
                ) { onEditHomeFacts(homeMapItem) }
            }
            return
        }
        // The ref value depends only on isNFS: a home with isNFS true gets "CorrectFacts", and any
        // other home gets "EditButton".
        val ref = when {
            home.isNFS -> "CorrectFacts"
            else -> "EditButton"
        }
        // The URL is built from the web host's URI, the ref, the current time in milliseconds and
        // the home's zpid.
        val url = ZillowUrlUtil.getEditHomeFactsUrl(webHost.uri, ref, System.currentTimeMillis(), home.zpid)
        // A null URL ends the call after logging the zpid, so nothing is opened and no error
        // reaches the caller.
        if (url == null) {
            ZLog.error("Edit home facts url null for zpid: ${home.zpid}")
            return
        }
        openHomeDetailsLinkUseCase.openHdpLink(homeMapItem, url)
    }
}
