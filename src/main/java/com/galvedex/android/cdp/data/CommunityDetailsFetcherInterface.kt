package com.galvedex.android.cdp.data

import com.galvedex.android.hdp.framework.ui.HdpDetailsFetcher

/**
 * Loads a community page's details from the community's map item id and publishes them to the
 * listing page's repository.
 */
interface CommunityDetailsFetcherInterface : HdpDetailsFetcher.WithMappableItemID
