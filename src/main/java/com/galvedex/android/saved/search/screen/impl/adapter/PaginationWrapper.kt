package com.galvedex.android.saved.search.screen.impl.adapter

import com.galvedex.android.data.PageParams

/**
 * state picks the neighbouring page that a click on this row requests.
 */
data class PaginationWrapper(val pageParams: PageParams, val state: PaginationDirection)
