/*
 * Unhides a home for the current user and suspends the caller until the hidden-homes service
 * reports whether it worked. Unlike hiding, a logged-out user is not asked to log in: the call
 * returns false at once and never contacts the service. On success it sends a clickstream event
 * built from the property info and the activity's deep-link URI. It also sends an unhide HDP event
 * carrying sticky analytics parameters, then resumes with the result.
 */
package com.galvedex.android.re.ui.homedetailsscreen.usecase

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.hiddenhomes.HiddenHomesInterface
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.suspendCancellableCoroutine
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@StabilityInferred(parameters = 0)
class OnUnhideHomeUseCase @AssistedInject constructor(
    private val loginManager: LoginManagerInterface,
    private val analyticsInterface: REUIAnalyticsInterface,
    private val stickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val hiddenHomesInterface: HiddenHomesInterface,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    @Assisted private val fragmentActivity: FragmentActivity,
) {
    /**
     * Read once, at construction, from the activity; its string form, or null, is attached to the
     * unhide clickstream event.
     */
    private val hdpDeepLinkUri: Uri? = fragmentActivity.getHdpDeepLinkUri()

    suspend fun unhideHome(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain): Boolean = suspendCancellableCoroutine { continuation ->
        // Unhiding requires a logged-in user
        if (!loginManager.isUserLoggedIn) {
            continuation.resumeIfActive(false)
        } else {
            hiddenHomesInterface.unhideHome(
                homeMapItem.zpid,
                object : HiddenHomesInterface.HiddenHomesStatusCallback {
                    override fun onHiddenStatusChangeComplete(success: Boolean) {
                        // Both analytics events are skipped on failure, but the caller is resumed
                        // with the success flag in every case once the callback fires.
                        if (success) {
                            val propertyInfo = propertyInfoBuilder.getBlock(homeMapItem, propertyDomain)
                            val clickstream = ClickstreamUtil.createNewLaneEventUnhideHome(propertyInfo, hdpDeepLinkUri?.toString())
                            analyticsInterface.trackEvent(clickstream)
                            analyticsInterface.trackUnhideHomeHDPEvent(
                                stickyParametersBuilderUseCase.buildStickyAnalyticsParameters(
                                    homeMapItem,
                                    propertyDomain
                                )
                            )
                        }
                        continuation.resumeIfActive(success)
                    }
                }
            )
        }
    }
}
