/*
 * Turns owner dashboard view events into analytics calls on the injected emitter, and is bound as
 * the app-scope OwnerDashboardAnalyticsMapper. Each handled event sends a clickstream track that
 * takes the home item, a monitor call, or both. The load-time start issued on Init is paired with
 * the stop issued on OnLoaded.
 */
package com.galvedex.android.owner.dashboard.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsEmitter
import com.galvedex.android.owner.dashboard.analytics.OwnerDashboardAnalyticsMapper
import com.galvedex.android.owner.dashboard.view.OwnerDashboardViewEvent
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class OwnerDashboardAnalyticsMapperImpl @Inject constructor(
    private val ownerDashboardAnalyticEmitter: OwnerDashboardAnalyticsEmitter
) : OwnerDashboardAnalyticsMapper {
    @Suppress("LongMethod")
    override fun handleViewEvent(homeMapItem: HomeMapItem?, viewEvent: OwnerDashboardViewEvent) {
        // With no home item, nothing is sent for any event. So an OnLoaded that arrives while the
        // item is null leaves the load timer started on Init without its stop call.
        if (homeMapItem == null) return

        // Events not listed here fall to the else branch and emit nothing.
        when (viewEvent) {
            is OwnerDashboardViewEvent.Init -> {
                ownerDashboardAnalyticEmitter.trackClickstreamOdashPageDisplayed(homeMapItem)
                ownerDashboardAnalyticEmitter.monitorOdashPageDisplayed()
                ownerDashboardAnalyticEmitter.monitorNativeOdashLoadTimeStart()
            }
            OwnerDashboardViewEvent.OnLoaded -> {
                ownerDashboardAnalyticEmitter.monitorNativeOdashLoadTimeStop()
            }
            OwnerDashboardViewEvent.OnProfileClicked -> {
                ownerDashboardAnalyticEmitter.trackAvatarClick()
            }
            OwnerDashboardViewEvent.OnEditFactsClicked -> {
                ownerDashboardAnalyticEmitter.trackClickstreamOdashEditFacts(homeMapItem)
                ownerDashboardAnalyticEmitter.monitorEditFactsClicked()
            }
            OwnerDashboardViewEvent.OnListForSaleByOwnerClicked -> {
                ownerDashboardAnalyticEmitter.trackClickstreamOdashListForSaleByOwner(homeMapItem)
                ownerDashboardAnalyticEmitter.monitorListForSaleByOwnerClicked()
            }
            OwnerDashboardViewEvent.OnListForRentClicked -> {
                ownerDashboardAnalyticEmitter.trackClickstreamOdashListForRent(homeMapItem)
                ownerDashboardAnalyticEmitter.monitorListForRentClicked()
            }
            OwnerDashboardViewEvent.OnFindSellersAgentClicked -> {
                ownerDashboardAnalyticEmitter.trackClickstreamOdashFindSellerAgent(homeMapItem)
                ownerDashboardAnalyticEmitter.monitorFindSellerAgentClicked()
            }
            else -> Unit
        }
    }
}
