/*
 * Wraps a titled, optionally expandable price and tax history list in a card. The outer function
 * applies full width and bottom padding, then hands every parameter to the expandable content.
 * That content renders an optional title and the extra links, then either a no-data message, a
 * show/hide section or the plain content. The row count is held in saved state here, and the
 * content slot only receives how many rows to draw. Clicks on extra links go back to the caller
 * through eventHandler as URL click events.
 */
package com.galvedex.android.hdp.pricehistory.ui.impl.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.showhide.ExpansionIconType
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContent
import com.galvedex.android.constellation.lib.compose.m3.showhide.ShowHideContentState
import com.galvedex.android.hdp.framework.ui.compose.HdpSpokeCard
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.pricehistory.ui.ExtraLink
import com.galvedex.android.hdp.pricehistory.ui.event.OnPriceAndTaxHistoryUrlClick

/**
 * Spoke container for Tax and Price history. This
 * is a generic container with sections.
 *
 * @param title The header title
 * @param modifier Modifier
 * @param totalCount The total number of rows the layout will be built for
 * @param initialVisibleCount The top number of rows to show initially
 * @param noDataString Text shown when there are no rows
 * @param extraLinks Any links to show under the title
 * @param onModuleCollapsed A callback when we have collapsed a spoke
 * @param onModuleExpanded A callback when we have expanded a spoke
 * @param eventHandler Lambda event handler callback
 * @param content The content slot to place your content into
 */
@Composable
fun PriceTaxHistorySpokeContainer(
    title: String?,
    totalCount: Int,
    initialVisibleCount: Int,
    noDataString: String,
    onModuleCollapsed: ((Int, Int) -> Unit)?,
    onModuleExpanded: (Int) -> Unit,
    eventHandler: (event: HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    extraLinks: List<ExtraLink> = emptyList(),
    content: @Composable (Int) -> Unit,
) {
    // Only bottom padding is set, so stacked cards are separated by the default spacing while the
    // card's sides stay flush.
    HdpSpokeCard(
        modifier
            .fillMaxWidth()
            .padding(
                0.dp,
                0.dp,
                0.dp,
                Constellation.size.spacing.default
            )
    ) {
        PriceTaxHistorySpokeContainerExpandableContent(
            title = title,
            totalCount = totalCount,
            initialVisibleCount = initialVisibleCount,
            noDataString = noDataString,
            onModuleCollapsed = onModuleCollapsed,
            onModuleExpanded = onModuleExpanded,
            eventHandler = eventHandler,
            extraLinks = extraLinks,
            content = content
        )
    }
}

/**
 * Chooses one of three layouts from totalCount and initialVisibleCount and keeps the expanded flag
 * and row count itself; callers only supply content that draws a given number of rows.
 */
@Composable
fun PriceTaxHistorySpokeContainerExpandableContent(
    title: String?,
    totalCount: Int,
    initialVisibleCount: Int,
    noDataString: String,
    onModuleCollapsed: ((Int, Int) -> Unit)?,
    onModuleExpanded: (Int) -> Unit,
    eventHandler: (event: HdpUserEvent) -> Unit,
    extraLinks: List<ExtraLink> = emptyList(),
    content: @Composable (Int) -> Unit,
) {
    // Both values use rememberSaveable with no keys, so they survive recreation but do not reset
    // when initialVisibleCount or totalCount change later; the count starts at
    // initialVisibleCount.
    val expansionState = rememberSaveable { mutableStateOf(ShowHideContentState.CONTRACTED) }
    val visibleCount = rememberSaveable { mutableIntStateOf(initialVisibleCount) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Constellation.size.spacing.default),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When the title is null, neither the heading nor its bottom spacing is drawn.
        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(0.dp, 0.dp, 0.dp, Constellation.size.spacing.tighter),
                style = Constellation.textStyle.headingXS
            )
        }
        // Links are drawn before the data check, so they appear even when there are no rows.
        ExtraLinks(extraLinks, eventHandler)
        when {
            // With zero rows only the no-data text is shown and the content slot is never called.
            totalCount == 0 -> {
                NoDataAvailableText(message = noDataString)
            }
            // A toggle is offered only when there are more rows than the initial limit; for
            // example, totalCount 12 with initialVisibleCount 5 shows 5 rows until expanded.
            totalCount > initialVisibleCount -> {
                // Expanding shows all rows (12 in the example) and reports the expansion to the
                // caller with a fixed argument of 0.
                val onShowAllItemsClick = remember(visibleCount, totalCount, expansionState, onModuleExpanded) {
                    {
                        visibleCount.intValue = totalCount
                        expansionState.value = ShowHideContentState.EXPANDED
                        onModuleExpanded.invoke(0)
                    }
                }
                // Collapsing returns to the initial limit (5 in the example); the collapse
                // callback is optional and receives 0, 0.
                val onShowFewerItemsClick = remember(visibleCount, initialVisibleCount, expansionState, onModuleCollapsed) {
                    {
                        visibleCount.intValue = initialVisibleCount
                        expansionState.value = ShowHideContentState.CONTRACTED
                        onModuleCollapsed?.invoke(0, 0)
                    }
                }
                ShowHideContent(
                    showHideContentState = expansionState.value,
                    onExpanded = onShowAllItemsClick,
                    onContracted = { onShowFewerItemsClick() },
                    expansionIconType = ExpansionIconType.Trailing,
                ) {
                    // The count is read from state, so setting it on expand or collapse recomposes
                    // the content with the new row count.
                    content.invoke(visibleCount.intValue)
                }
            }
            else -> {
                // When there are no more rows than the limit, no toggle is shown and content
                // receives the saved count, for example 5 even when totalCount is 3.
                content.invoke(visibleCount.intValue)
            }
        }
    }
}

/**
 * Draws each extra link as underlined, link-colored text in a column; a click sends an
 * OnPriceAndTaxHistoryUrlClick carrying the link's url through eventHandler. An empty list draws
 * an empty column.
 */
@Composable
fun ExtraLinks(extraLinks: List<ExtraLink>, eventHandler: (event: HdpUserEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each click lambda is remembered per link and handler, so it is rebuilt only when either
        // of them changes.
        extraLinks.forEach { link ->
            val onExtraLinkClick = remember(link, eventHandler) {
                { eventHandler(OnPriceAndTaxHistoryUrlClick(link.url)) }
            }
            Text(
                text = link.text,
                modifier = Modifier
                    .padding(0.dp, 0.dp, 0.dp, Constellation.size.spacing.tighter)
                    .clickable(onClick = onExtraLinkClick),
                color = Constellation.color.text.link,
                textDecoration = TextDecoration.Underline,
                style = Constellation.textStyle.bodyXS
            )
        }
    }
}
