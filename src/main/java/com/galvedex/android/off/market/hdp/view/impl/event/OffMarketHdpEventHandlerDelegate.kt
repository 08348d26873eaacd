package com.galvedex.android.off.market.hdp.view.impl.event

import com.galvedex.android.off.market.hdp.view.OffMarketHdpEventAsyncCallback
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.off.market.hdp.view.OffMarketState

/**
 * Interface to handle HDP user events specifically for the Off-Market experience.
 */
interface OffMarketHdpEventHandlerDelegate {
    /**
     * Handles an HDP user event, executing different logic based on the type of user event,
     * whether for a shared feature like [com.galvedex.android.re.ui.compose.hdp.event.OnClaimThisHomeCtaClick],
     * or a feature only used in Off-Market.
     */
    suspend fun handleEvent(
        event: HdpUserEvent,
        createOffMarketState: () -> OffMarketState,
        createEventCallback: () -> OffMarketHdpEventAsyncCallback
    )
}
