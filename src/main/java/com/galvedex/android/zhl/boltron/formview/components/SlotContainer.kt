package com.galvedex.android.zhl.boltron.formview.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.FormView

/**
 * Holds several [FormView] components and renders them in a column, separated by spacers.
 */
class SlotContainer(
    private val items: List<FormView>,
) {
    @Composable
    fun Render(
        modifier: Modifier = Modifier,
        onEvent: (BoltronEvent) -> Unit,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            items.forEachIndexed { idx, item ->
                item.GetView(Modifier.fillMaxWidth(), onEvent)

                // Spacers go only between items. Three items give two spacers, and one or zero
                // items give none.
                if (idx < items.size - 1) {
                    // The spacer has no size of its own, so its top padding supplies the gap.
                    Spacer(Modifier.padding(top = Constellation.size.spacing.tighter))
                }
            }
        }
    }
}
