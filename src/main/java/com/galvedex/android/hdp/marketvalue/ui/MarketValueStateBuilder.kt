/*
 * Contract for turning the market value domain part, which may be absent, into the module's state
 * result.
 */
package com.galvedex.android.hdp.marketvalue.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult
import com.galvedex.android.hdp.marketvalue.domain.MarketValueDomain

interface MarketValueStateBuilder {
    /**
     * Returns a non-null result even when the part is null.
     */
    fun build(
        domainPartResult: DomainPartResult<MarketValueDomain>?,
        themeColorProvider: @Composable () -> Color,
    ): HdpUiStateResult<MarketValueState>
}
