/*
 * Builds the price and tax history state from a hub domain with real formatting use cases and
 * checks the exact rows. Every amount takes the listing's currency, and change rates get a signed
 * percentage and a color by sign. The tax section gets a county assessor link made from the county
 * code and parcel id.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.builder

import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.formatting.FormattedDateUseCase
import com.galvedex.android.hdp.framework.formatting.FormattedPercentageUseCase
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.pricehistory.domain.CurrencyTypeDomain
import com.galvedex.android.hdp.pricehistory.domain.PriceAndTaxHistoryHubDomain
import com.galvedex.android.hdp.pricehistory.domain.PriceHistoryRecord
import com.galvedex.android.hdp.pricehistory.domain.TaxHistoryRecord
import com.galvedex.android.hdp.pricehistory.domain.usecase.CountyWebsiteUseCase
import com.galvedex.android.hdp.pricehistory.domain.usecase.FormattedCurrencyUseCase
import com.galvedex.android.hdp.pricehistory.ui.ChangeRateColor
import com.galvedex.android.hdp.pricehistory.ui.PriceAndTaxHistoryState
import com.galvedex.android.hdp.pricehistory.ui.PriceRecord
import com.galvedex.android.hdp.pricehistory.ui.TaxRecord
import com.galvedex.android.resource.provider.StringProvider
import java.time.LocalDate
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Test

class PriceAndTaxHistoryStateBuilderImplTest {

    private val strings = object : StringProvider {
        override fun getString(id: Int): String = "s$id"
        // Any formatted string returns its arguments joined, followed by the per-square-foot
        // suffix, so the expected per-area price is the formatted amount plus that suffix.
        override fun getString(id: Int, vararg formatArgs: Any?): String = "${formatArgs.joinToString()}/sqft"
    }

    private val builder = PriceAndTaxHistoryStateBuilderImpl(
        strings,
        FormattedDateUseCase(),
        FormattedCurrencyUseCase(),
        FormattedPercentageUseCase(),
        CountyWebsiteUseCase(),
    )

    @Test
    fun recordsAreFormattedInTheListingCurrencyWithChangeColors() {
        // Tax records hold epoch milliseconds; taking the start of the day in the system zone
        // keeps the year at 2023 in whatever zone the test runs.
        val taxTime = LocalDate.of(2023, 6, 15).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val domain = PriceAndTaxHistoryHubDomain(
            currency = CurrencyTypeDomain.CAD,
            countyFIPS = "06037",
            parcelId = "42",
            priceHistory = listOf(
                PriceHistoryRecord(LocalDate.of(2024, 7, 8), "Sold", 900_000.0, -0.04, 450.0, "Company", "Agent", "MLS"),
                PriceHistoryRecord(null, "Listed for sale", 950_000.0, null, null, null, null, null),
            ),
            taxHistory = listOf(TaxHistoryRecord(taxTime, 1500.0, 0.0, 1_250_000.0, 0.015)),
        )

        // The cast fails the test if the builder returns loading or an error.
        val state = (builder.build(DomainPartResult.Success(domain)) as HdpUiStateResult.Success<PriceAndTaxHistoryState>).uiState

        // A -0.04 change becomes -4% in red. The second record has no date or change, so every
        // optional field is left at its default.
        assertEquals(
            listOf(
                PriceRecord(
                    date = "7/08/2024", event = "Sold", price = "C$900,000",
                    priceChangeRate = "-4%", priceChangeRateColor = ChangeRateColor.RED,
                    pricePerSquareFoot = "C$450/sqft", sourceName = "MLS", agent = "Agent", listingCompany = "Company",
                ),
                PriceRecord(date = null, event = "Listed for sale", price = "C$950,000"),
            ),
            state.priceState.priceRecords,
        )
        // The year comes from the millisecond timestamp. A zero tax change still shows +0% and is
        // green like the 0.015 value rise, so zero groups with the rises.
        assertEquals(
            listOf(
                TaxRecord(
                    year = "2023", propertyTaxes = "C$1,500", assessedValue = "C$1,250,000",
                    taxIncreaseRate = "+0%", taxIncreaseRateColor = ChangeRateColor.GREEN,
                    valueIncreaseRate = "+1.5%", valueIncreaseRateColor = ChangeRateColor.GREEN,
                ),
            ),
            state.taxState.taxRecords,
        )
        // County code 06037 appears in the link without its leading zero, and the parcel id is
        // passed as given.
        assertEquals(
            "https://www.homes.example/CountyAssessorPage.htm?COUNTY_ID=6037&FORCE_GENERIC=false&LINK_LOCATION=TaxHistory&PARCEL_NUM=42",
            state.taxState.countyWebsite,
        )
    }
}
