/*
 * Builds the ShowcaseAnalyticsDetails used by the handler for every event. It fills two fields and
 * leaves the rest at their constructor defaults.
 */
package com.galvedex.android.virtualstaging.impl.analytics

import com.galvedex.android.showcase.analytics.internal.ShowcaseAnalyticsDetails
import com.galvedex.android.virtualstaging.event.VsxAnalyticsEvent
import javax.inject.Inject

class VsxToShowcaseAnalyticsDetailsMapper @Inject constructor(
    private val vsxRmxDynamicAttributeBuilder: VsxRmxDynamicAttributeBuilder,
) {

    /**
     * The mappable item comes from the event's homeMapItem, and the dynamic attribute comes from
     * the builder, which may return null.
     */
    fun mapToShowcaseAnalyticsDetails(event: VsxAnalyticsEvent): ShowcaseAnalyticsDetails =
        ShowcaseAnalyticsDetails(
            mappableItem = event.analyticsDetails.homeMapItem,
            dynamicAttribute = vsxRmxDynamicAttributeBuilder.getDynamicAttribute(event = event),
        )
}
