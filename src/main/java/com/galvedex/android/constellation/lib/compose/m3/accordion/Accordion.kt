package com.galvedex.android.constellation.lib.compose.m3.accordion

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter
import com.galvedex.android.constellation.lib.compose.m3.accordion.internal.AccordionHeaderAndTrailingExpander
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

/**
 * Compose an Accordion component.
 * An Accordion contains an array of collapsible panels and each panel may expandable when header is tapped.
 *
 * In collapsed state, panel header aligned on the same horizontal axis with end aligned chevron when it's collapsed.
 * Once it's expanded, the panel body appears below the header.
 *
 * Panel height dynamically depends on: header height + (if expanded) panel divider height + panel padding + panel height.
 *
 * Dev usage example:
 * <pre><code>
 *
 *          Accordion(
 *               itemTitles = listOf("Header 1", "Header 2", "Header 3"),
 *               isItemExpanded = { index -> ... },
 *               onItemExpand = { index -> ... },
 *               onItemCollapse = { index -> ... },
 *          ) {
 *              when (index) {
 *                  0 -> {
 *                      // item 1 panel body
 *                      HorizontalLineDivider(modifier = Modifier.fillMaxWidth(), thickness = 8.dp)
 *                      Text("accordion panel 1 body")
 *                  }
 *                  1 -> {
 *                       // item 2 panel body
 *                      Text("accordion panel 2 body")
 *                  }
 *                  else -> {
 *                      // item 3 panel body
 *                      Text("accordion panel 3 body")
 *                  }
 *              }
 *          }
 * </code></pre>
 *
 * @param itemTitles [List<String>] of header titles.
 * @param isItemExpanded The callback to check whether an accordion panel is expanded or not.
 * @param onItemExpand The callback to expand the indexed accordion panel.
 * @param onItemCollapse The callback to collapse the indexed accordion panel.
 * @param modifier Modifier to apply to this layout node.
 * @param showDivider [Boolean] indicates whether to display divider between items.
 * @param showPanelDivider [Boolean] indicates whether to display divider between header and panel body.
 * @param panelPaddingHorz [Dp] horizontal panel body/header padding.
 * @param headerPaddingHorz [Dp] horizontal panel header innerPadding.
 * @param backgroundColor The background color of Accordion component.
 * @param iconColor The tint color of the chevron icon.
 * @param itemContent composable content for panel.
 */
@Composable
public fun Accordion(
    itemTitles: List<String>,
    isItemExpanded: (index: Int) -> Boolean,
    onItemExpand: (index: Int) -> Unit,
    onItemCollapse: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    showPanelDivider: Boolean = false,
    panelPaddingHorz: Dp = Constellation.sizeT3.accordion.panelPaddingHorz,
    headerPaddingHorz: Dp = panelPaddingHorz,
    backgroundColor: Color = Constellation.colorT3.accordion.bg,
    iconColor: Color = Constellation.colorT3.accordion.icon,
    itemContent: @Composable (index: Int) -> Unit,
) = Accordion(
    itemCount = itemTitles.size,
    itemTitle = {
        index -> Text(
            text = itemTitles[index],
            color = Constellation.colorT3.accordion.headerLabel,
            style = Constellation.textStyle.body,
        )
    },
    isItemExpanded = isItemExpanded,
    onItemExpand = onItemExpand,
    onItemCollapse = onItemCollapse,
    modifier = modifier,
    showDivider = showDivider,
    showPanelDivider = showPanelDivider,
    panelPaddingHorz = panelPaddingHorz,
    headerPaddingHorz = headerPaddingHorz,
    backgroundColor = backgroundColor,
    iconColor = iconColor,
    itemContent = itemContent,
)

/**
 * Compose an Accordion component.
 * An Accordion contains an array of collapsible panels and each panel may expandable when header is tapped.
 *
 * In collapsed state, panel header aligned on the same horizontal axis with end aligned chevron when it's collapsed.
 * Once it's expanded, the panel body appears below the header.
 *
 * Panel height dynamically depends on: header height + (if expanded) panel divider height + panel padding + panel height.
 *
 * Dev usage example:
 * <pre><code>
 *
 *          Accordion(
 *               itemCount = 3,
 *               isItemExpanded = { index -> ... },
 *               onItemExpand = { index -> ... },
 *               onItemCollapse = { index -> ... },
 *               itemTitle = {
 *                   index -> when (index) {
 *                        0 -> Text("header 1")
 *                        else -> Text("header $index")
 *                   }
 *               }
 *          ) {
 *              when (index) {
 *                  0 -> {
 *                      // item 1 panel body
 *                      HorizontalLineDivider(modifier = Modifier.fillMaxWidth(), thickness = 8.dp)
 *                      Text("accordion panel 1 body")
 *                  }
 *                  1 -> {
 *                       // item 2 panel body
 *                      Text("accordion panel 2 body")
 *                  }
 *                  else -> {
 *                      // item 3 panel body
 *                      Text("accordion panel 3 body")
 *                  }
 *              }
 *          }
 * </code></pre>
 *
 * @param itemCount the number of collapsible panels in this accordion.
 * @param itemTitle composable content for header title.
 * @param isItemExpanded The callback to check whether an accordion panel is expanded or not.
 * @param onItemExpand The callback to expand the indexed accordion panel.
 * @param onItemCollapse The callback to collapse the indexed accordion panel.
 * @param modifier Modifier to apply to this layout node.
 * @param showDivider [Boolean] indicates whether to display divider between items.
 * @param showPanelDivider [Boolean] indicates whether to display divider between header and panel body.
 * @param panelPaddingHorz [Dp] horizontal panel body/header padding.
 * @param headerPaddingHorz [Dp] horizontal panel header innerPadding.
 * @param backgroundColor The background color of Accordion component.
 * @param iconColor The tint color of the chevron icon.
 * @param itemContent composable content for panel.
 */
@Composable
public fun Accordion(
    itemCount: Int,
    itemTitle: @Composable (index: Int) -> Unit,
    isItemExpanded: (index: Int) -> Boolean,
    onItemExpand: (index: Int) -> Unit,
    onItemCollapse: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
    showPanelDivider: Boolean = false,
    panelPaddingHorz: Dp = Constellation.sizeT3.accordion.panelPaddingHorz,
    headerPaddingHorz: Dp = panelPaddingHorz,
    backgroundColor: Color = Constellation.colorT3.accordion.bg,
    iconColor: Color = Constellation.colorT3.accordion.icon,
    itemContent: @Composable (index: Int) -> Unit,
) {
    // The caller's modifier is outermost. animateContentSize sits before background, so the
    // background is drawn over the animating bounds and follows the height as panels open and
    // close.
    Column(
        modifier = modifier.debugHighlighter().animateContentSize().background(color = backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A count of zero or less gives an empty range and draws only the background. Nothing
        // checks the upper bound here; the title-list overload passes itemTitles.size, so its
        // indexes always match the list.
        for (index in 0 until itemCount) {
            // Expansion state is read once per composition and owned by the caller; this component
            // keeps none. The click handler below captures this value, so a tap toggles from the
            // state seen at the last composition. If the caller doesn't update what isItemExpanded
            // reads, a tap changes nothing.
            val isExpanded = isItemExpanded(index)

            // Header row with the title and a trailing expander chevron.
            AccordionHeaderAndTrailingExpander(
                expanded = isExpanded,
                onClick = {
                    if (isExpanded) onItemCollapse(index)
                    else onItemExpand(index)
                },
                horizontalPadding = headerPaddingHorz,
                iconColor = iconColor,
                backgroundColor = backgroundColor,
            ) {
                itemTitle(index)
            }

            // A collapsed item's body is not composed at all, so any remembered state inside
            // itemContent is dropped on collapse and starts fresh on the next expand.
            if (isExpanded) {
                // Internally constructed column to control alignment to be start
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This panel divider is only drawn for an expanded item, between its header
                    // and body. It is placed outside the padded box, so it spans the full width.
                    if (showPanelDivider) {
                        HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
                    }
                    // fillMaxWidth is applied before the padding, so the body gets the full width
                    // minus twice panelPaddingHorz. For example, 360dp wide with 16dp padding
                    // leaves 328dp. The top and bottom padding come from the theme and can't be
                    // overridden.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = panelPaddingHorz)
                            .padding(
                                top = Constellation.sizeT3.accordion.panelPaddingTop,
                                bottom = Constellation.sizeT3.accordion.panelPaddingBottom,
                            ),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // The same index that produced the header is passed here, so the title and
                        // body for one item stay paired.
                        itemContent(index)
                    }
                }
            }

            // The divider follows every item, the last one included, so the accordion always ends
            // with a bottom line. When an item is expanded, the line comes after its body, not
            // after its header.
            if (showDivider) {
                HorizontalLineDivider(modifier = Modifier.fillMaxWidth())
            }
        }
    }
}
