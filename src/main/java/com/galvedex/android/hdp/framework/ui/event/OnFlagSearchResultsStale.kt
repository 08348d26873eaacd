package com.galvedex.android.hdp.framework.ui.event

import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState

/**
 * Tells the listing page that the search results behind it are out of date and must be
 * refreshed when the user returns.
 */
data object OnFlagSearchResultsStale : HdpViewModelEventState()
