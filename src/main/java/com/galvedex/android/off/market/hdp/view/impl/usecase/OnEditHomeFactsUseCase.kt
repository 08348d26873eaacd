/*
 * Handles a request to edit an off-market home's facts. A logged-out user is sent to login, and
 * the whole request runs again afterwards. A logged-in user gets one of two results, decided on
 * the app coroutine scope: a native verify-ownership action posted to the callback, or the
 * edit-facts page opened through the link use case. Both results use the same URL, built from the
 * web host, a reason string, the current time and the zpid.
 */
package com.galvedex.android.off.market.hdp.view.impl.usecase

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.claim.home.domain.ClaimedHomeStatusUseCase
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.feature.claim.home.experimentation.ClaimHomeFeatureManager
import com.galvedex.android.off.market.hdp.view.OffMarketHdpEventAsyncCallback
import com.galvedex.android.off.market.hdp.view.impl.R
import com.galvedex.android.off.market.hdp.view.impl.helpers.ZillowUrlHelper
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
internal class OnEditHomeFactsUseCase @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val appCoroutineScope: CoroutineScope,
    private val webHost: WebHost,
    private val loginManager: LoginManagerInterface,
    private val openHomeDetailsLinkUseCase: OpenHomeDetailsLinkUseCase,
    private val timeProvider: TimeProvider,
    private val zillowUrlHelper: ZillowUrlHelper,
    private val logger: Logger,
    private val claimHomeFeatureManager: ClaimHomeFeatureManager,
    private val claimedHomeStatusUseCase: ClaimedHomeStatusUseCase
) {
    /**
     * Can call itself from the login completion lambda. After a successful login the retry takes
     * the logged-in branch.
     */
    fun onEditHomeFacts(
        homeMapItem: HomeMapItem,
        eventAsyncCallback: OffMarketHdpEventAsyncCallback
    ) {
        if (!loginManager.isUserLoggedIn) {
            // Login needs the foreground activity, which must be a FragmentActivity for the cast
            // to succeed.
            activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                // Retry the edit once the user has logged in
                loginManager.launchLoginForAction(
                    activity as FragmentActivity,
                    -1,
                    RegistrationReason.UNKNOWN,
                    REQUEST_CODE_LOGIN,
                    R.string.omhdp_login_edit_home_facts,
                ) { onEditHomeFacts(homeMapItem, eventAsyncCallback) }
            }
        } else {
            // A coroutine is needed because the ownership check suspends.
            appCoroutineScope.launch {
                if (shouldShowNativeVerifyOwnership(homeMapItem)) {
                    val url = buildEditFactsUrl(homeMapItem)
                    // The URL may be null here and is passed on as it is. Only the web-view path
                    // checks it for null.
                    eventAsyncCallback.postCallbackAction(
                        OffMarketHdpEventAsyncCallback.PostCallbackAction.ShowVerifyOwnership(
                            homeMapItem = homeMapItem,
                            verificationWebUrl = url,
                        )
                    )
                } else {
                    openEditFactsWebView(homeMapItem)
                }
            }
        }
    }

    // Native verification is shown only when enabled and the home isn't already verified as claimed
    private suspend fun shouldShowNativeVerifyOwnership(homeMapItem: HomeMapItem): Boolean {
        // The feature flag is checked first, so the claimed-status lookup is skipped when native
        // verification is off.
        if (!claimHomeFeatureManager.isNativeVerifyOwnershipEnabled()) {
            return false
        }
        val isClaimed = claimedHomeStatusUseCase.isVerifiedClaimed(homeMapItem)
        return !isClaimed
    }

    private fun buildEditFactsUrl(homeMapItem: HomeMapItem): String? {
        val homeInfo: HomeInfo = homeMapItem.home
        // A home whose isNFS is true gets "CorrectFacts"; any other home gets "EditButton".
        val reason = if (homeInfo.isNFS) "CorrectFacts" else "EditButton"
        // The current time is read on each call, so every built URL carries the time of its own
        // request.
        return zillowUrlHelper.getEditHomeFactsUrl(
            webHost.uri,
            reason,
            timeProvider.currentTimeMillis(),
            homeInfo.zpid,
        )
    }

    private fun openEditFactsWebView(homeMapItem: HomeMapItem) {
        val homeInfo: HomeInfo = homeMapItem.home
        val url = buildEditFactsUrl(homeMapItem)
        // A null URL is only logged. Nothing opens and the caller gets no signal.
        if (url == null) {
            logger.error("Edit home facts url null for zpid: ${homeInfo.zpid}")
        } else {
            openHomeDetailsLinkUseCase.openHdpLink(url)
        }
    }

    companion object {
        /**
         * Request code passed with the login launch.
         */
        private const val REQUEST_CODE_LOGIN = 2006
    }
}
