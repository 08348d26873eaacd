/*
 * Renders a titled block of the user's tags for a hub, and every tap goes to the single
 * onEditClicked callback. A null list draws nothing. An empty list shows the title and an add
 * link. A non-empty list shows the title with an edit link, plus a horizontally scrolling row of
 * tag chips.
 */
package com.galvedex.android.off.market.hdp.view.impl.hubandspoke.description.ui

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
    onEditClicked: () -> Unit
) {
    // Returning before the Column means a null list leaves no header or spacing, unlike an empty
    // list, which still renders the add prompt.
    if (list == null) return
    Column(
        modifier = modifier.fillMaxWidth().padding(vertical = Constellation.size.spacing.default),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.tag_hdp),
                color = Constellation.color.text.neutral,
                style = Constellation.textStyle.bodySmallBold,
            )

            // The edit link appears only when tags exist, because the empty case offers the add
            // link below instead.
            if (list.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.tag_hdp_edit),
                    modifier = Modifier.clickable { onEditClicked() },
                    color = Constellation.color.text.link,
                    style = Constellation.textStyle.bodySmallBold,
                )
            }
        }
        val state = rememberLazyListState()
        if (list.isNotEmpty()) {
            LazyRow(
                state = state,
                horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)
            ) {
                // Duplicates are dropped because LazyRow keys must be unique and each tag string
                // serves as its own key; for ["a","b","a"] two chips, "a" and "b", are shown.
                val distinctTags = list.distinct()
                items(distinctTags, key = { it }) { tag ->
                    UserTag(modifier = Modifier
                        .clickable { onEditClicked() }, text = tag)
                }
            }
        } else {
            // Tapping this add link calls the same onEditClicked as the edit link and the chips
            // do.
            Text(
                text = stringResource(R.string.tag_hdp_add),
                modifier = Modifier.clickable { onEditClicked() },
                color = Constellation.color.text.link,
                style = Constellation.textStyle.bodySmallBold,
            )
        }
    }
}
