package com.galvedex.android.off.market.hdp.data.domain.hubandspoke

import com.galvedex.android.hdp.framework.ui.HdpDetailsFetcher
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * The details fetcher of the off-market hub-and-spoke page, as its variant plugin takes it; the
 * off-market fetcher binds to it.
 */
interface OffMarketHubAndSpokeDetailsFetcher : HdpDetailsFetcher<MappableItem>
