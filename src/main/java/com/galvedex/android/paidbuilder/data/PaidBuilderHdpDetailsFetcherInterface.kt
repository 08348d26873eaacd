package com.galvedex.android.paidbuilder.data

import com.galvedex.android.hdp.framework.ui.HdpDetailsFetcher
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * The details fetcher of the paid builder page, as its variant plugin takes it; the paid builder
 * fetcher binds to it.
 */
interface PaidBuilderHdpDetailsFetcherInterface : HdpDetailsFetcher<MappableItem>
