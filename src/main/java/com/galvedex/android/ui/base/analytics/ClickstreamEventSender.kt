/*
 * Builds clickstream events for search-result impressions and map dot clicks, then hands each one
 * to every registered tracker that is a ClickstreamTracker. The two impression entry points differ
 * only in the list view label, "MapCard" or "ListCard", passed to one shared builder, while map
 * dot clicks build a "Map"/"HDP Click" event directly. Both builders read the current search
 * filter at call time. Only when rentals are included do they add the experience, brand and
 * provider listing id variables.
 */
package com.galvedex.android.ui.base.analytics

import com.galvedex.android.analytics.ClickstreamTracker
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.util.App
import com.galvedex.android.util.ZLog
import javax.inject.Inject
import javax.inject.Provider

/**
 * The filter manager is held as a Provider, so the filter is fetched on each tracking call rather
 * than once at construction.
 */
class ClickstreamEventSender @Inject constructor(private val searchFilterManager: Provider<SearchFilterManagerInterface>) {

    /**
     * Impressions always carry the keystone JSON variable, and their event value is fixed at 0L.
     * For a rentals search with a null propertyId, only the experience and brand variables are
     * added.
     */
    private fun trackSearchImpression(legacyKeystoneJson: String, listViewType: String, propertyId: String?) {
        val customVariables: MutableMap<CustomVariable, String> = HashMap()
        customVariables[CustomVariable.LEGACY_KEYSTONE_JSON_STRING] = legacyKeystoneJson
        val searchFilter = searchFilterManager.get().filter

        if (searchFilter.isIncludeRentals) {
            customVariables[CustomVariable.EXPERIENCE] = "rentals_impressions"
            customVariables[CustomVariable.BRAND] = "zillow"
            propertyId?.let {
                customVariables[CustomVariable.PROVIDER_LISTING_ID] = it
            }
        }

        val clickstreamEvent = ClickstreamTracker.ClickstreamEvent(
                "Search",
                "PropertyImpression",
                listViewType,
                0L,
                customVariables
        )
        trackClickstreamEvent(clickstreamEvent)
    }

    private fun trackClickstreamEvent(clickstreamEvent: ClickstreamTracker.ClickstreamEvent) {
        // Trackers are looked up from the application-wide injector on every event, and null
        // entries are dropped. If no ClickstreamTracker is registered, the event is silently
        // discarded.
        val trackers = UIZillowInjectors.get(App.application).zillowAnalyticsInterface.getRegisteredTrackers().filterNotNull()

        for (tracker in trackers) {
            if (tracker is ClickstreamTracker) {
                tracker.trackClickstreamEvent(clickstreamEvent)
            }
        }
    }

    fun trackSearchImpressionFromMap(value: String, providerListingId: String?) {
        trackSearchImpression(value, "MapCard", providerListingId)
    }

    fun trackSearchImpressionFromList(value: String, providerListingId: String?) {
        trackSearchImpression(value, "ListCard", providerListingId)
    }

    /**
     * The label and value pass straight through as the event label and value. Unlike impressions,
     * no keystone JSON variable is set here.
     */
    fun trackMapDotClick(label: String, value: Long, providerListingId: String?) {
        // Generalized clickstream events ("Map" category) for map dot clicks
        val customVariables: MutableMap<CustomVariable, String> = HashMap()
        val searchFilter = searchFilterManager.get().filter

        if (searchFilter.isIncludeRentals) {
            customVariables[CustomVariable.EXPERIENCE] = "rentals_impressions"
            customVariables[CustomVariable.BRAND] = "zillow"
            if (providerListingId != null) {
                // This debug log only happens for rentals searches with a listing id, since it
                // sits inside both checks.
                ZLog.debug("GA providerListingId: $providerListingId")
                customVariables[CustomVariable.PROVIDER_LISTING_ID] = providerListingId
            }
        }

        val clickstreamEvent = ClickstreamTracker.ClickstreamEvent(
                "Map",
                "HDP Click",
                label,
                value,
                customVariables
        )

        trackClickstreamEvent(clickstreamEvent)
    }
}
