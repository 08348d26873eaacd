/*
 * Renders a two-column income table in Compose: a subtle caption, a bold header row, then one row
 * per state entry with dividers between them. In the header, an inline info icon follows the
 * income title. Tapping the icon sets a remembered flag that shows a tooltip bottom sheet. In that
 * sheet, the learn-more link sends an OnIncomeRestrictedLearnMoreClick carrying its URL to the
 * caller's handler and then closes the sheet. The header and body rows share 0.4/0.6 weights, so
 * their columns line up.
 */
package com.galvedex.android.rentalhdp.incomerestricted.ui.impl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.hdp.bottomsheet.ui.TooltipBottomSheet
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedTableRowState
import com.galvedex.android.rentalhdp.incomerestricted.ui.OnIncomeRestrictedLearnMoreClick

@Composable
internal fun IncomeRestrictedTable(
    rows: List<IncomeRestrictedTableRowState>,
    eventHandler: (HdpUserEvent) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tight),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.ir_table_househould_info),
            style = Constellation.textStyle.bodyXS,
            color = Constellation.color.text.subtle
        )
        TableHeader(eventHandler = eventHandler)

        // Dividers appear only between rows. With three rows, indices 0 and 1 get one and index 2
        // (lastIndex) does not. An empty list shows just the caption and header.
        rows.forEachIndexed { index, row ->
            TableRow(
                rowState = row,
            )
            if (index != rows.lastIndex) {
                HorizontalLineDivider(Modifier.fillMaxWidth())
            }
        }
    }
}

@Composable
private fun TableHeader(eventHandler: (HdpUserEvent) -> Unit) {
    val density = LocalDensity.current
    // Placeholder sizes are TextUnit, so the icon's dp size is converted to sp through the current
    // density. This makes the reserved inline slot match the icon's drawn size.
    val infoIconSize = with(density) { Constellation.size.dimension.icon.sm.toSp() }
    // The flag is remembered across recompositions and is local to this header, so the table's
    // state type does not model tooltip visibility.
    var showTooltip by remember { mutableStateOf(false) }

    // Info icon placed inline after the income header; tapping it opens the tooltip.
    val inlineIcon = buildMap {
        // This key must equal the id given to appendInlineContent below; if they differ, the icon
        // is not drawn.
        put(
            key = "INFO_ICON",
            value = InlineTextContent(
                Placeholder(infoIconSize, infoIconSize, PlaceholderVerticalAlign.TextCenter)
            ) {
                Icon(
                    painter = painterResource(id = drawable.ic_cn_info_filled),
                    contentDescription = stringResource(R.string.ir_icon_content_description),
                    modifier = Modifier
                        .clickable { showTooltip = true }
                        .size(Constellation.size.dimension.icon.sm),
                    tint = Constellation.color.icon.link
                )
            }
        )
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This weight pairs with the 0.6 weight beside it and must match TableRow's weights to
        // keep the columns aligned.
        Text(
            text = stringResource(R.string.ir_num_in_household),
            modifier = Modifier.weight(0.4F),
            style = Constellation.textStyle.bodySmallBold
        )

        Text(
            text = buildAnnotatedString {
                // The trailing space keeps the title text from touching the inline icon.
                val tooltipTitle = stringResource(R.string.ir_max_gross_income) + " "
                append(tooltipTitle)
                appendInlineContent(id = "INFO_ICON")
            },
            modifier = Modifier.weight(0.6F),
            inlineContent = inlineIcon,
            style = Constellation.textStyle.bodySmallBold
        )
    }

    // TableHeader emits its Row, this divider and the optional sheet straight into the caller's
    // Column, so they get that Column's spacing.
    HorizontalLineDivider(Modifier.fillMaxWidth())

    if (showTooltip) {
        // The listener is rebuilt when eventHandler changes. Otherwise, a new handler would be
        // ignored.
        val listener = remember(eventHandler) {
            LinkInteractionListener {
                // The cast holds because this listener is attached only to learnMoreLink, which is
                // a LinkAnnotation.Url.
                eventHandler(OnIncomeRestrictedLearnMoreClick((it as LinkAnnotation.Url).url))
                // Clearing the flag after forwarding the event removes the sheet from composition.
                showTooltip = false
            }
        }

        val learnMoreLink = LinkAnnotation.Url(
            url = "https://www.listings.example/learn/renters-protected-source-of-income-discrimination?fromApp=true",
            linkInteractionListener = listener
        )
        val tooltipTitle = stringResource(R.string.ir_how_to_enter_income)
        val tooltipBody = buildAnnotatedString {
            append(stringResource(R.string.ir_income_tooltip_body) + " ")
            withStyle(
                style = SpanStyle(
                    color = Constellation.color.text.link,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                withLink(learnMoreLink) {
                    append(stringResource(id = R.string.ir_learn_more))
                }
            }
        }
        // The trailing callback clears the flag, so the sheet leaves composition on the next
        // recomposition.
        TooltipBottomSheet(
            tooltipTitle = tooltipTitle,
            tooltipText = tooltipBody,
            iconRes = drawable.ic_cn_info_filled
        ) {
            showTooltip = false
        }
    }
}

/**
 * Values are shown exactly as the state provides them, with no formatting here.
 */
@Composable
private fun TableRow(
    rowState: IncomeRestrictedTableRowState,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = rowState.numInHousehold,
            modifier = Modifier.weight(0.4F),
            style = Constellation.textStyle.body
        )

        Text(
            text = rowState.maxIncome,
            modifier = Modifier.weight(0.6F),
            style = Constellation.textStyle.body
        )
    }
}
