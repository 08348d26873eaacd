/*
 * Renders one category of autocomplete suggestions as a vertical column, with an optional header
 * row followed by one row per suggestion and thin dividers between rows. The header appears only
 * when the category has a non-empty header, and tapping it hides the soft keyboard. Each
 * suggestion row passes its click, delete and impression events back to the caller with the
 * suggestion's state. On click, the row also reports its position in the list. A three-item
 * search-history state serves as sample data.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.list.StyledListItem
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteCategoryState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType

/**
 * Composable that can be used to display a set of SRP Autocomplete suggestions.
 *
 */
@Composable
fun SrpAutocompleteCategory(
    state: SrpAutocompleteCategoryState,
    modifier: Modifier = Modifier,
    onSuggestionClick: (SrpAutocompleteSuggestionState) -> Unit = { _ -> },
    onSuggestionDelete: (SrpAutocompleteSuggestionState) -> Unit = { _ -> },
    onSuggestionAtIndex: (SrpAutocompleteSuggestionState, Int) -> Unit = { _, _ -> },
    onJbiImpression: (SrpAutocompleteSuggestionState) -> Unit = { _ -> },
) {
    // Every row in the column is drawn with the same matched text and icon from the category
    // state, so one category uses one icon for all its rows.
    Column(
        modifier = modifier.testTag("SrpAutocompleteCategory"),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
    ) {
        // A null or empty header skips the header row and both of its dividers, so the first
        // suggestion sits at the top of the column.
        if (!state.header.isNullOrEmpty()) {
            // This thicker, softer divider sits above the header and sets the category apart from
            // whatever is drawn before it.
            HorizontalLineDivider(
                thickness = Constellation.size.dimension.pipe.thickest,
                color = Constellation.color.bg.softest,
            )
            val activity = LocalActivity.current
            // The safe cast yields null when there is no activity or the service is not an
            // InputMethodManager, and a tap on the header then does nothing.
            val imm = activity?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            // The click has no indication, so there is no ripple. It hides the keyboard from the
            // window of the activity's focused view, and does nothing when no view has focus.
            SrpAutocompleteCategoryHeader(
                modifier =
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true,
                    ) { activity?.currentFocus?.let { imm?.hideSoftInputFromWindow(it.windowToken, 0) } },
                header = state.header ?: "",
                badgeText = state.badgeText,
            )
            HorizontalLineDivider()
        }
        // Each click calls onSuggestionClick first and then onSuggestionAtIndex with the row's
        // index in state.suggestions.
        state.suggestions.forEachIndexed { index, suggestion ->
            SrpAutocompleteSuggestion(
                state = suggestion,
                query = state.matchedText,
                iconRes = state.iconResId,
                onJbiImpression = { onJbiImpression(suggestion) },
                onDelete = { onSuggestionDelete(suggestion) },
                onClick = {
                    onSuggestionClick(suggestion)
                    onSuggestionAtIndex(suggestion, index)
                },
            )
            // Dividers go only between rows. With three suggestions, one divider follows index 0
            // and one follows index 1, and none follows index 2.
            if (index != state.suggestions.lastIndex) {
                HorizontalLineDivider()
            }
        }
    }
}

/*
 * [SrpAutocompleteCategoryHeader] is a header row used by the parent composable --
 * [SrpAutocompleteCategory] -- when a category name needs to be shown atop the list
 * of suggestions in a category.
 */
@Composable
private fun SrpAutocompleteCategoryHeader(
    modifier: Modifier = Modifier,
    header: String,
    badgeText: String = "",
) {
    // Merging descendants under a heading role makes accessibility services read the header text
    // and any badge as a single heading.
    StyledListItem(
        modifier = modifier.testTag("SrpAutocompleteCategoryHeader").semantics(mergeDescendants = true) { heading() },
        headlineText = {
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                Text(
                    text = header,
                    style = Constellation.textStyle.bodySmallBold,
                )
                // The spacer is placed only together with the badge, so a header without a badge
                // has no trailing gap.
                if (badgeText.isNotEmpty()) {
                    Spacer(Modifier.width(Constellation.size.spacing.tighter))
                    SmallTag(text = badgeText, tagType = TagType.ORANGE)
                }
            }
        },
    )
}

/**
 * Sample data for the [SrpAutocompleteCategory] composable.
 */
internal val sampleSearchHistory =
    SrpAutocompleteCategoryState(
        suggestions =
            listOf(
                SrpAutocompleteSuggestionState(
                    type = SrpAutocompleteSuggestionType.RECENT_SEARCH,
                    title = "Homes in Sample City",
                ),
                SrpAutocompleteSuggestionState(
                    type = SrpAutocompleteSuggestionType.RECENT_SCHOOL,
                    title = "Sample University",
                    subtitle = "City Name, SN",
                ),
                SrpAutocompleteSuggestionState(
                    type = SrpAutocompleteSuggestionType.RECENT_SEARCH,
                    title = "Homes near Sample City 2+ bds",
                ),
            ),
        iconResId = R.drawable.ic_cn_clock_outline,
        header = "Search history",
    )
