/*
 * Renders a two-line pagination prompt, centered horizontally. The first line invites a tap for
 * results in the state's direction. The second, in a subtle color, shows the current page and the
 * page count from a PaginationItemState.
 */
package com.galvedex.android.propertylist.ui.pagination

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertylist.ui.pagination.state.PaginationItemState

private val exampleState = PaginationItemState(maxPages = 3)

@Composable
internal fun PaginationItem(
    state: PaginationItemState,
    isLink: Boolean,
    modifier: Modifier = Modifier,
) {
    // With page 2 and maxPages 3, this reads "Showing page 2 of 3"; both values are printed
    // exactly as the state holds them.
    val text = "Showing page ${state.page} of ${state.maxPages}"
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier,
    ) {
        Text(
            text = "Tap for ${state.direction.label} results",
            color = if (isLink) Constellation.color.text.link else Constellation.color.text.action.hero,
            style = Constellation.textStyle.bodySmall,
        )
        Text(
            text = text,
            color = Constellation.color.text.subtle,
            style = Constellation.textStyle.bodySmall,
        )
    }
}
