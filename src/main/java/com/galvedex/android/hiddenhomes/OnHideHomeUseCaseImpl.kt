/*
 * Hides a home as a suspending call by wrapping callback-based login and hide APIs in a coroutine.
 * hideHome suspends on a cancellable continuation and gets the foreground activity. It then goes
 * straight to hideHomeAuthenticated, or goes through the login flow, whose callback calls it.
 * hideHomeAuthenticated sends the hide request and, from its callback, records analytics on
 * success and resumes the continuation with the outcome.
 */
package com.galvedex.android.hiddenhomes

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

@ContributesBinding(AppScope::class)
class OnHideHomeUseCaseImpl @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val analyticsInterface: REUIAnalyticsInterface,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    private val activityProvider: ActivityProvider
) : OnHideHomeUseCase {
    /**
     * Returns true only when the hide request reports a successful update, and the caller stays
     * suspended until hideHomeAuthenticated resumes the continuation.
     */
    override suspend fun hideHome(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain?): Boolean =
        suspendCancellableCoroutine { continuation ->
            activityProvider.useForegroundActivity { activity ->
                val fragmentActivity = activity as FragmentActivity
                // The deep link is read before any login screen is launched, so it comes from the
                // activity that was in the foreground when hiding was requested.
                val hdpDeepLinkUri = fragmentActivity.getHdpDeepLinkUri()

                // Logged-out users are sent to login first, with hideHomeAuthenticated passed as
                // the action to run afterwards, and the early return stops the hide from also
                // running at once.
                if (!loginManager.isUserLoggedIn) {
                    loginManager.launchLoginForAction(
                        fragmentActivity,
                        -1,
                        RegistrationReason.UNKNOWN,
                        4001,
                        R.string.hide_home_login_text,
                        {
                            hideHomeAuthenticated(
                                homeMapItem,
                                propertyDomain,
                                continuation,
                                hdpDeepLinkUri
                            )
                        }
                    )
                    return@useForegroundActivity
                }

                hideHomeAuthenticated(homeMapItem, propertyDomain, continuation, hdpDeepLinkUri)
            }
        }
    private fun hideHomeAuthenticated(
        homeMapItem: HomeMapItem,
        propertyDomain: PropertyDomain?,
        continuation: CancellableContinuation<Boolean>,
        hdpDeepLinkUri: Uri?
    ) {
        // Login state is checked again because this also runs from the login callback; if the user
        // is still logged out, the caller gets false and no hide request is sent.
        if (!loginManager.isUserLoggedIn) {
            continuation.resumeIfActive(false)
            return
        }

        hiddenHomesInterface.hideHome(
            homeMapItem.zpid,
            object : HiddenHomesInterface.HiddenHomesStatusCallback {
                // For example, when successfulUpdate is false, both analytics events are skipped
                // and hideHome returns false; when it is true, the clickstream and HDP events are
                // recorded before it returns true.
                override fun onHiddenStatusChangeComplete(successfulUpdate: Boolean) {
                    if (successfulUpdate) {
                        analyticsInterface.trackEvent(
                            ClickstreamUtil.createNewLaneEventHideHome(
                                propertyInfoBuilder.getBlock(
                                    homeMapItem,
                                    propertyDomain
                                ),
                                hdpDeepLinkUri?.toString()
                            )
                        )
                        analyticsInterface.trackHideHomeHDPEvent()
                    }
                    continuation.resumeIfActive(successfulUpdate)
                }
            }
        )
    }
}
