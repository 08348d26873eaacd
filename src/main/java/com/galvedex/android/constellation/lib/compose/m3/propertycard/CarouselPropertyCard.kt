package com.galvedex.android.constellation.lib.compose.m3.propertycard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.pagecontrols.InfinitePageIndicator

/**
 * Fixed sample values, internal to this module.
 */
internal val EXAMPLE_STATE = PropertyCardState(
    showHeartIcon = true,
    showMoreMenuIcon = true,
    badgeState = PropertyCardBadgeState(
        "New",
        PropertyCardBadgeType.STANDARD,
        R.drawable.ic_cn_tag_outline
    ),
    dataAreaOneText = "$440,000",
    dataAreaTwoText = "5 bedrooms",
    dataAreaThreeText = "my address",
    dataAreaFourText = "available now"
)

/**
 * A multipage card (carousel) that displays information about a property.
 * @param state - The [PropertyCardState].
 * @param modifier - The [Modifier] for the root composable.
 * @param onClick - An override for the top-level semantics onClick.
 * @param onHeartClick - Callback that is triggered when the heart icon is tapped.
 * @param onMoreClick - Callback that is triggered when the more menu icon is tapped.
 * @param pageCount - The number of pages that the card is able to swipe between.
 * @param pagerState - The [PagerState] for the card. This is used to control the current page and animate between pages.
 * @param pageContent - A composable lambda that provides the content for a given [page]
 * */
@Composable
fun CarouselPropertyCard(
    state: PropertyCardState,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onHeartClick: ((Boolean) -> Unit)? = null,
    onMoreClick: (() -> Unit)? = null,
    pageCount: Int = 1,
    pagerState: PagerState = rememberPagerState(pageCount = { pageCount }),
    pageContent: @Composable (page: Int) -> Unit = { }
) {
    // The card gets enabled = false; taps on the pager area reach onClick through the pager's own
    // clickable below. fillMaxWidth is appended after the caller's modifier, so the card always
    // fills the width.
    LargePropertyCard(
        state = state,
        modifier = modifier.fillMaxWidth(), // force to always fill width
        enabled = false,
        onClick = onClick,
        onHeartClick = onHeartClick,
        onMoreClick = onMoreClick,
        imageContent = {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // Taps on the pager go to onClick with no ripple (indication is null), and it is
                // announced as a button. It stays clickable even when onClick is null, in which
                // case a tap does nothing. The interaction source is remembered so the same one is
                // kept across recompositions.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = true,
                            onClickLabel = null,
                            role = Role.Button,
                            onClick = { onClick?.invoke() }
                        ),
                    pageContent = { page -> pageContent(page) }
                )
                // This checks the pageCount parameter, not pagerState's own count, so a custom
                // pagerState needs a matching pageCount. With a single page, no indicator is
                // shown.
                if (pageCount > 1) {
                    // It is declared after the pager, so it draws on top of the page content, 6dp
                    // above the bottom edge.
                    InfinitePageIndicator(
                        pageCount = pageCount,
                        selectedIndex = pagerState.currentPage,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 6.dp),
                        showTrack = true
                    )
                }
            }
        }
    )
}
