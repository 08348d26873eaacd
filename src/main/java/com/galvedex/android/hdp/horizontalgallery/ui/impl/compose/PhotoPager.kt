package com.galvedex.android.hdp.horizontalgallery.ui.impl.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified
import com.galvedex.android.hdp.horizontalgallery.ui.impl.R

/**
 * A composable that displays a horizontally scrolling pager with a specified number of pages.
 * The content aspect ratio, as well as the tail end content padding, can be customized.
 *
 * @param pageCount The total number of pages in the pager.
 * @param aspectRatio The aspect ratio of each page content, relative to its width.
 * @param contentPaddingEnd The end padding applied to the pager content, in dp. This can be
 * used to create peek effect in the pager.
 * @param pageEndPadding The end padding applied to each page, in dp.
 * @param pagerState The caller's pager state, when the caller reads the current page; else the
 * pager keeps its own.
 * @param content The composable content to display for each page.
 */
@Composable
fun PhotoPager(
    pageCount: Int,
    aspectRatio: Float,
    contentPaddingEnd: Int = 0,
    pageEndPadding: Int = 0,
    pagerState: PagerState? = null,
    content: @Composable (Int) -> Unit,
) {
    // Starting on page pageCount shows item 0 of the second loop, so the user can swipe backward
    // from the first photo as well as forward.
    val state = rememberPagerState(
        initialPage = pageCount,
        initialPageOffsetFraction = 0f
    ) {
        // With fewer than two photos there is nothing to loop, so the pager keeps at most a single
        // page.
        if (pageCount >= 2) {
            val fakePageCount = (pageCount * 100)
            // For 3 photos this gives 300 virtual pages; from 1000 photos up the total stays at
            // 100000.
            minOf(fakePageCount, 100000) // maximum of 100 loops of pageCount
        } else {
            pageCount
        }
    }
    // Each key combines the loop number and the item index, so repeated photos in different loops
    // never share a key. With 3 photos, page 4 becomes "1_1".
    HorizontalPager(
        state = pagerState ?: state,
        modifier = Modifier.testTag("horizontal photo pager"),
        contentPadding = PaddingValues(end = contentPaddingEnd.dp),
        key = { page ->
            val index = getPagerIndex(page, pageCount)
            "${page / pageCount}_$index$"
        },
    ) { page ->
        val index = getPagerIndex(page, pageCount)
        Box(
            modifier = Modifier
                .padding(end = pageEndPadding.dp)
                .aspectRatio(aspectRatio)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Content receives the real item index, never the virtual page number.
            content(index)
            // Declared after the content so the indicator draws on top of the photo. It shows a
            // 1-based number, so index 0 reads as page 1.
            PageIndicator(
                pageNumber = index + 1,
                pageCount = pageCount,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
        }
    }
}

/**
 * Displays a page indicator for a pager.
 *
 * @param pageNumber The current page number.
 * @param pageCount The total number of pages.
 * @param modifier The modifier to apply to the composable.
 */
@Composable
private fun PageIndicator(
    pageNumber: Int,
    pageCount: Int,
    modifier: Modifier = Modifier,
) {
    val layout = Constellation.size.spacing.layout.default
    NeutralCard(
        modifier = modifier.padding(
            end = Constellation.size.spacing.layout.tighter, bottom = layout
        ),
        containerColor = Constellation.color.bg.impactSoftFixed,
        contentColor = Constellation.color.text.onImpact.neutralFixed,
        border = BorderStroke(
            width = Constellation.size.border.default,
            color = Constellation.color.border.invisible
        )
    ) {
        Text(
            text = stringResource(
                id = R.string.homeformat_range_short,
                pageNumber,
                pageCount
            ),
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.hdp_pager_indicator_padding)),
            style = Constellation.textStyle.body.colorUnspecified(),
        )
    }
}

/**
 * Returns the page index for the given [position] and [itemCount].
 */
private fun getPagerIndex(position: Int, itemCount: Int): Int {
    // Maps a virtual page back to a photo. With 3 items, page 7 gives index 1.
    return position % itemCount
}
