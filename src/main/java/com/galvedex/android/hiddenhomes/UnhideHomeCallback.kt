package com.galvedex.android.hiddenhomes

import android.net.Uri
import com.galvedex.android.concurrency.pub.resumeIfActive
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.CancellableContinuation

/**
 * Hears the result of an unhide request made by [OnUnhideHomeUseCaseImpl]: on success it sends the
 * unhide clickstream and HDP events, and in every case it resumes the waiting caller with the
 * result.
 */
internal class UnhideHomeCallback(
    private val useCase: OnUnhideHomeUseCaseImpl,
    private val homeMapItem: HomeMapItem,
    private val propertyDomain: PropertyDomain?,
    private val hdpDeepLinkUri: Uri?,
    private val continuation: CancellableContinuation<Boolean>,
) : HiddenHomesInterface.HiddenHomesStatusCallback {
    override fun onHiddenStatusChangeComplete(success: Boolean) {
        if (success) {
            val propertyInfo = useCase.propertyInfoBuilder.getBlock(homeMapItem, propertyDomain)
            useCase.analyticsInterface.trackEvent(
                ClickstreamUtil.createNewLaneEventUnhideHome(propertyInfo, hdpDeepLinkUri?.toString())
            )
            useCase.analyticsInterface.trackUnhideHomeHDPEvent(
                useCase.stickyParametersBuilderUseCase.buildStickyAnalyticsParameters(homeMapItem, propertyDomain)
            )
        }
        continuation.resumeIfActive(success)
    }
}
