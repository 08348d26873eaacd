package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.galvedex.android.buyingpower.data.BuyingPowerValueLabel
import com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.BuyingPowerDetailsRowItem
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Displays a breakdown of costs and monthly payment details in a tooltip-style layout.
 *
 * The content is organized into:
 * 1. Cost labels (costsLabels) - Shows the cost breakdown items.
 * 2. Separator and "Monthly Payment" section header.
 * 3. Permanent labels (permanentLabels) - Shows the monthly payment breakdown items.
 *
 * The separator and header are only shown when costsLabels is neither null nor empty.
 *
 * @param costsLabels A list of [BuyingPowerValueLabel] representing the cost breakdown items.
 * @param permanentLabels A list of [BuyingPowerValueLabel] representing the monthly payment
 * breakdown items.
 * @param modifier Optional [Modifier]
 */
@Composable
fun BreakdownTooltipContent(
    modifier: Modifier = Modifier,
    permanentLabels: List<BuyingPowerValueLabel>? = null,
    costsLabels: List<BuyingPowerValueLabel>? = null
) {
    // Costs rows, the header and the payment rows share one lazy list, so they scroll together and
    // keep this order.
    LazyColumn(
        modifier = modifier.background(Constellation.color.bg.softest)
    ) {
        // First list
        costsLabels?.let {
            // A null or empty costsLabels adds no rows. Rows are keyed by position, so an item's
            // key changes when the list's size changes.
            items(it.size) { index ->
                val value = it[index]
                // Top padding with no bottom padding gives the gap between consecutive cost rows.
                BuyingPowerDetailsRowItem(
                    modifier = Modifier.padding(
                        start = Constellation.size.spacing.tight,
                        top = Constellation.size.spacing.tight,
                        end = Constellation.size.spacing.tight
                    ),
                    titleText = value.label,
                    titleStyle = Constellation.textStyle.bodySmall,
                    subtitleText = value.sublabel,
                    valueText = value.fullValue,
                    valueStyle = Constellation.textStyle.bodySmall.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    verticalAlignment = Alignment.Top
                )
            }
        }

        // Separator & Title
        if (costsLabels != null && costsLabels.isNotEmpty()) {
            // Shown only when at least one cost row exists. Otherwise the payment rows start the
            // list with no header or divider.
            item {
                Column {
                    // The divider sits above the header and separates the cost rows from the
                    // monthly section.
                    Divider(color = Constellation.color.border.muted)
                    Box(
                        modifier = Modifier.padding(Constellation.size.spacing.tight),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        Text(
                            text = "Monthly Payment",
                            style = Constellation.textStyle.bodySmallBold
                        )
                    }
                }
            }
        }

        // Second list
        permanentLabels?.let {
            items(permanentLabels.size) { index ->
                val value = permanentLabels[index]
                // Horizontal padding only, so payment rows stack with no vertical gap, unlike the
                // cost rows above.
                BuyingPowerDetailsRowItem(
                    modifier = Modifier.padding(
                        horizontal = Constellation.size.spacing.tight
                    ),
                    titleText = value.label,
                    titleStyle = Constellation.textStyle.bodySmall,
                    subtitleText = value.sublabel,
                    valueText = value.fullValue,
                    valueStyle = Constellation.textStyle.bodySmall.copy(
                        fontWeight = FontWeight.Bold
                    ),
                    verticalAlignment = Alignment.Top
                )
            }
        }
    }
}

/**
 * The form that names the lists after the breakdown tooltip: its header items are the cost rows
 * shown first, its breakdown items the monthly payment rows.
 */
@Composable
fun BreakdownTooltipContent(
    breakdownItems: List<BuyingPowerValueLabel>,
    breakdownHeaderItems: List<BuyingPowerValueLabel>?,
    modifier: Modifier = Modifier,
) = BreakdownTooltipContent(
    modifier = modifier,
    permanentLabels = breakdownItems,
    costsLabels = breakdownHeaderItems
)
