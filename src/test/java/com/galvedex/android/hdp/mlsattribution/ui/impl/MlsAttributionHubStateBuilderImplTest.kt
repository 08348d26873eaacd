/*
 * Feeds listing attribution results into the MLS attribution hub builder and compares whole
 * results by equality. This relies on the result and state types comparing by value.
 */
package com.galvedex.android.hdp.mlsattribution.ui.impl

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.listingattribution.domain.ListingAttributionDomain
import com.galvedex.android.hdp.mlsattribution.ui.MlsAttributionHubState
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The MLS attribution hub takes the provider's logo and the MLS disclaimer from the listing
 * attribution part, drops blank values, and lets loading and errors through.
 */
class MlsAttributionHubStateBuilderImplTest {
    private val builder = MlsAttributionHubStateBuilderImpl()

    @Test
    fun logoAndDisclaimerComeFromTheAttributionAndBlankCountsAsNone() {
        // The disclaimer passes through as written, link markup included.
        val filled = builder.build(
            DomainPartResult.Success(
                ListingAttributionDomain(providerLogo = "https://logo.example/mls.png", mlsDisclaimer = "Data by [MLS](https://mls.example)"),
            ),
        )
        assertEquals(
            HdpUiStateResult.Success(MlsAttributionHubState("https://logo.example/mls.png", "Data by [MLS](https://mls.example)")),
            filled,
        )

        // A single space counts as blank just like an empty string, so both fields become null.
        val blank = builder.build(DomainPartResult.Success(ListingAttributionDomain(providerLogo = " ", mlsDisclaimer = "")))
        assertEquals(HdpUiStateResult.Success(MlsAttributionHubState(null, null)), blank)

        // A success holding some other part type still gives a success, with both fields null,
        // rather than an error.
        val otherPart = builder.build(DomainPartResult.Success(object : DomainPart {}))
        assertEquals(HdpUiStateResult.Success(MlsAttributionHubState(null, null)), otherPart)
    }

    @Test
    fun loadingAndErrorsPassThrough() {
        assertEquals(HdpUiStateResult.Loading, builder.build(DomainPartResult.Loading))
        val failure = IllegalStateException("no attribution")
        // The same exception instance is expected back inside the error result.
        assertEquals(HdpUiStateResult.Error(failure), builder.build(DomainPartResult.Error(failure)))
    }
}
