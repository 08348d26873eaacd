package com.galvedex.android.zmv.photo.pager

import androidx.compose.foundation.pager.PagerState

/**
 * Animates the pager by [offset] pages from the current page: 1 goes to the next photo, -1 to the
 * previous one.
 */
suspend fun PagerState.scrollUsingIndex(offset: Int) = animateScrollToPage(currentPage + offset)
