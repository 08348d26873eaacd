/*
 * Turns autocomplete inputs into the category sections the search screen lists, each with an icon,
 * an optional header and its suggestion rows. There are two paths. The pre-type path builds fixed
 * sections from recent, suggested and saved searches. The post-type path builds one section per
 * server-sent category. Both leave the building of each row to the suggestion builder, and both
 * drop any section whose suggestion list comes back empty.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.statebuilder

import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.srp.autocomplete.screen.impl.R.string
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteCategoryState
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import javax.inject.Inject

class SrpAutocompleteCategoryStateBuilder
@Inject
constructor(
    private val suggestionStateBuilder: SrpAutocompleteSuggestionStateBuilder,
    private val stringProvider: StringProvider,
    private val logger: Logger,
) {
    // Builds the sections in display order: current location, recent, suggested, saved. The
    // location section is always given exactly one suggestion, so it always survives the empty
    // filter.
    fun buildPreTypeCategories(
        recentSearchesInfo: List<RecentSearchInfo>,
        suggestedSearchStrings: List<String>,
        isJbiEnabled: Boolean,
        jbiCollections: CollectionsQuery.Collections?,
        listingTypeTab: ListingTypeTabValue?,
    ): List<SrpAutocompleteCategoryState> {
        val currentLocationState = SrpAutocompleteCategoryState(
            suggestions = listOf(
                suggestionStateBuilder.buildCurrentLocationSuggestion()
            ),
            iconResId = drawable.ic_cn_location_outline
        )
        // The isJbiEnabled flag picks the header string. It is also passed on with the collections
        // and tab so the suggestion builder can shape the recent rows.
        val recentSearchesState = SrpAutocompleteCategoryState(
            suggestions = suggestionStateBuilder.buildRecentSearchSuggestions(recentSearchesInfo, isJbiEnabled, jbiCollections, listingTypeTab),
            iconResId = drawable.ic_cn_clock_outline,
            header = when(isJbiEnabled){
                true -> stringProvider.getString(string.jbi_recent_searches_category_header)
                false -> stringProvider.getString(string.recent_searches_category_header)
            }

        )
        val suggestedSearchesState = SrpAutocompleteCategoryState(
            suggestions = suggestionStateBuilder.buildSuggestedSearchSuggestions(suggestedSearchStrings),
            iconResId = drawable.ic_cn_search_outline,
            header = stringProvider.getString(string.suggested_searches_category_header)
        )
        val savedSearchesState = SrpAutocompleteCategoryState(
            suggestions = suggestionStateBuilder.buildSavedSearchSuggestions(),
            iconResId = drawable.ic_cn_search_heart_outline,
            header = stringProvider.getString(string.saved_searches_category_header)
        )

        // Empty sections are removed but order is kept. For example, with no recent searches the
        // result is location, suggested, saved.
        return listOf(
            currentLocationState,
            recentSearchesState,
            suggestedSearchesState,
            savedSearchesState
        ).filter { it.suggestions.isNotEmpty() }
    }

    // Each category's results are indexes into autocompleteResults. Indexes out of range are
    // logged and skipped. For example, indexes [0, 5] against a list of size 3 resolve to result 0
    // only.
    fun buildPostTypeCategories(
        search: String,
        categories: List<AutocompleteQuery.Category>,
        autocompleteResults: List<AutocompleteQuery.Result>
    ): List<SrpAutocompleteCategoryState> {
        return categories.mapNotNull { category ->
            val result = category.results
                .mapNotNull { index ->
                    autocompleteResults.getOrNull(index)
                        .apply {
                            if (this == null) {
                                logger.debug(
                                    "Could not find autocomplete result for index $index in " +
                                        "list of size ${autocompleteResults.size}"
                                )
                            }
                        }
                }

            // Only the first resolved result's type picks the icon. If nothing resolved or the
            // type is unlisted, this yields null, and the whole category is dropped by mapNotNull.
            when (result.firstOrNull()?.type) {
                SearchAssistanceResponseType.ADDRESS,
                SearchAssistanceResponseType.REGION,
                SearchAssistanceResponseType.COMMERCIAL -> drawable.ic_cn_location_outline

                SearchAssistanceResponseType.SCHOOL,
                SearchAssistanceResponseType.SCHOOL_DISTRICT -> drawable.ic_cn_school_alternate_outline

                SearchAssistanceResponseType.SEMANTIC_REGIONS -> drawable.ic_cn_search_outline

                else -> null
            }?.run {
                // Here this is the chosen icon resource. A missing highlight text becomes an empty
                // analytics header.
                val state = SrpAutocompleteCategoryState(
                    suggestions = suggestionStateBuilder.buildPostTypeSuggestions(result),
                    iconResId = this,
                    matchedText = search,
                    header = category.categoryDisplayName,
                    analyticsHeaderText = category.categoryHighlightText ?: ""
                )

                // Resolved results can still produce no suggestions, and such categories are
                // logged and dropped.
                if (state.suggestions.isNotEmpty()) {
                    state
                } else {
                    logger.debug("Category `${state.header}` has no suggestions")
                    null
                }
            }
        }
    }
}
