/*
 * Renders a search autocomplete menu: an optional listing-type tab row, then a lazy list with one
 * entry per suggestion category, each drawn by SrpAutocompleteCategory. Data flows one way, from
 * the caller's category states down into the list, while clicks, deletions, tab changes and
 * impressions flow back up through the callback parameters unchanged. The list's scroll state is
 * shared with a keyboard effect that closes the soft keyboard when the user scrolls. Sample
 * category states follow, grouped into two lists.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.home.search.filter.forsale.ListingTypeTabsProvider
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteCategoryState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType

/**
 * Every parameter has a default, so a bare call composes only an empty list, with no tabs because
 * provider is null. Passing an empty list still lets the tab row show when provider and value are
 * both set.
 */
@Composable
public fun SrpAutocompleteMenu(
    modifier: Modifier = Modifier,
    list: List<SrpAutocompleteCategoryState> = emptyList(),
    value: ListingTypeTabValue? = ListingTypeTabValue.FOR_SALE,
    provider: ListingTypeTabsProvider? = null,
    onTabSelected: (ListingTypeTabValue) -> Unit = {},
    onSuggestionClick: (SrpAutocompleteSuggestionState) -> Unit = {},
    onSuggestionIndexClick: (suggestion: SrpAutocompleteSuggestionState, categoryIndex: Int) -> Unit = { _, _ -> },
    onSuggestionDelete: (SrpAutocompleteSuggestionState) -> Unit = {},
    onJbiImpression: (SrpAutocompleteSuggestionState) -> Unit = {}
) {
    Column(
        modifier = modifier.testTag("SrpAutocompleteMenu"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tab row is drawn only when a provider and a selected tab are supplied.
        if (provider != null && value != null) {
            // The selected value and onTabSelected go straight to the provider, so tab selection
            // state is owned by the caller.
            provider.Content(value, false, onTabSelected)
        }

        // The state is remembered, so scroll position survives recomposition. It is read both by
        // the LazyColumn and by the keyboard effect below.
        val listState = rememberLazyListState()
        LazyColumn(state = listState) {
            // Each category becomes one lazy item, so a category and all its suggestions compose
            // together rather than per suggestion. No keys are given, so items are matched by
            // position when the list changes.
            list.forEach { category ->
                item {
                    // onSuggestionIndexClick is handed over under the name onSuggestionAtIndex.
                    // Any category index it reports comes from SrpAutocompleteCategory, not from
                    // this loop.
                    SrpAutocompleteCategory(
                        state = category,
                        onSuggestionClick = onSuggestionClick,
                        onSuggestionDelete = onSuggestionDelete,
                        onSuggestionAtIndex = onSuggestionIndexClick,
                        onJbiImpression = onJbiImpression
                    )
                }
            }
        }

        // This is null when the composable is not hosted in an Activity, and then every keyboard
        // step below does nothing.
        val view = LocalActivity.current
        // The safe cast leaves keyboard null if the activity is missing or the service is not an
        // InputMethodManager, so the later call is skipped rather than throwing.
        val keyboard = view?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        // Hide the soft keyboard once the list starts scrolling.
        val isScrolling = listState.isScrollInProgress
        // Keying on isScrolling restarts the effect on every change. When a scroll starts, the
        // value flips to true and the keyboard is hidden. When the scroll ends, it flips to false
        // and the re-check on the next line skips the work.
        LaunchedEffect(isScrolling) {
            if (listState.isScrollInProgress) {
                // If nothing holds focus, there is no window token to use and the keyboard is left
                // alone. The 0 passes no extra hide flags.
                view?.currentFocus?.let { hideKeyboardView ->
                    keyboard?.hideSoftInputFromWindow(hideKeyboardView.windowToken, 0)
                }
            }
        }
    }
}

/**
 * A category with a single current-location row, an icon and no header.
 */
private val sampleCurrentLocationItem = SrpAutocompleteCategoryState(
    suggestions = listOf(
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.CURRENT_LOCATION,
            title = "Current Location"
        )
    ),
    iconResId = R.drawable.ic_cn_location_outline
)

private val sampleSuggestedSearches = SrpAutocompleteCategoryState(
    suggestions = listOf(
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SUGGESTED_SEARCH,
            title = "Homes in Seattle WA"
        ),
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SUGGESTED_SEARCH,
            title = "Seattle WA single-family homes"
        ),
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SUGGESTED_SEARCH,
            title = "Homes in Silverdale WA"
        )
    ),
    iconResId = R.drawable.ic_cn_search_outline,
    header = "Suggested searches"
)

private val sampleSavedSearches = SrpAutocompleteCategoryState(
    suggestions = listOf(
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SAVED_SEARCH,
            title = "For sale near 12345"
        ),
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SAVED_SEARCH,
            title = "Chicago condos with 2+ bathrooms"
        ),
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SAVED_SEARCH,
            title = "Hotlanta Move!"
        )
    ),
    iconResId = R.drawable.ic_cn_search_heart_outline,
    header = "Saved searches"
)

private val preTypeCategories = listOf(
    sampleCurrentLocationItem,
    sampleSearchHistory,
    sampleSuggestedSearches,
    sampleSavedSearches
)

/**
 * matchedText "Seattle" appears in each of the three titles. This category sets no header, unlike
 * the school and location samples.
 */
private val sampleQueryUnderstandingSuggestions = SrpAutocompleteCategoryState(
    suggestions = listOf(
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SEMANTIC_REGION,
            title = "Seattle WA homes"
        ),
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SEMANTIC_REGION,
            title = "Seattle WA single-family homes"
        ),
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SEMANTIC_REGION,
            title = "Seattle WA homes with 2+ bedrooms"
        )
    ),
    iconResId = R.drawable.ic_cn_search_outline,
    matchedText = "Seattle"
)

/**
 * This mixes SCHOOL and SCHOOL_DISTRICT types in one category and is the only sample here that
 * sets badgeText and subtitles.
 */
private val sampleSchoolSuggestions = SrpAutocompleteCategoryState(
    suggestions = listOf(
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SCHOOL,
            title = "Seattle Public Schools WA",
            subtitle = "Seattle, WA"
        ),
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SCHOOL,
            title = "Seattle Hill Elementary School",
            subtitle = "Everett, WA"
        ),
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SCHOOL_DISTRICT,
            title = "Seattle World School District",
            subtitle = "Seattle, WA"
        )
    ),
    iconResId = R.drawable.ic_cn_school_alternate_outline,
    matchedText = "Seattle",
    header = "Schools",
    badgeText = "NEW"
)

private val sampleLocations = SrpAutocompleteCategoryState(
    suggestions = listOf(
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.REGION,
            title = "Seattle, WA"
        ),
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.REGION,
            title = "Capitol Hill, Seattle, WA"
        ),
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.REGION,
            title = "Fremont, Seattle, WA"
        ),
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.REGION,
            title = "University District, Seattle, WA"
        )
    ),
    iconResId = R.drawable.ic_cn_location_outline,
    matchedText = "Seattle",
    header = "Locations"
)

/**
 * These three sample categories each set matchedText to "Seattle", in contrast to the categories
 * in preTypeCategories shown above.
 */
private val postTypeCategories = listOf(
    sampleQueryUnderstandingSuggestions,
    sampleSchoolSuggestions,
    sampleLocations
)
