/*
 * Defines each costs-and-fees interaction as one case of a sealed class that is both an analytics
 * event and a user event, so the same object can travel as a UI event and then be tracked. Each
 * case hands a fixed event name to the parent and carries the element's id, key or tooltip text
 * along with the page it fired on.
 */
package com.galvedex.android.rentalhdp.costsummarycard.analytics

import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Analytics events of the costs-and-fees cards. [location] is the page the event fired on; one
 * containing rental_building_details is tracked as a building event.
 */
sealed class CostsAndFeesAnalyticsEvent(override val name: String) : HdpAnalyticsEvent, HdpUserEvent {
    /**
     * Every case must supply a location; all cases but OpenCostsAndFeesSpoke default it to
     * home_details.
     */
    abstract val location: String

    /**
     * The only case without a default location, so its page must always be given.
     */
    data class OpenCostsAndFeesSpoke(
        override val location: String,
        val triggerObject: String,
    ) : CostsAndFeesAnalyticsEvent("OpenCostsAndFeesSpoke")

    data class ExpandAccordion(
        val analyticsId: String,
        val triggerObject: String,
        override val location: String = HOME_DETAILS,
    ) : CostsAndFeesAnalyticsEvent("ExpandAccordion")

    data class CollapseAccordion(
        val analyticsId: String,
        val triggerObject: String,
        override val location: String = HOME_DETAILS,
    ) : CostsAndFeesAnalyticsEvent("CollapseAccordion")

    data class ClickCheckbox(
        val key: String,
        val triggerObject: String,
        override val location: String = HOME_DETAILS,
    ) : CostsAndFeesAnalyticsEvent("ClickCheckbox")

    data class SelectDropdown(
        val key: String,
        val triggerObject: String,
        override val location: String = HOME_DETAILS,
    ) : CostsAndFeesAnalyticsEvent("SelectDropdown")

    data class ClickCounter(
        val key: String,
        val triggerObject: String,
        override val location: String = HOME_DETAILS,
    ) : CostsAndFeesAnalyticsEvent("ClickCounter")

    /**
     * Carries the tooltip's title and description in place of a key and trigger object.
     */
    data class ClickTooltip(
        val tooltipTitle: String,
        val tooltipDescription: String,
        override val location: String = HOME_DETAILS,
    ) : CostsAndFeesAnalyticsEvent("ClickTooltip")

    private companion object {
        /**
         * Location used when a case is created without one.
         */
        const val HOME_DETAILS = "home_details"
    }
}
