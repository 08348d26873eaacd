/*
 * Builds the sort row of the homes list: the current sort label at the start and a fixed sort
 * button at the end. The label comes from SortItemState. The button's text and icon description
 * come from string resources. Nothing here handles clicks, so any tap handling must come through
 * the modifier passed in.
 */
package com.galvedex.android.propertylist.ui.sort

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as DR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.propertylist.ui.sort.state.SortItemState
import com.galvedex.android.ui.base.resources.R

@Composable
internal fun HomesListSortItem(
    state: SortItemState,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the label to the start and the button to the end of whatever width the
    // modifier gives the row. Vertical centering lines up the text with the smaller icon.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        Text(
            text = state.label,
            style = Constellation.textStyle.bodySmall,
        )
        SortButton()
    }
}

/**
 * Takes no parameters and reads no state, so every sort row renders the same button text and icon.
 */
@Composable
private fun SortButton() {
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Read once so the button text and the icon tint share one color.
        val hero = Constellation.color.text.action.hero
        Text(
            text = stringResource(R.string.homes_list_sort_icon_label),
            color = hero,
            style = Constellation.textStyle.bodySmall,
        )
        // Sized by the tighter spacing token and set off from the text by the tightest one. The
        // content description gives the icon an accessible name separate from the visible text.
        Icon(
            painter = painterResource(id = DR.drawable.ic_cn_chevron_down_filled),
            contentDescription = stringResource(R.string.homes_list_sort_icon_content_description),
            modifier = Modifier
                .padding(start = Constellation.size.spacing.tightest)
                .size(Constellation.size.spacing.tighter),
            tint = hero,
        )
    }
}
