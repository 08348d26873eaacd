package com.galvedex.android.showcase.module.repository

import com.galvedex.android.hdp.framework.ui.HdpDetailsFetcher
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * The showcase page's details fetcher, as its variant plugin hands it on.
 */
interface ShowcaseDetailsFetcherInterface : HdpDetailsFetcher<MappableItem>
