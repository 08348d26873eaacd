/*
 * Contract for reporting a showcase analytics event, optionally with a media attribute and tour
 * type.
 */
package com.galvedex.android.showcase.analytics

import com.galvedex.android.rmx.analytics.datablocks.RmxMediaDetailsDynamicAttribute

interface ShowcaseAnalyticsEventHandler {
    fun handle(
        event: ShowcaseAnalyticsEvent,
        dynamicAttribute: RmxMediaDetailsDynamicAttribute? = null,
        tourType: String? = null,
    )
}
