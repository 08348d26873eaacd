/*
 * The split override list as one row per split, keyed by the split's name: a row shows only the
 * split's name until tapped, then the split's override item.
 */
package com.galvedex.android.debug.experiments

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
private fun ColumnScope.SplitOverrideList(state: SplitOverrideState, eventHandler: (SplitOverrideEvent) -> Unit) {
    // weight(1f) requires ColumnScope, which is why this is a ColumnScope extension. It lets the
    // list fill the space left under the search field.
    LazyColumn(
        modifier = Modifier.weight(1f)
    ) {
        val split = state.listItems
        // LazyColumn keys must be unique, so two list items with the same key would fail at
        // runtime. Keying by name also keeps each item's expanded flag attached to its own split
        // when the list is filtered.
        itemsIndexed(items = split, key = { _, split -> split.key }) { _, item ->

            var shouldExpand by remember { mutableStateOf(false) }

            if (shouldExpand) {
                SplitOverrideItem(
                    key = item.key,
                    value = item.override_value,
                    overridden = item.overridden,
                    query = state.query.orEmpty(),
                    eventHandler = eventHandler
                )
            } else {
                DetailHeader(title = item.key) { shouldExpand = true }
            }
        }
    }
}
