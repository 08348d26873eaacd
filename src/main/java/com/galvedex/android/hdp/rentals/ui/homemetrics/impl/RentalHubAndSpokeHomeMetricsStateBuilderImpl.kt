/*
 * Turns the rental's metrics domain into display strings and then decides whether the module shows
 * at all. Counts go through plural resources and times through label strings. A field that is null
 * in the domain stays null in the state.
 */
package com.galvedex.android.hdp.rentals.ui.homemetrics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.rentals.domain.homemetrics.RentalHomeMetricsDomain
import com.galvedex.android.hdp.rentals.ui.homemetrics.RentalHubAndSpokeHomeMetricsState
import com.galvedex.android.hdp.rentals.ui.homemetrics.RentalHubAndSpokeHomeMetricsStateBuilder
import com.galvedex.android.resource.provider.QuantityStringProvider
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Counts become "N days", "N contacts" and "N applications" (applications only for a listing that
 * accepts them); the last-checked and last-updated times go into their labels. Null when there is
 * nothing to show.
 */
@ContributesBinding(AppScope::class)
class RentalHubAndSpokeHomeMetricsStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val quantityStringProvider: QuantityStringProvider,
) : RentalHubAndSpokeHomeMetricsStateBuilder {
    override fun build(domain: RentalHomeMetricsDomain, acceptsApplications: Boolean): RentalHubAndSpokeHomeMetricsState? {
        // Each count is passed twice, once to pick the plural form and once as the format
        // argument, so 1 gives the singular text and 3 the plural one. An application count is
        // dropped whenever acceptsApplications is false.
        val state = RentalHubAndSpokeHomeMetricsState(
            daysOnZillow = domain.daysOnZillow?.let { quantityStringProvider.getQuantityString(R.plurals.hs_days_on_zillow, it, it) },
            contacts = domain.contactCount?.let { quantityStringProvider.getQuantityString(R.plurals.hs_contacts, it, it) },
            applications = domain.applicationCount?.takeIf { acceptsApplications }
                ?.let { quantityStringProvider.getQuantityString(R.plurals.hs_applications, it, it) },
            lastChecked = domain.lastChecked?.let { stringProvider.getString(R.string.hs_last_checked, it) },
            lastUpdated = domain.lastUpdated?.let { stringProvider.getString(R.string.hs_last_updated, it) },
        )
        // Only days on site, last checked and last updated decide visibility. A listing with 5
        // contacts and nothing else gets null here, so it has no module.
        return state.takeIf { listOf(it.daysOnZillow, it.lastChecked, it.lastUpdated).any { text -> text != null } }
    }
}
