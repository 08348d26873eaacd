/*
 * Holds four optional analytics events (close, interaction, impression and update) and builds them
 * from the GraphQL NewLaneEvents fragment by running the shared convert extension and copying each
 * event across field by field.
 */
package com.galvedex.android.tourmanagement.touragreement.pub.model

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.touring.convert
import com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataNewLaneEventsFragment

data class TouringMetadataEvents(val closeEvent: ZgIlluminateAnalyticsModel?,
                                 val interactionEvent: ZgIlluminateAnalyticsModel?,
                                 val impressionEvent: ZgIlluminateAnalyticsModel?,
                                 val updateEvent: ZgIlluminateAnalyticsModel?) {
    companion object {
        fun fromGql(gql: TourViewMetadataNewLaneEventsFragment.NewLaneEvents): TouringMetadataEvents {
            // The converted result is used only inside let, and its four events are passed
            // positionally into a new instance.
            return gql.convert().let {
                TouringMetadataEvents(
                    it.closeEvent,
                    it.interactionEvent,
                    it.impressionEvent,
                    it.updateEvent,
                )
            }
        }
    }
}
