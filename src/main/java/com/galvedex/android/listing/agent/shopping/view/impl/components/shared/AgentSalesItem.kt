/*
 * Picks, for each kind of sales display item, the bold label and the value text that
 * AgentSalesItemText shows.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.components.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentSalesUiModel

/**
 * One line of an agent's sales: the count or the label in bold, then its text.
 */
@Composable
fun AgentSalesItem(
    modifier: Modifier = Modifier,
    item: AgentSalesUiModel.SalesDisplayItem,
) {
    // Both count items use count as the label and as the plural quantity. For example, count 3
    // shows "3" followed by the plural form for three. PriceRange shows its resource label and its
    // range text as given.
    when (item) {
        is AgentSalesUiModel.SalesDisplayItem.RecentSales -> AgentSalesItemText(
            modifier = modifier,
            label = item.count.toString(),
            value = pluralStringResource(item.labelResId, item.count),
        )

        is AgentSalesUiModel.SalesDisplayItem.NearbySales -> AgentSalesItemText(
            modifier = modifier,
            label = item.count.toString(),
            value = pluralStringResource(item.labelResId, item.count),
        )

        is AgentSalesUiModel.SalesDisplayItem.PriceRange -> AgentSalesItemText(
            modifier = modifier,
            label = stringResource(item.labelResId),
            value = item.range,
        )
    }
}
