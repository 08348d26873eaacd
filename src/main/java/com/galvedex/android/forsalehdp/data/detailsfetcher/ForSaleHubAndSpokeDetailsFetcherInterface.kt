package com.galvedex.android.forsalehdp.data.detailsfetcher

import com.galvedex.android.hdp.framework.ui.HdpDetailsFetcher
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * The details fetcher of the for-sale hub-and-spoke page, as its variant plugin takes it; the
 * for-sale fetcher binds to it.
 */
interface ForSaleHubAndSpokeDetailsFetcherInterface : HdpDetailsFetcher<MappableItem>
