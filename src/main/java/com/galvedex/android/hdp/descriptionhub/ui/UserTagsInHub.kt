/*
 * Shows a section of user tags with a label header, then either a horizontally scrolling row of
 * tags or an "add" prompt when there are none. A null list renders nothing at all. Every clickable
 * element (the edit link, each tag and the add prompt) calls the same onEditClicked callback, so
 * the caller decides what editing means.
 */
package com.galvedex.android.hdp.descriptionhub.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.usertags.ui.R
import com.galvedex.android.hdp.usertags.ui.compose.UserTag

@Composable
fun UserTagsInHub(
    modifier: Modifier = Modifier,
    list: List<String>?,
    onEditClicked: () -> Unit,
) {
    // Returning before emitting any layout makes null different from empty: null hides the whole
    // section, while an empty list still shows the header and the add prompt.
    if (list == null) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = Constellation.size.spacing.default),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.tag_hdp),
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodySmallBold
            )
            // The edit link appears only when tags exist; with an empty list the header holds just
            // the label, and the add prompt below takes its place.
            if (list.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.tag_hdp_edit),
                    modifier = Modifier.clickable { onEditClicked() },
                    color = Constellation.color.text.link,
                    style = Constellation.textStyle.bodySmallBold
                )
            }
        }

        // Remembering the state keeps the row's scroll position across recompositions.
        val state = rememberLazyListState()

        if (list.isNotEmpty()) {
            LazyRow(
                state = state,
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
            ) {
                // Items are keyed by their own text, and LazyRow rejects duplicate keys, so
                // distinct comes first; ["a", "b", "a"] shows two tags, a and b.
                items(
                    list.distinct(),
                    key = { it }
                ) { tagName ->
                    UserTag(
                        modifier = Modifier.clickable { onEditClicked() },
                        text = tagName
                    )
                }
            }
        } else {
            // Reached only for an empty list; it calls the same callback as the edit link, so
            // adding and editing share one entry point.
            Text(
                text = stringResource(R.string.tag_hdp_add),
                modifier = Modifier.clickable { onEditClicked() },
                color = Constellation.color.text.link,
                style = Constellation.textStyle.bodySmallBold
            )
        }
    }
}
