/*
 * Checks the description hub state builder using a string provider that returns resource ids as
 * text, so assertions can tell which label resource was used and whether it got arguments. A
 * domain success result comes back as a Success ui state whose fields are asserted. A Loading
 * result must come back as Loading unchanged.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.description

import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.descriptionhub.ui.R
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsProviderFactory
import com.galvedex.android.hdp.homeinsights.ui.CappedHomeInsightsState
import com.galvedex.android.hdp.listingattribution.ui.HdpUiHelper
import com.galvedex.android.resource.provider.StringProvider
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The off-market description hub's state: the last-checked and last-updated dates each go to
 * their own label, a missing date gives no label, missing user tags become none, and a part still
 * loading stays loading.
 */
@RunWith(RobolectricTestRunner::class)
class OffMarketDescriptionHubStateBuilderImplTest {
    /**
     * Returns the id as text, or "id:args" when format arguments are given, so a label is
     * identified by its prefix.
     */
    private val strings = object : StringProvider {
        override fun getString(id: Int) = "$id"
        override fun getString(id: Int, vararg formatArgs: Any?) = "$id:${formatArgs.joinToString()}"
    }
    /**
     * Throws if called. A description with no phrases must never ask for insights, so any call
     * fails the test.
     */
    private val noInsights = object : CappedHomeInsightsProviderFactory {
        override fun create(state: CappedHomeInsightsState) = error("a description without phrases has no insights")
    }
    private val builder = OffMarketDescriptionHubStateBuilderImpl(noInsights, HdpUiHelper(), strings)

    /**
     * Pins the other inputs: no user tags, marked favourite, no title resource and not recently
     * sold.
     */
    private fun build(result: DomainPartResult<DescriptionHubDomain>) =
        builder.build(result, userTags = null, isFavorite = true, titleStringResource = null, isRecentlySold = false)

    @Test
    fun `labels each date by its own kind and keeps a loading part loading`() {
        // Two days back gives a past date. Only the label prefix is asserted, so the exact
        // formatted text does not matter.
        val checked = LocalDateTime.now().minusDays(2)
        val state = (build(
            DomainPartResult.Success(DescriptionHubDomain(description = "Quiet street", lastChecked = checked))
        ) as HdpUiStateResult.Success).uiState

        // The id followed by a colon shows the last-checked resource was formatted with an
        // argument.
        assertTrue(state.lastCheckedText!!.startsWith("${R.string.last_checked}:"))
        // The domain has no last-updated date, so no label is made for it.
        assertNull(state.lastUpdatedText)
        // Null user tags become an empty list, not null.
        assertEquals(emptyList<String>(), state.userTags)
        assertEquals("Quiet street", state.descriptionState?.description)

        assertEquals(HdpUiStateResult.Loading, build(DomainPartResult.Loading))
    }
}
