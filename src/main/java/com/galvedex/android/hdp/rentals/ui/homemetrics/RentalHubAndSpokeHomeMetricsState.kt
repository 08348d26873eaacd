package com.galvedex.android.hdp.rentals.ui.homemetrics

/**
 * The rental listing's metrics as display text: days on the site, contacts and applications, and
 * when the listing was last checked and updated. A null field is not shown.
 */
data class RentalHubAndSpokeHomeMetricsState(
    val daysOnZillow: String?,
    val contacts: String?,
    val applications: String?,
    val lastChecked: String?,
    val lastUpdated: String?,
)
