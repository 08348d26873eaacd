/*
 * Declares the dashboard's analytics calls in two groups. Clickstream tracking methods take the
 * HomeMapItem the event is about. Parameterless monitor methods report display, clicks, errors and
 * load time, and there is also an avatar click tracker.
 */
package com.galvedex.android.owner.dashboard.analytics

import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Emits analytics and events for O-Dash.
 */
interface OwnerDashboardAnalyticsEmitter {

    fun trackClickstreamOdashPageDisplayed(homeMapItem: HomeMapItem)
    fun trackClickstreamOdashEditFacts(homeMapItem: HomeMapItem)
    fun trackClickstreamOdashListForSaleByOwner(homeMapItem: HomeMapItem)
    fun trackClickstreamOdashListForRent(homeMapItem: HomeMapItem)
    fun trackClickstreamOdashFindSellerAgent(homeMapItem: HomeMapItem)

    fun monitorOdashActivityDisplayError()
    fun monitorOdashActivityDisplay()
    fun monitorOdashPageDisplayed()
    fun monitorEditFactsClicked()
    fun monitorListForSaleByOwnerClicked()
    fun monitorListForRentClicked()
    fun monitorFindSellerAgentClicked()
    /**
     * Call Start before Stop. In this document's implementation, the pair opens and closes one
     * telemetry transaction under a shared name.
     */
    fun monitorNativeOdashLoadTimeStart()
    fun monitorNativeOdashLoadTimeStop()
    fun trackAvatarClick()
}
