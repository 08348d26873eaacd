/*
 * Renders one autocomplete suggestion row with the query's matching text bolded in the title, an
 * optional one-line subtitle, an optional leading icon, and a trailing slot holding either an
 * update-count badge or a delete button. The public composable chooses the trailing content and
 * passes its callbacks to two private helpers: one formats the badge count, and the other wires
 * the delete button. The delete button hides the soft keyboard before calling onDelete. It also
 * calls onJbiImpression when it enters composition with the jump-back-in recent-search type.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.icon.StyledBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.dropdown.applyBoldingToMatchedText
import com.galvedex.android.constellation.lib.compose.m3.gleam.Gleam
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.android.srp.autocomplete.screen.impl.R
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType
import com.galvedex.android.ui.R as UiR

@Composable
fun SrpAutocompleteSuggestion(
    state: SrpAutocompleteSuggestionState,
    modifier: Modifier = Modifier,
    query: String = "",
    @DrawableRes iconRes: Int? = null,
    onJbiImpression: () -> Unit = {
        // No-op
    },
    onDelete: () -> Unit = {
        // No-op
    },
    onClick: () -> Unit = {
        // No-op
    }
) {
    // Keying remember on both title and query rebuilds the derived bolded text whenever either
    // input changes, rather than keeping the first result.
    val titleText by remember(state.title, query) {
        derivedStateOf {
            applyBoldingToMatchedText(state.title, query)
        }
    }
    // The title wraps without limit unless an update count is shown, in which case it is cut to
    // one ellipsized line.
    StyledListItem(
        headlineText = {
            Text(
                modifier = Modifier.semantics {
                    // Screen readers get the state's own description instead of the bolded title
                    // text.
                    contentDescription = state.contentDescription
                },
                text = titleText,
                maxLines = if (state.updateCount == null) Int.MAX_VALUE else 1,
                overflow = TextOverflow.Ellipsis,
                style = Constellation.textStyle.body,
            )
        },
        modifier = modifier
            .testTag("SrpAutocompleteSuggestion")
            .clickable(onClickLabel = stringResource(R.string.autocomplete_suggestion_click_label)) {
                // The whole row is clickable, and its accessibility action label comes from a
                // string resource.
                onClick()
            },
        supportingText = state.subtitle?.let {
            {
                Text(
                    text = it,
                    color = Constellation.color.text.subtle,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = Constellation.textStyle.bodySmall,
                )
            }
        },
        leadingContent = iconRes?.let {
            { Icon(painter = painterResource(iconRes), contentDescription = null) }
        },
        trailingContent = state.updateCount?.let {
            { SrpAutocompleteSuggestionUpdateCount(updateCount = it) }
        } ?: if (state.isRemovable) {
            { SrpAutocompleteSuggestionDeleteButton(state.type, onDelete, onJbiImpression) }
        } else {
            // The update count takes precedence over the delete button, so a removable suggestion
            // with updateCount 5 shows the badge and no delete button; with neither, the trailing
            // slot stays empty.
            null
        },
    )
}

@Composable
private fun SrpAutocompleteSuggestionUpdateCount(
    updateCount: Int
) {
    // Counts above 99 are shown as "99" followed by a plus sign
    var countString = updateCount.coerceIn(0..99).toString()
    // For example, 150 is coerced to "99" and then gets the plus sign, giving "99+". A negative
    // count is coerced to "0" and gets no plus sign.
    if (updateCount > 99) {
        countString += stringResource(R.string.plus_sign)
    }

    // The spoken description uses the raw count, so 150 is read as 150 rather than 99+.
    val contentDescription =
        pluralStringResource(UiR.plurals.categorized_searches_header_gleam, updateCount, updateCount)

    Gleam(
        countString,
        modifier = Modifier.semantics { this.contentDescription = contentDescription }
    )
}

@Suppress("CyclomaticComplexMethod")
@Composable
private fun SrpAutocompleteSuggestionDeleteButton(
    type: SrpAutocompleteSuggestionType,
    onDelete: () -> Unit,
    onJbiImpression: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val iconButtonState = IconButtonState(
        iconResId = ConstellationR.drawable.ic_cn_close_native_filled,
        iconContentDescription = stringResource(R.string.delete_suggestion)
    )

    // Remembering the lambda per keyboard controller and onDelete gives the button the same
    // instance across recompositions until either changes.
    val onDeleteClick = remember(keyboardController, onDelete) {
        {
            // The keyboard is hidden before the delete runs, and this step is skipped when no
            // controller is available.
            keyboardController?.hide()
            onDelete()
        }
    }

    StyledBareIconButton(
        state = iconButtonState,
        onClick = onDeleteClick,
        modifier = Modifier.padding(Constellation.size.spacing.tighter).size(Constellation.size.dimension.icon.sm)
    )

    val isJbiRecentSearch by remember {
        derivedStateOf {
            type == SrpAutocompleteSuggestionType.JUMP_BACK_IN_RECENT_SEARCH
        }
    }

    // The effect is keyed on the flag, so onJbiImpression runs when the button first composes as a
    // recent search and again only if the flag turns true after being false.
    LaunchedEffect(isJbiRecentSearch) {
        if (isJbiRecentSearch) {
            onJbiImpression()
        }
    }
}
