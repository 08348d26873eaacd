package com.galvedex.android.hdp.rentals.ui.homemetrics

import com.galvedex.android.hdp.rentals.domain.homemetrics.RentalHomeMetricsDomain

/**
 * Maps the rental's home metrics to the module's display text; [acceptsApplications] says whether
 * the listing takes applications through the app. Null when there is nothing to show.
 */
interface RentalHubAndSpokeHomeMetricsStateBuilder {
    fun build(domain: RentalHomeMetricsDomain, acceptsApplications: Boolean): RentalHubAndSpokeHomeMetricsState?
}
