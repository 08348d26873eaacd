/*
 * Shows photos in a horizontal pager that seems to loop: it creates far more pages than photos,
 * maps each page back to a photo index by modulo, and overlays a one-based "current of total"
 * badge on every page. PhotoPager owns the keys, and the pager state unless the caller passes its
 * own, and passes only the photo index to the caller's content. getPagerIndex is the one mapping
 * used for both the keys and the content, so they always agree.
 */
package com.galvedex.android.re.ui.compose.hdp.gallery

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.NeutralCard
import com.galvedex.android.constellation.lib.compose.utils.colorUnspecified
import com.galvedex.android.ui.base.R

/**
 * Each page fills the width at expectedAspectRatio. separatorWidth is a gap after every page, and
 * endPadding, in dp, is pager content padding at the end. state, when given, is the caller's pager
 * state, so the caller can read the current page.
 */
@Composable
fun PhotoPager(
    itemCount: Int,
    expectedAspectRatio: Float,
    endPadding: Int = 0,
    separatorWidth: Int = 0,
    state: PagerState? = null,
    content: @Composable (Int) -> Unit,
) {
    // Used to make the calculation lazy and to not do it on every recomposition
    val pageCount = remember(itemCount) {
        { if (itemCount >= 2) (itemCount * 100).coerceAtMost(100000) else itemCount }
    }
    // Starting at page itemCount lands on photo 0 at the start of the second loop, so swiping
    // backwards works right away. With 5 photos there are 500 pages, and page 5 shows photo 0.
    // Fewer than two photos give at most a single page.
    val pagerState = rememberPagerState(
        initialPage = itemCount,
        pageCount = pageCount,
    )

    // With 5 photos, page 7 gets the key "1_2$": loop 1, photo 2.
    HorizontalPager(
        state = state ?: pagerState,
        modifier = Modifier
            .testTag("horizontal photo pager"),
        contentPadding = PaddingValues(end = endPadding.dp),
        key = remember(itemCount) {
            // Keys combine the loop number and the photo index so that every page gets a unique key
            { page ->
                val pagerIndex = getPagerIndex(page, itemCount)
                "${page / itemCount}_$pagerIndex" + "$"
            }
        },
    ) { infinitePage ->

        val pagerIndex = getPagerIndex(infinitePage, itemCount)

        // Padding comes before aspectRatio, so the ratio applies to the width left after the
        // separator.
        Box(
            modifier = Modifier
                .padding(end = separatorWidth.dp)
                .aspectRatio(expectedAspectRatio)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            content(pagerIndex)
            // Photo index 2 of 5 reads as "3" of "5" through the homeformat_range_short string.
            PageIndicator(
                pagerIndex + 1,
                itemCount,
                Modifier.align(Alignment.BottomEnd),
            )
        }
    }
}

@Composable
private fun PageIndicator(
    pageNumber: Int,
    totalPages: Int,
    modifier: Modifier = Modifier,
) {
    val paddingValue: Dp = dimensionResource(id = ConstellationR.dimen.spacing_small)

    // The card sits in the bottom-end corner, inset by small spacing, and its border uses the
    // invisible border color.
    NeutralCard(
        modifier = modifier.padding(
            end = dimensionResource(id = ConstellationR.dimen.spacing_x_small),
            bottom = paddingValue,
        ),
        containerColor = Constellation.color.bg.impactSoftFixed,
        contentColor = Constellation.color.text.onImpact.neutralFixed,
        border = BorderStroke(
            width = Constellation.size.border.default,
            color = Constellation.color.border.invisible,
        ),
    ) {
        Text(
            text = stringResource(
                R.string.homeformat_range_short,
                pageNumber,
                totalPages,
            ),
            modifier = Modifier.padding(horizontal = 6.dp),
            style = Constellation.textStyle.body.colorUnspecified(),
        )
    }
}

// Maps a page of the looping pager back to the photo index
private fun getPagerIndex(infiniteIndex: Int, itemCount: Int): Int {
    // Page 12 with 5 photos gives 2. itemCount is the divisor here, so it must be positive.
    return infiniteIndex % itemCount
}
