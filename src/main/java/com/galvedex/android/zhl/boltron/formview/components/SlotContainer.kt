/*
 * Lays out a fixed list of form views either as a full-width row or as a full-width column. Render
 * branches on flowDirection. In the horizontal case, items share the width equally and are spaced
 * by the gap. In the vertical case, items are stacked at full width with a spacer between
 * neighbours, and gap is not read.
 */
package com.galvedex.android.zhl.boltron.formview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView
import com.galvedex.android.zhl.boltron.formview.components.util.Spacing
import com.galvedex.android.zhl.boltron.formview.components.util.toDp

/**
 * Holds several [FormView] components and renders them in a column, separated by spacers.
 */
class SlotContainer(
    private val items: List<FormView>,
    private val flowDirection: FlowDirection = FlowDirection.VERTICAL,
    private val gap: String? = null,
) {
    /** Whether the items stand in a column or side by side in a row. */
    enum class FlowDirection {
        HORIZONTAL,
        VERTICAL,
    }

    @Composable
    fun Render(
        modifier: Modifier = Modifier,
        onEvent: (BoltronEvent) -> Unit,
    ) {
        if (flowDirection == FlowDirection.HORIZONTAL) {
            // A gap naming a spacing size ("md", "LG") sets the space between items.
            val spacing = Spacing.entries.firstOrNull { it.name.equals(gap, ignoreCase = true) }?.toDp()
                ?: Constellation.size.spacing.tighter
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each item gets weight 1, so three items each take a third of the width left
                // after the two gaps.
                items.forEach { item -> item.GetView(Modifier.weight(1f), onEvent) }
            }
            // Returning here keeps the column branch from also rendering the same items.
            return
        }
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            items.forEachIndexed { idx, item ->
                item.GetView(Modifier.fillMaxWidth(), onEvent)

                // Spacers go only between items. With three items they follow indexes 0 and 1, not
                // 2, and an empty list yields an empty column.
                if (idx < items.size - 1) {
                    // The top padding on an otherwise empty Spacer gives a vertical gap equal to
                    // the tighter spacing.
                    Spacer(Modifier.padding(top = Constellation.size.spacing.tighter))
                }
            }
        }
    }
}
