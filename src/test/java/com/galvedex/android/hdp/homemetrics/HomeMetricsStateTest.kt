/*
 * Runs a listing's metrics fragment through the domain builder and then the hub state builder, and
 * checks the metric rows and the offer review date that come out. The fake string provider echoes
 * resource ids and format arguments, so assertions can tell which text and which day count were
 * chosen without real resources. Every state check goes through the state helper, which casts the
 * result to success and so fails on loading or error.
 */
package com.galvedex.android.hdp.homemetrics

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.homemetrics.data.impl.builder.HomeMetricsDomainBuilderImpl
import com.galvedex.android.hdp.homemetrics.ui.BoldBehavior
import com.galvedex.android.hdp.homemetrics.ui.HomeMetricsModuleState
import com.galvedex.android.hdp.homemetrics.ui.impl.HomeMetricsHubStateBuilderImpl
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeMetricsModuleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDateTime

class HomeMetricsStateTest {

    /** Answers a string's resource id and its arguments, so the test sees which text was chosen. */
    private val stringProvider = object : StringProvider {
        override fun getString(id: Int) = "#$id"
        override fun getString(id: Int, vararg formatArgs: Any?) = "#$id${formatArgs.toList()}"
    }

    private val domainBuilder = HomeMetricsDomainBuilderImpl()
    private val stateBuilder = HomeMetricsHubStateBuilderImpl(stringProvider)

    /**
     * Favorite and page view counts are fixed; only the time-on-market text, the day count and the
     * offer review date vary between tests.
     */
    private fun fragment(
        timeOnZillow: String? = "12 days",
        daysOnZillow: Int? = 12,
        offerReviewDate: String? = null,
    ) = HomeMetricsModuleFragment(
        timeOnZillow = timeOnZillow,
        daysOnZillow = daysOnZillow,
        favoriteCount = 87,
        pageViewCount = 1234,
        resoFacts = HomeMetricsModuleFragment.ResoFacts(offerReviewDate),
    )

    private fun state(fragment: HomeMetricsModuleFragment): HomeMetricsModuleState {
        val result = stateBuilder.build(DomainPartResult.Success(domainBuilder.convertToDomain(fragment)))
        return (result as HdpUiStateResult.Success).uiState
    }

    @Test
    fun fragmentCountsBecomeFormattedMetricsWithBoldLabels() {
        val metrics = state(fragment()).homeMetrics

        // Rows come in the order time on market, views, saves; 1234 views gain a thousands
        // separator while 87 saves stay as given.
        assertEquals(listOf("12 days", "1,234", "87"), metrics.map { it.value })
        assertTrue(metrics.all { it.boldBehavior == BoldBehavior.LABEL })
        // The views and saves tooltips carry the day count.
        assertTrue(metrics[1].tooltipText!!.endsWith("[12]"))
        assertTrue(metrics[2].tooltipText!!.endsWith("[12]"))
    }

    @Test
    fun offerReviewDateIsParsedWithOrWithoutTimeAndUnparseableIsDropped() {
        // The date-time form parses to the given hour and minute.
        assertEquals(
            LocalDateTime.of(2024, 3, 5, 14, 30),
            domainBuilder.convertToDomain(fragment(offerReviewDate = "2024-03-05 14:30:00")).offerReviewDate,
        )
        // A date alone parses too and lands at midnight.
        assertEquals(
            LocalDateTime.of(2024, 3, 5, 0, 0),
            domainBuilder.convertToDomain(fragment(offerReviewDate = "2024-03-05")).offerReviewDate,
        )
        // Text that fits neither form gives null instead of throwing.
        assertNull(domainBuilder.convertToDomain(fragment(offerReviewDate = "soon")).offerReviewDate)
        // The parsed date reaches the state as text ending in the day, 05 here.
        assertTrue(state(fragment(offerReviewDate = "2024-03-05")).offerReviewDate!!.endsWith("05"))
    }

    @Test
    fun withoutTimeOnMarketNoMetricIsShown() {
        // With no time-on-market text the builder drops every row, not just the first.
        assertEquals(emptyList<Any>(), state(fragment(timeOnZillow = null)).homeMetrics)
    }

    @Test
    fun aNewListingUsesTheNewTooltipsInsteadOfADayCount() {
        // A one-day listing's tooltips are read without format arguments, since the fake would
        // otherwise append a bracketed list even when it is empty.
        val metrics = state(fragment(daysOnZillow = 1)).homeMetrics
        assertTrue(!metrics[1].tooltipText!!.contains("["))
        assertTrue(!metrics[2].tooltipText!!.contains("["))
    }
}
