package com.galvedex.android.hdp.analytics.domain

/**
 * Supplies the breadcrumb that the trigger location and trigger object of an event start from.
 */
interface TriggerLocationProvider {
    val initialBreadcrumb: String
}
