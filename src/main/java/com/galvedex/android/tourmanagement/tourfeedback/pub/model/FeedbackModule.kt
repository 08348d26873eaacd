/*
 * Closed set of content blocks that a question carries in its modules list.
 */
package com.galvedex.android.tourmanagement.tourfeedback.pub.model

import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.touring.model.TouringHeaderModule

sealed interface FeedbackModule {
    /**
     * A property card whose image, heading and address may each be missing.
     */
    data class PropertySummary(
        val imageUrl: String?,
        val heading: ZgIlluminateHubDynamicText?,
        val address: ZgIlluminateHubDynamicText?,
    ) : FeedbackModule

    /**
     * Wraps the shared touring header model.
     */
    data class Header(
        val heading: TouringHeaderModule,
    ) : FeedbackModule
}
