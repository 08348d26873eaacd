/*
 * Stacks the model's compact sales items in a column that is aligned to the top and start and
 * wraps its content. Each item is drawn with AgentSalesItem.
 */
package com.galvedex.android.listing.agent.shopping.view.impl.components.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentSalesUiModel

@Composable
fun AgentSalesCompact(
    model: AgentSalesUiModel = AgentSalesUiModel(),
) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the item at index 0 gets the tightest top padding, which spaces the list from
        // whatever sits above it. Later items get a plain Modifier, and an empty list draws an
        // empty column.
        model.getCompactSalesItems().forEachIndexed { index, item ->
            val modifier = if (index == 0) {
                Modifier.padding(top = Constellation.size.spacing.tightest)
            } else {
                Modifier
            }
            AgentSalesItem(modifier = modifier, item = item)
        }
    }
}
