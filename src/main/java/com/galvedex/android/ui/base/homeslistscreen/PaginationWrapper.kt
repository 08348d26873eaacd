package com.galvedex.android.ui.base.homeslistscreen

import com.galvedex.android.data.PageParams

/**
 * Wrapper for the type of Pagination Item, so that correct next/prev view can be displayed
 */
data class PaginationWrapper(
    val pageParams: PageParams,
    val state: PaginationDirection,
)
