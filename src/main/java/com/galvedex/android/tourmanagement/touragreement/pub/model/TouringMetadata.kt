/*
 * Wraps the optional metadata events of a login-banner fragment.
 */
package com.galvedex.android.tourmanagement.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.TourViewLoginBannerFragment

data class TouringMetadata(
    val events: TouringMetadataEvents?
) {
    /**
     * Events is null when the events or their new-lane events are absent.
     */
    constructor(gql: TourViewLoginBannerFragment.Metadata): this(
        events = gql
            .tourViewModuleMetadataEventsFragment
            .events
            ?.tourViewMetadataNewLaneEventsFragment
            ?.newLaneEvents
            ?.let { TouringMetadataEvents.fromGql(it) }
    )
}
