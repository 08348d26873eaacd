/*
 * Renders one tappable pagination tile for a pager, showing a direction label over a "page of
 * total" sublabel inside a fixed-width box. On click, the state's direction is mapped to a pager
 * event that is passed to the caller's handler, and the text column is drawn rotated by the
 * state's rotation.
 */
package com.galvedex.android.propertypager

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertycard.PropertyCardCollectionUiEvent
import com.galvedex.android.propertylist.ui.pagination.state.PaginationItemState
import com.galvedex.android.propertypager.impl.R

/**
 * Holds no state of its own; the caller's handler decides what the emitted event does.
 */
@Composable
internal fun PaginationItem(
    state: PaginationItemState,
    modifier: Modifier = Modifier,
    eventHandler: (PropertyCardCollectionUiEvent) -> Unit,
) {
    // Arguments go in the order page, then maxPages, to fill the sublabel resource.
    val subLabel = stringResource(id = R.string.pagination_item_sublabel, state.page, state.maxPages)
    // Only NEXT gives the next-page event; every other direction falls through to the
    // previous-page event.
    val onClickFn = when (state.direction) {
        PaginationItemState.PaginationDirection.NEXT
        -> MapPagerUiEvent.OnNextPaginationItemClicked
        else
        -> MapPagerUiEvent.OnPreviousPaginationItemClicked
    }
    Box(
        modifier = modifier
            .width(Constellation.size.dimension.obj.xl)
            .clickable { eventHandler(onClickFn) }
            .background(Constellation.color.bg.screenNeutral),
        contentAlignment = Alignment.Center
    ) {
        // Rotation is draw-only, so the column keeps its unrotated measured size inside the box.
        Column(
            modifier = Modifier
                .rotate(state.rotation),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A required intrinsic max width ignores the box's width limit, so the label is laid
            // out on one line at full width instead of wrapping.
            Text(
                text = stringResource(id = R.string.pagination_item_label, state.direction.label),
                modifier = Modifier
                    .requiredWidth(IntrinsicSize.Max),
                color = Constellation.color.text.link,
                style = Constellation.textStyle.bodySmall,
            )
            Text(
                text = subLabel,
                modifier = Modifier
                    .requiredWidth(IntrinsicSize.Max),
                color = Constellation.color.text.subtle,
                style = Constellation.textStyle.bodySmall,
            )
        }
    }
}
