/*
 * Turns a home metrics domain result into the module's UI state. Labels and tooltip texts come
 * from the injected string provider. Both count tooltips take the domain's capped day count. The
 * optional offer review date is rendered through a fixed month-day pattern.
 */
package com.galvedex.android.hdp.homemetrics.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.homemetrics.domain.HomeMetricsDomain
import com.galvedex.android.hdp.homemetrics.ui.BoldBehavior
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricState
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsHubStateBuilder
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsModuleState
import com.galvedex.android.resource.provider.StringProvider
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/**
 * Implementation of [HomeMetricsHubStateBuilder].
 *
 * Emits the time-on-Zillow, views and saves metrics in that order when `timeOnZillow` is present
 * (missing counts show "--"), otherwise an empty metric list.
 */
@ContributesBinding(AppScope::class)
class HomeMetricsHubStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider
) : HomeMetricsHubStateBuilder {

    /**
     * The mapping lambda only ever receives a domain value; wrapping into the UI result type is
     * left to toHdpUiStateResult.
     */
    override fun build(
        domainPartResult: DomainPartResult<HomeMetricsDomain>
    ): HdpUiStateResult<HomeMetricsModuleState> = domainPartResult.toHdpUiStateResult { domain ->
        val timeOnZillow = domain.timeOnZillow
        // Copying timeOnZillow into a local lets it smart-cast to a non-null String for the first
        // metric's value.
        if (timeOnZillow != null) {
            // Both tooltips receive daysForTooltip, which is capped at 30. For example, 45 days on
            // Zillow gives 30, and an unknown count also gives 30.
            HomeMetricsModuleState(
                homeMetrics = listOf(
                    HomeMetricState(
                        value = timeOnZillow,
                        label = stringProvider.getString(R.string.time_on_zillow_label),
                        tooltipText = stringProvider.getString(R.string.time_on_zillow_days_tooltip),
                        boldBehavior = BoldBehavior.LABEL
                    ),
                    HomeMetricState(
                        value = domain.viewCount.formatQuantity() ?: "--",
                        label = stringProvider.getString(R.string.num_views_label),
                        tooltipText = formatViewsTooltip(domain.daysForTooltip),
                        boldBehavior = BoldBehavior.LABEL
                    ),
                    HomeMetricState(
                        value = domain.saveCount.formatQuantity() ?: "--",
                        label = stringProvider.getString(R.string.num_saves_label),
                        tooltipText = formatSavesTooltip(domain.daysForTooltip),
                        boldBehavior = BoldBehavior.LABEL
                    )
                ),
                offerReviewDate = domain.offerReviewDate?.format(dateFormatter)
            )
        } else {
            // The offer review date is dropped here even when the domain has one.
            HomeMetricsModuleState(homeMetrics = emptyList())
        }
    }

    /**
     * Formats a quantity with US thousands separators (e.g. 1234 → "1,234"), or null when absent.
     */
    private fun Int?.formatQuantity(): String? = this?.let {
        // Locale.US keeps the separators fixed regardless of the device locale, so 1234567 becomes
        // "1,234,567".
        NumberFormat.getNumberInstance(Locale.US).format(it)
    }

    /** Views tooltip: the "new" text for 0 or 1 days, else the text with the day count. */
    private fun formatViewsTooltip(days: Int): String = when (days) {
        // Any other day count, up to the cap of 30, is inserted into the string.
        0, 1 -> stringProvider.getString(R.string.num_views_new_tooltip)
        else -> stringProvider.getString(R.string.num_views_days_tooltip, days)
    }

    /** Saves tooltip: the "new" text for 0 or 1 days, else the text with the day count. */
    private fun formatSavesTooltip(days: Int): String = when (days) {
        // Uses the same 0/1 split as the views tooltip, so both tooltips read alike for the same
        // listing.
        0, 1 -> stringProvider.getString(R.string.num_saves_new_tooltip)
        else -> stringProvider.getString(R.string.num_saves_days_tooltip, days)
    }

    /**
     * The pattern prints the full month name and a zero-padded day with no year, so day 5 shows as
     * "05".
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("MMMM dd")
}
