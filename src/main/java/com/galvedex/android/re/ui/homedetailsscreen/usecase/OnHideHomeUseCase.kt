/*
 * Hides a home for the current user and suspends the caller until the hidden-homes service reports
 * back, then returns its success flag. hideHome turns the callback-based flow into a suspend call
 * with suspendCancellableCoroutine. A logged-out user is first sent through login, and the login
 * callback continues into hideHomeAuthenticated with the same continuation. That method is the
 * only place the continuation is resumed. It calls the hidden-homes service and, on success, sends
 * clickstream and HDP analytics before resuming with the result.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.hiddenhomes.R
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.auth.registration.RegistrationReason
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@StabilityInferred(parameters = 0)
class OnHideHomeUseCase @AssistedInject constructor(
    private val loginManager: LoginManagerInterface,
    private val analyticsInterface: REUIAnalyticsInterface,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    @Assisted private val fragmentActivity: FragmentActivity,
) {
    /**
     * Computed once, when the use case is built, from the activity it was given; its string form,
     * or null, goes into the hide-home clickstream event.
     */
    private val hdpDeepLinkUri: Uri? = fragmentActivity.getHdpDeepLinkUri()

    suspend fun hideHome(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain): Boolean = suspendCancellableCoroutine { continuation ->
        // Log in first if needed, then hide the home
        if (!loginManager.isUserLoggedIn) {
            loginManager.launchLoginForAction(
                fragmentActivity,
                -1,
                RegistrationReason.UNKNOWN,
                4001,
                R.string.hide_home_login_text,
                object : Runnable {
                    override fun run() {
                        hideHomeAuthenticated(homeMapItem, propertyDomain, continuation)
                    }
                },
            )
        } else {
            hideHomeAuthenticated(homeMapItem, propertyDomain, continuation)
        }
    }

    private fun hideHomeAuthenticated(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain, continuation: CancellableContinuation<in Boolean>) {
        // The login check runs again here because this method is also reached from the login
        // callback; if the user is still logged out at that point, the caller gets false and the
        // service is never called.
        if (!loginManager.isUserLoggedIn) {
            continuation.resumeIfActive(false)
            return
        }
        hiddenHomesInterface.hideHome(
            homeMapItem.zpid,
            object : HiddenHomesInterface.HiddenHomesStatusCallback {
                override fun onHiddenStatusChangeComplete(success: Boolean) {
                    // Analytics are sent only when the hide succeeds; a failure skips them but
                    // still resumes the caller, with false.
                    if (success) {
                        val propertyInfo = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain)
                        val clickstream = ClickstreamUtil.createNewLaneEventHideHome(propertyInfo, hdpDeepLinkUri?.toString())
                        analyticsInterface.trackEvent(clickstream)
                        analyticsInterface.trackHideHomeHDPEvent()
                    }
                    continuation.resumeIfActive(success)
                }
            }
        )
    }
}
