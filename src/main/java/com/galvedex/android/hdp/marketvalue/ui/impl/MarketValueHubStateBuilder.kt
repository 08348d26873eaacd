package com.galvedex.android.hdp.marketvalue.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain
import com.galvedex.android.hdp.marketvalue.ui.MarketValueHubState
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject

/**
 * Builds the market value hub: the module's title over the Zestimate, whose chart the hub keeps to
 * the last two years of history (the spoke shows all of it).
 */
internal class MarketValueHubStateBuilder @Inject constructor(
    private val stringProvider: StringProvider,
    private val zestimateStateBuilder: ZestimateStateBuilder,
) {
    fun build(
        domain: MarketValueDomain,
        themeColorProvider: @Composable () -> Color,
    ): MarketValueHubState = MarketValueHubState(
        title = stringProvider.getString(R.string.market_value_spoke_title),
        zestimateState = zestimateStateBuilder.build(
            domain = domain,
            zestimateThemeColorProvider = themeColorProvider,
            shouldTrimHistory = true,
        ),
        themeColorProvider = themeColorProvider,
    )
}
