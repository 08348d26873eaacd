package com.galvedex.android.hdp.rentals.domain.homemetrics

import com.galvedex.android.hdp.framework.domain.DomainPart

/**
 * The rental home metrics module: days on the site, how often the listing was contacted and
 * applied to, and when it was last updated and last checked (in the listing's time zone).
 */
data class RentalHomeMetricsDomain(
    val daysOnZillow: Int?,
    val contactCount: Int?,
    val applicationCount: Int?,
    val lastUpdated: String?,
    val lastChecked: String?,
    val timeZone: String?,
) : DomainPart
