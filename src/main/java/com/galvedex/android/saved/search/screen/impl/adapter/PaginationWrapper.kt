/*
 * Pairs a page's parameters with the direction a pagination row moves the list when it is clicked.
 */
package com.galvedex.android.saved.search.screen.impl.adapter

import com.galvedex.android.data.PageParams
import com.galvedex.android.ui.base.homeslistscreen.PaginationDirection

data class PaginationWrapper(val pageParams: PageParams, val state: PaginationDirection)
