/*
 * Turns named user actions into string events sent through an injected ApptentiveInterface, with
 * one process-wide switch deciding whether anything is sent. Each public tracker method passes a
 * fixed event name to trackApptentiveEvent, which drops the event unless enableApptentive has run
 * and the given context is non-null. The email and phone contact methods send a second
 * contacted_agent event after their own. sendFilterData goes straight to the interface as custom
 * person data and bypasses the switch.
 */
package com.galvedex.android.apptentive

import android.app.Activity
import android.content.Context
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import javax.inject.Inject

/**
 * Anvil binds this class as the ApptentiveEventTrackerInterface implementation in AppScope.
 */
@ContributesBinding(scope = AppScope::class)
class ApptentiveEventTrackerImpl @Inject constructor(
    private val apptentiveInterface: ApptentiveInterface
) : ApptentiveEventTrackerInterface {

    companion object {
        /**
         * The flag lives in the companion, so every instance shares it. It starts false, so no
         * event is sent until enableApptentive is called.
         */
        private var isApptentiveEnabled = false
    }

    /**
     * Sets the shared flag, so the change affects every instance, including ones injected
     * elsewhere.
     */
    override fun enableApptentive() {
        isApptentiveEnabled = true
    }

    override fun disableApptentive() {
        isApptentiveEnabled = false
    }

    /**
     * The context is only null-checked and never used otherwise. For example, with the flag on,
     * trackSavedHome(null) sends nothing, while trackSavedHome(activity) sends saved_home.
     */
    private fun trackApptentiveEvent(context: Context?, eventToTrack: String) {
        if (isApptentiveEnabled && context != null) {
            apptentiveInterface.trackEvent(eventToTrack)
        }
    }

    override fun trackAgentSession(activity: Activity?) {
        trackApptentiveEvent(activity, "agent_session")
    }

    override fun trackClaimedFSHome(activity: Activity?) {
        trackApptentiveEvent(activity, "claimed_fs_home")
    }

    override fun trackClaimedNFSHome(activity: Activity?) {
        trackApptentiveEvent(activity, "claimed_nfs_home")
    }

    override fun trackClosedHDPForRent(activity: Activity?) {
        trackApptentiveEvent(activity, "closed_hdp_forrent")
    }

    override fun trackClosedHDPForSale(activity: Activity?) {
        trackApptentiveEvent(activity, "closed_hdp_forsale")
    }

    override fun trackEditedHomeFacts(activity: Activity?) {
        trackApptentiveEvent(activity, "edited_home_facts")
    }

    override fun trackEmailSubmitAgentProfile(activity: Activity?) {
        trackApptentiveEvent(activity, "email_submit_agent_profile")
        // Contact methods send two events in order, here email_submit_agent_profile and then
        // contacted_agent. Both pass through the same gate, so a null activity drops both.
        trackContactedAgent(activity)
    }

    override fun trackEmailSubmitFRBDP(activity: Activity?) {
        trackApptentiveEvent(activity, "email_submit_fr_bdp")
        trackContactedAgent(activity)
    }

    override fun trackEmailSubmitFRHDP(activity: Activity?) {
        trackApptentiveEvent(activity, "email_submit_fr_hdp")
        trackContactedAgent(activity)
    }

    override fun trackEmailSubmitFSHDP(activity: Activity?) {
        trackApptentiveEvent(activity, "email_submit_fs_hdp")
        trackContactedAgent(activity)
    }

    override fun trackEmailSubmitNFSHDP(activity: Activity?) {
        trackApptentiveEvent(activity, "email_submit_nfs_hdp")
        trackContactedAgent(activity)
    }

    /**
     * Unlike the other trackers, this one takes any Context, so it can be called without an
     * Activity; the gate still requires it to be non-null.
     */
    override fun trackFilterChanged(context: Context?) {
        trackApptentiveEvent(context, "filter_changed")
    }

    override fun trackFirstOpen(activity: Activity?) {
        trackApptentiveEvent(activity, "first_open")
    }

    override fun trackNLSSearch(activity: Activity?) {
        trackApptentiveEvent(activity, "natural_language_search")
    }

    override fun trackPhoneContactFRBDP(activity: Activity?) {
        trackApptentiveEvent(activity, "phone_contact_fr_bdp")
        trackContactedAgent(activity)
    }

    override fun trackPhoneContactFRHDP(activity: Activity?) {
        trackApptentiveEvent(activity, "phone_contact_fr_hdp")
        trackContactedAgent(activity)
    }

    override fun trackPhoneContactFSHDP(activity: Activity?) {
        trackApptentiveEvent(activity, "phone_contact_fs_hdp")
        trackContactedAgent(activity)
    }

    override fun trackPhoneContactNFSHDP(activity: Activity?) {
        trackApptentiveEvent(activity, "phone_contact_nfs_hdp")
        trackContactedAgent(activity)
    }

    override fun trackSavedHome(activity: Activity?) {
        trackApptentiveEvent(activity, "saved_home")
    }

    override fun trackSavedSearch(activity: Activity?) {
        trackApptentiveEvent(activity, "saved_search")
    }

    override fun trackUsedPricingTool(activity: Activity?) {
        trackApptentiveEvent(activity, "used_pricing_tool")
    }

    override fun trackViewedHDPForRent(activity: Activity?) {
        trackApptentiveEvent(activity, "viewed_hdp_forrent")
    }

    override fun trackViewedHDPForSale(activity: Activity?) {
        trackApptentiveEvent(activity, "viewed_hdp_forsale")
    }

    override fun trackViewedHDPFSBO(activity: Activity?) {
        trackApptentiveEvent(activity, "viewed_hdp_fsbo")
    }

    /*
    ContactedAgent event is fired alongside every email or phone contact event.*/
    fun trackContactedAgent(activity: Activity?) {
        // This method is public but not part of the interface, so callers holding the interface
        // type cannot fire it directly. The five email and four phone contact methods call it.
        trackApptentiveEvent(activity, "contacted_agent")
    }

    override fun trackSavedHomesPageviewLoggedIn(activity: Activity?) {
        trackApptentiveEvent(activity, "saved_homes_pageview_logged_in")
    }

    override fun trackViewedHomeLoansTab(activity: Activity?) {
        trackApptentiveEvent(activity, "viewed_home_loans_tab")
    }

    override fun trackNavigatedAwayFromHomeLoansTab(activity: Activity?) {
        trackApptentiveEvent(activity, "navigated_away_from_home_loans_tab")
    }

    override fun trackViewedYourZillowTab(activity: Activity?) {
        trackApptentiveEvent(activity, "viewed_your_zillow_tab")
    }

    override fun trackNavigatedAwayFromYourZillowTab(activity: Activity?) {
        trackApptentiveEvent(activity, "navigated_away_from_your_zillow_tab")
    }

    override fun trackViewedYourHomeTab(activity: Activity?) {
        trackApptentiveEvent(activity, "viewed_your_home_tab")
    }

    override fun trackNavigatedAwayFromYourHomeTab(activity: Activity?) {
        trackApptentiveEvent(activity, "navigated_away_from_your_home_tab")
    }

    override fun trackHomeLoansYourZillowControl(activity: Activity?) {
        trackApptentiveEvent(activity, "home_loans_your_zillow_control")
    }

    override fun trackHomeLoansYourZillowVariant(activity: Activity?) {
        trackApptentiveEvent(activity, "home_loans_your_zillow_variant")
    }

    override fun trackCloseFiltersPage(activity: Activity?) {
        trackApptentiveEvent(activity, "close_filters_page")
    }

    /**
     * Neither the enable flag nor a context is checked, so filter data is forwarded even while
     * tracking is disabled.
     */
    override fun sendFilterData(key: String, value: Any) {
        apptentiveInterface.addCustomPersonData(key, value)
    }
}
