/*
 * Renders the tag strip of a saved home card. A non-empty list becomes a horizontally scrolling
 * row of filled pills, one per tag, and an empty list becomes a single outlined add pill instead.
 * Both paths report taps only through onEvent: OnSavedHomeUserTagClicked for any tag and
 * OnAddTagsClicked for the add pill. The only state kept here is the row's remembered scroll
 * position.
 */
package com.galvedex.android.save.homes.card.impl

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.save.homes.card.SavedHomeCardEvent

@Composable
fun SavedHomeCardTags(
    modifier: Modifier = Modifier,
    propertyTags: List<String>,
    onEvent: (SavedHomeCardEvent) -> Unit,
) {
    Column(
        modifier = modifier.padding(
            PaddingValues(
                top = Constellation.size.spacing.default,
                bottom = Constellation.size.spacing.tighter,
            ),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Exactly one branch renders, so the card never shows the add pill alongside existing
        // tags.
        if (propertyTags.isNotEmpty()) {
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(PaddingValues(vertical = Constellation.size.spacing.tightest)),
                horizontalArrangement = Arrangement.spacedBy(space = Constellation.size.spacing.tight),
                verticalAlignment = Alignment.Top,
            ) {
                propertyTags.forEach {
                    SavedHomeUserTag(
                        modifier = Modifier.clickable { onEvent(SavedHomeCardEvent.OnSavedHomeUserTagClicked) },
                        tag = it,
                    )
                }
            }
        } else {
            AddTag(onEvent = onEvent)
        }
    }
}

@Composable
private fun AddTag(
    onEvent: (SavedHomeCardEvent) -> Unit,
) {
    Text(
        modifier = Modifier
            .border(
                width = Constellation.size.border.default,
                color = Constellation.color.border.muted,
                shape = RoundedCornerShape(50),
            )
            .padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = Constellation.size.spacing.tightest,
            )
            .clickable(role = Role.Button) { onEvent(SavedHomeCardEvent.OnAddTagsClicked) },
        text = stringResource(R.string.tag_add),
        style = Constellation.textStyle.bodyXSBold,
    )
}

@Composable
private fun SavedHomeUserTag(modifier: Modifier, tag: String) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(50),
        color = Constellation.color.bg.action.hero,
    ) {
        Text(
            modifier = Modifier.padding(
                horizontal = Constellation.size.spacing.tighter,
                vertical = Constellation.size.spacing.tightest,
            ),
            text = tag,
            color = Constellation.color.text.onHero.neutral,
            maxLines = 1,
            style = Constellation.textStyle.bodyXSBold,
        )
    }
}
