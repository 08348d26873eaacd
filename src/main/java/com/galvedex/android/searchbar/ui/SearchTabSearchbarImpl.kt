/*
 * Draws a search bar that shows text but cannot be edited: a bordered row holding a clickable
 * field and, only when the query has non-whitespace text, a clear icon. The field shows the
 * current query, or a hint when the query is null or empty. Taps never change text here; each one
 * is passed out as a UIEvent through the uiEvent callback, and what follows depends on the
 * caller's handler. For accessibility, the field merges its children into one node with a
 * description built from the query or the hint, while its icon and text are hidden so nothing is
 * read twice.
 */
package com.galvedex.android.searchbar.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.searchbar.impl.R
import com.galvedex.android.searchbar.ui.state.SrpSearchbarState
import com.galvedex.android.ui.base.resources.R.string
import javax.inject.Inject

/**
 * Anvil binds this class as the SearchTabSearchbar implementation in AppScope; its constructor
 * takes no dependencies.
 */
@ContributesBinding(scope = AppScope::class)
public class SearchTabSearchbarImpl @Inject constructor() : SearchTabSearchbar {

    @Composable
    override fun SrpReadonlyTextSearchbar(
        state: SrpSearchbarState,
        uiEvent: (UIEvent) -> Unit,
        modifier: Modifier
    ) {
        val hint = stringResource(id = string.searchview_schools_search_hint)
        // A null or "" query gets the placeholder description wrapping the hint, and any other
        // query gets the query description. A query of "  " takes the second branch here, yet the
        // clear icon below stays hidden because that check uses isNullOrBlank.
        val contentDescription = if (state.queryString.isNullOrEmpty()) {
            stringResource(
                R.string.search_bar_placeholder_content_description,
                hint
            )
        } else {
            stringResource(
                R.string.search_bar_content_description,
                state.queryString ?: ""
            )
        }

        // The outer row has a fixed height and a muted border, with horizontal padding only, and
        // places the field first and the optional clear icon after it.
        Row(
            modifier = modifier
                .height(height = Constellation.size.dimension.action.sm)
                .border(
                    width = Constellation.size.border.default,
                    color = Constellation.color.border.muted
                )
                .padding(
                    horizontal = Constellation.size.spacing.default,
                    vertical = Constellation.size.spacing.none,
                ),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter, Alignment.Start),
            verticalAlignment = Alignment.Top,
        ) {
            Row(
                modifier = Modifier
                    .testTag("SEARCH_FIELD")
                    .semantics(
                        mergeDescendants = true
                    ) {
                        this.contentDescription = contentDescription
                    }
                    .clickable {
                        // A tap anywhere in the field, whether on the icon, the text or empty
                        // space, reports SearchbarClicked.
                        uiEvent(UIEvent.SearchbarClicked)
                    }
                    .weight(weight = 1f)
                    .height(height = Constellation.size.dimension.action.sm),
                horizontalArrangement = Arrangement.spacedBy(
                    Constellation.size.spacing.tighter,
                    Alignment.Start
                ),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = painterResource(
                        id = drawable.ic_cn_search_outline
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .semantics(
                            mergeDescendants = false
                        ) {
                            // The search icon is hidden from accessibility, so only the merged
                            // description of the field is announced.
                            invisibleToUser()
                        }
                        .align(alignment = Alignment.CenterVertically)
                        .size(size = Constellation.size.dimension.icon.sm),
                    tint = Constellation.color.icon.subtle,
                )
                // A null or empty query falls back to the hint, so the field never shows blank
                // text for those cases.
                val finalQueryString =
                    if (state.queryString.isNullOrEmpty()) hint else state.queryString
                Text(
                    text = finalQueryString,
                    modifier = Modifier
                        .semantics(
                            mergeDescendants = false
                        ) {
                            invisibleToUser()
                        }
                        .align(alignment = Alignment.CenterVertically)
                        .padding(
                            start = 0.dp,
                            top = 0.dp,
                            end = Constellation.size.spacing.tighter,
                            bottom = 0.dp
                        ),
                    color = if (state.queryString.isNullOrBlank()) {
                        Constellation.color.text.subtle
                    } else {
                        Constellation.color.text.neutral
                    },
                    style = Constellation.textStyle.bodySmall,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // The clear icon appears only when the query contains at least one non-whitespace
            // character.
            if (!state.queryString.isNullOrBlank()) {
                Icon(
                    painter = painterResource(
                        id = drawable.ic_cn_close_native_outline
                    ),
                    contentDescription = stringResource(
                        id = R.string.clear_search_bar_content_description
                    ),
                    modifier = Modifier
                        .testTag("CLEAR_ICON")
                        .align(alignment = Alignment.CenterVertically)
                        .size(size = Constellation.size.dimension.icon.md)
                        .clickable {
                            // The composable only reports the click; it does not change the query
                            // itself.
                            uiEvent(UIEvent.SearchbarClearButtonClicked)
                        },
                    tint = Constellation.color.icon.subtle
                )
            }
        }
    }

    public companion object
}
