/*
 * Converts a market-value domain result into the UI state for the market value section, handing
 * each subsection to its own builder. build passes the same domain value and theme color lambda to
 * the hub and zestimate builders and reads the spoke title from string resources. It adds a
 * comparable-homes collection only when the domain has one. The work runs inside
 * toHdpUiStateResult, so sub-builders see only an available domain value.
 */
package com.galvedex.android.hdp.marketvalue.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.collections.ui.CollectionsStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.framework.ui.state.toHdpUiStateResult
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.marketvalue.ui.MarketValueState
import com.galvedex.android.hdp.marketvalue.ui.MarketValueStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Anvil binds this class as the MarketValueStateBuilder in AppScope, so consumers inject the
 * interface rather than this implementation.
 */
@ContributesBinding(AppScope::class)
internal class MarketValueStateBuilderImpl @Inject constructor(
    private val stringProvider: StringProvider,
    private val marketValueHubStateBuilder: MarketValueHubStateBuilder,
    private val zestimateStateBuilder: ZestimateStateBuilder,
    private val collectionsStateBuilder: CollectionsStateBuilder,
) : MarketValueStateBuilder {

    /**
     * themeColorProvider is handed on without being invoked here, so the color is read later by
     * composable code rather than at build time.
     */
    override fun build(
        domainPartResult: DomainPartResult<MarketValueDomain>?,
        themeColorProvider: @Composable () -> Color,
    ): HdpUiStateResult<MarketValueState> {
        // The lambda only sees the unwrapped domain value. A part not fetched yet (null) counts
        // as loading; loading and failed results carry over unchanged.
        return (domainPartResult ?: DomainPartResult.Loading).toHdpUiStateResult { marketValueDomain ->
            val marketValueHub = marketValueHubStateBuilder.build(
                marketValueDomain,
                themeColorProvider,
            )
            val spokeTitle = stringProvider.getString(R.string.market_value_spoke_title)

            val zestimate = zestimateStateBuilder.build(
                marketValueDomain,
                themeColorProvider,
            )

            // A null comparableHomes leaves the state field null and skips both the collection
            // builder and the title string lookup.
            val comparableHomes = marketValueDomain.comparableHomes?.let {
                collectionsStateBuilder.build(
                    it,
                    stringProvider.getString(R.string.market_value_comparable_homes_title),
                )
            }

            MarketValueState(
                hubState = marketValueHub,
                spokeTitle = spokeTitle,
                zestimateState = zestimate,
                comparableHomes = comparableHomes,
            )
        }
    }
}
