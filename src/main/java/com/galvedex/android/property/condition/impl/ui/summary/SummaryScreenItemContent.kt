/*
 * Shows one row of a lazy list: the item at the given index as a FullReportItem with its label and
 * condition, padded by the default layout spacing, then a horizontally padded muted divider.
 */
package com.galvedex.android.property.condition.impl.ui.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.property.condition.impl.ui.summary.state.Item

// One row of the full report list: the item with its condition, followed by a divider
@Composable
internal fun LazyItemScope.SummaryScreenItemContent(items: List<Item>, index: Int) {
    // The index must lie within items, or this throws, so the list's item count has to match this
    // list.
    val item = items[index]
    item.label.let { label ->
        FullReportItem(
            label = label,
            itemCondition = item.condition,
            modifier = Modifier.padding(Constellation.size.spacing.layout.default)
        )
        // The divider follows every row, the last one included.
        HorizontalLineDivider(
            modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
            color = Constellation.color.border.muted
        )
    }
}
