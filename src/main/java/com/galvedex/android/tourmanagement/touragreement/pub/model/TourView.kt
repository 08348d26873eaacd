/*
 * Converts a GraphQL service-agreement view into a screen model with alerts, a heading, metadata
 * events and content modules.
 */
package com.galvedex.android.tourmanagement.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.ServiceAgreementViewFragment

data class TourView(
    private val alerts: List<LoginBanner>?,
    val heading: TourViewModuleText?,
    private val metadata: TouringMetadataEvents?,
    val modules: List<ConfirmationSummary>
) {
    /**
     * Absent alerts, heading or any link in the metadata chain give null. Absent modules give an
     * empty list, so modules is never null.
     */
    constructor(gql: ServiceAgreementViewFragment) : this(
        alerts = gql.alerts?.map { LoginBanner(it) },
        heading = gql.heading?.tmpTextModuleFragment?.let { TourViewModuleText(it) },
        metadata = gql.metadata
            ?.tourViewMetadataEventsFragment
            ?.events
            ?.tourViewMetadataNewLaneEventsFragment
            ?.newLaneEvents
            ?.let { TouringMetadataEvents.fromGql(it) },
        modules = gql.modules?.map { ConfirmationSummary(it) } ?: emptyList(),
    )
}
