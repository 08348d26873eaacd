package com.galvedex.android.owner.dashboard.core.navigation.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdpentry.HdpRedirectedItem
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardRedirectionUseCase
import com.galvedex.android.owner.dashboard.navigation.LaunchOwnerDashboardActivity
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem
import javax.inject.Inject

/**
 * Implementation of [HdpRedirectedItem.WithMappableItem] for owner dashboard redirection feature.
 *
 * Redirects from HDP to the owner dashboard when [OwnerDashboardRedirectionUseCase] decides
 * the item should be shown in the owner view.
 */
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class OwnerDashboardHdpRedirectedItem @Inject constructor(
    private val ownerDashboardRedirectionUseCase: OwnerDashboardRedirectionUseCase,
) : HdpRedirectedItem.WithMappableItem {
    /**
     * The decision rests entirely on the redirection use case; hdpSourceData may be null and is
     * passed through unchanged.
     */
    override suspend fun shouldRedirect(
        item: MappableItem,
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
    ): Boolean = ownerDashboardRedirectionUseCase.shouldRedirectToOwnerView(item, hdpSourceData)

    /**
     * The item is forwarded as is and hdpSourceData is not used.
     * LaunchOwnerDashboardActivityHdpCommandImpl turns this state into a launch that finishes the
     * source activity.
     */
    override suspend fun getRedirect(
        item: MappableItem,
        hdpSourceData: DetailsContextLauncher.HdpSourceData?,
    ): HdpNavigationState =
        LaunchOwnerDashboardActivity(
            mappableItem = item,
        )
}
