package com.galvedex.android.libs.touring

import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.analytics.ZillowAnalyticsTraits
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.zganalytics.schema.v2.Clickstream

/**
 * The touring flows' analytics, sent through the app's analytics. While a home's property data is
 * set, its custom dimensions go with every event and screen (the call's own dimensions win), and
 * its property and tag blocks fill the clickstream events that carry none.
 */
class TouringAnalytics(private val analytics: ZillowAnalyticsInterface) : TourAnalyticsContract {
    private var propertyData: TourAnalyticsPropertyData? = null

    override fun setPropertyData(propertyData: TourAnalyticsPropertyData) {
        this.propertyData = propertyData
    }

    override fun clearPropertyData() {
        propertyData = null
    }

    override fun trackEmailSubmit(zipCode: String, leadId: String) {
        analytics.trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_CONTACT_EMAIL, zipCode, leadId)
    }

    override fun trackEvent(
        category: String,
        action: String,
        label: String?,
        value: Long?,
        customDimens: Map<Int, String?>,
        newLane: Clickstream?
    ) {
        val customVariables = toCustomVariables(customDimens)
        if (newLane == null) {
            analytics.trackEvent(category, action, label, value ?: 0L, customVariables, null)
        } else {
            analytics.trackEvent(category, action, label, value ?: 0L, customVariables, withPropertyData(newLane))
        }
    }

    override fun trackEvent(newLane: Clickstream) {
        analytics.trackEvent(withPropertyData(newLane))
    }

    override fun trackScreen(newLane: Clickstream) {
        analytics.trackPageView(withPropertyData(newLane))
    }

    override fun trackScreen(screenName: String, customDimens: Map<Int, String?>, newLane: Clickstream?) {
        val customVariables = toCustomVariables(customDimens)
        if (newLane == null) {
            analytics.trackPageView(screenName, customVariables)
        } else {
            analytics.trackPageView(screenName, customVariables, withPropertyData(newLane))
        }
    }

    /**
     * The property's dimensions overlaid with the call's; slots with no value or no known custom
     * variable are dropped.
     */
    private fun toCustomVariables(customDimens: Map<Int, String?>): Map<CustomVariable, String> {
        val merged = (propertyData?.touringSDKFriendlyCustomDimens ?: emptyMap()) + customDimens
        return merged.mapNotNull { (index, value) ->
            val customVariable = CustomVariable.findByIndex(index)
            if (customVariable == null || value == null) null else customVariable to value
        }.toMap()
    }

    private fun withPropertyData(newLane: Clickstream): Clickstream {
        propertyData?.let { data ->
            if (newLane.propertyInformation == null) newLane.propertyInformation = data.propertyInfo
            if (newLane.propertyTags == null) newLane.propertyTags = data.propertyTagInfo
        }
        return newLane
    }

    companion object {
        /**
         * The touring flows key custom dimensions by their slot number rather than by variable.
         */
        @JvmStatic
        fun getTouringSdkFriendlyCustomDimens(customDimens: Map<CustomVariable, String>?): Map<Int, String?> =
            customDimens?.mapKeys { (customVariable, _) -> customVariable.googleIndex } ?: emptyMap()
    }
}
