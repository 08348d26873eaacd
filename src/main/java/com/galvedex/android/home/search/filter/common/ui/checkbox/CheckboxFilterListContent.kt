/*
 * Stacks one CheckboxFilter per item in a top-aligned, start-aligned column, in list order. Each
 * row is stretched to full width so its weighted spacer can push the more-info icon to the end.
 */
package com.galvedex.android.home.search.filter.common.ui.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem

/**
 * Sample items covering the row variants: a plain checked item, an info icon alone, a new badge
 * alone, a badge plus an info icon, and all of these on a disabled item.
 */
private val exampleFilterList =
    listOf(
        CheckboxFilterItem(
            text = "Filter 1",
            checked = true,
        ),
        CheckboxFilterItem(
            text = "Filter 2",
            checked = false,
            showMoreInfoIcon = true,
            moreInfoTitle = "More Info Title",
            moreInfoMessage = "More Info Message",
        ),
        CheckboxFilterItem(
            text = "Filter 3",
            checked = true,
            showNewBadge = true,
        ),
        CheckboxFilterItem(
            text = "Filter 4",
            checked = false,
            showNewBadge = true,
            showMoreInfoIcon = true,
            moreInfoTitle = "More Info Title",
            moreInfoMessage = "More Info Message",
        ),
        CheckboxFilterItem(
            text = "Filter 5",
            checked = true,
            enabled = false,
            showNewBadge = true,
            showMoreInfoIcon = true,
            moreInfoTitle = "More Info Title",
            moreInfoMessage = "More Info Message",
        ),
    )

@Composable
fun CheckboxFilterListContent(
    items: List<CheckboxFilterItem>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // An empty list renders an empty column. Each row gets fillMaxWidth no matter which
        // modifier is passed to the column.
        items.forEach { item ->
            CheckboxFilter(
                item = item,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
