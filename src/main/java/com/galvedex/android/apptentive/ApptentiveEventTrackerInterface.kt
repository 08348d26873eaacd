/*
 * Defines the tracking contract: a pair of calls that toggle whether events are sent, one method
 * per named user action, and a key/value call for filter data. Callers pass their Activity, or a
 * Context for filter changes, and the implementation here only checks it for null.
 */
package com.galvedex.android.apptentive

import android.app.Activity
import android.content.Context

interface ApptentiveEventTrackerInterface {
    /**
     * In the implementation these flip one flag shared across instances, so they act globally;
     * events are dropped until enableApptentive is called.
     */
    fun enableApptentive()
    fun disableApptentive()
    fun trackAgentSession(activity: Activity?)
    fun trackClaimedFSHome(activity: Activity?)
    fun trackClaimedNFSHome(activity: Activity?)
    fun trackClosedHDPForRent(activity: Activity?)
    fun trackClosedHDPForSale(activity: Activity?)
    fun trackEditedHomeFacts(activity: Activity?)
    /**
     * In the implementation, each email or phone contact method also records a contacted_agent
     * event.
     */
    fun trackEmailSubmitAgentProfile(activity: Activity?)
    fun trackEmailSubmitFRBDP(activity: Activity?)
    fun trackEmailSubmitFRHDP(activity: Activity?)
    fun trackEmailSubmitFSHDP(activity: Activity?)
    fun trackEmailSubmitNFSHDP(activity: Activity?)
    fun trackFilterChanged(context: Context?)
    fun trackFirstOpen(activity: Activity?)
    fun trackNLSSearch(activity: Activity?)
    fun trackPhoneContactFRBDP(activity: Activity?)
    fun trackPhoneContactFRHDP(activity: Activity?)
    fun trackPhoneContactFSHDP(activity: Activity?)
    fun trackPhoneContactNFSHDP(activity: Activity?)
    fun trackSavedHome(activity: Activity?)
    fun trackSavedSearch(activity: Activity?)
    fun trackUsedPricingTool(activity: Activity?)
    fun trackViewedHDPForRent(activity: Activity?)
    fun trackViewedHDPForSale(activity: Activity?)
    fun trackViewedHDPFSBO(activity: Activity?)
    fun trackSavedHomesPageviewLoggedIn(activity: Activity?)
    fun trackViewedHomeLoansTab(activity: Activity?)
    fun trackNavigatedAwayFromHomeLoansTab(activity: Activity?)
    fun trackViewedYourZillowTab(activity: Activity?)
    fun trackNavigatedAwayFromYourZillowTab(activity: Activity?)
    fun trackViewedYourHomeTab(activity: Activity?)
    fun trackNavigatedAwayFromYourHomeTab(activity: Activity?)
    fun trackHomeLoansYourZillowControl(activity: Activity?)
    fun trackHomeLoansYourZillowVariant(activity: Activity?)
    fun trackCloseFiltersPage(activity: Activity?)
    /**
     * The value is typed Any; the implementation passes it on unchecked and ignores the enable
     * flag.
     */
    fun sendFilterData(key: String, value: Any)
}
