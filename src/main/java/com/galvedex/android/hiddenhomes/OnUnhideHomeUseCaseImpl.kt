/*
 * Unhides a home via hiddenHomesInterface and turns its callback result into a suspending Boolean.
 * The work runs inside the foreground activity given by activityProvider: a logged-out user gets
 * false at once, and otherwise an UnhideHomeCallback receives the continuation and resumes it
 * later. The callback is given this use case, together with the home, the property domain and the
 * activity's HDP deep-link URI, so its internal analytics, sticky-parameter and property-info
 * members are reachable from there.
 */
package com.galvedex.android.hiddenhomes

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.getHdpDeepLinkUri
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.HdpStickyParametersBuilderUseCase
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Bound app-wide as the OnUnhideHomeUseCase implementation.
 */
@ContributesBinding(AppScope::class)
class OnUnhideHomeUseCaseImpl @Inject constructor(
    private val loginManager: LoginManagerInterface,
    internal val analyticsInterface: REUIAnalyticsInterface,
    internal val stickyParametersBuilderUseCase: HdpStickyParametersBuilderUseCase,
    private val hiddenHomesInterface: HiddenHomesInterface,
    internal val propertyInfoBuilder: PropertyInfoBuilder,
    private val activityProvider: ActivityProvider,
) : OnUnhideHomeUseCase {
    /**
     * The caller stays suspended until the continuation is resumed, either by the logged-out
     * branch below or by UnhideHomeCallback.
     */
    override suspend fun unhideHome(homeMapItem: HomeMapItem, propertyDomain: PropertyDomain?): Boolean =
        suspendCancellableCoroutine { continuation ->
            activityProvider.useForegroundActivity { activity ->
                val hdpDeepLinkUri = (activity as FragmentActivity).getHdpDeepLinkUri()

                // The deep link is read before this check, and the cast to FragmentActivity throws
                // for any other activity type.
                if (!loginManager.isUserLoggedIn) {
                    continuation.resumeIfActive(false)
                    return@useForegroundActivity
                }

                // The result is not known here; the callback gets the continuation and the context
                // it needs to finish the unhide.
                hiddenHomesInterface.unhideHome(
                    homeMapItem.zpid,
                    UnhideHomeCallback(
                        this,
                        homeMapItem,
                        propertyDomain,
                        hdpDeepLinkUri,
                        continuation
                    )
                )
            }
        }
}
