/*
 * Lays out tags in a lazily composed horizontal row, with one PropertyTagChip per tag, and every
 * chip shares the caller's onAction callback.
 */
package com.galvedex.android.tourmanagement.tournotes.ui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubDynamicText
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction

@Composable
fun PropertyTagsRow(
    modifier: Modifier = Modifier,
    tags: List<ZgIlluminateHubDynamicText>,
    onAction: (ZgIlluminateHubNavAction) -> Unit
) {
    // spacedBy puts the tighter gap only between neighbouring chips, not before the first or after
    // the last, and an empty tags list composes no items.
    LazyRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        content = {
            items(tags) { text ->
                PropertyTagChip(
                    name = text,
                    onAction = onAction
                )
            }
        }
    )
}
