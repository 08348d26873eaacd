/*
 * Removes one keyword from the search filter when a keyword refinement is cleared. Stored keyword
 * entries may hold comma-separated lists, so they are split into single trimmed keywords first.
 */
package com.galvedex.android.home.search.filter.pills.usecase.removal

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.refinement.zggraph.GuidedSearchGetRefinementsQuery

@ContributesMultibinding(AppScope::class)
data object ClearKeywordFilterUseCase : ClearSearchRefinementFiltersUseCase {
    override fun invoke(
        searchFilter: HomeSearchFilter,
        filter: GuidedSearchGetRefinementsQuery.Filter
    ) {
        filter.onKeywordsFilterType?.keywords?.let { keywordsToBeRemoved ->
            if (keywordsToBeRemoved.isNotEmpty()) {
                val keywords =
                    searchFilter.keywords.map { it.split(",").map { keyword -> keyword.trim() } }
                        .flatten()
                        .toMutableList()
                // Only the first keyword of the removed filter is used, and remove drops only its
                // first match. For stored ["a, b", "c"] and removed ["b"], the result is ["a",
                // "c"]. With no match, the original entries are kept unsplit.
                val keywordRemoved = keywords.remove(keywordsToBeRemoved.first())
                if (keywordRemoved) {
                    searchFilter.keywords = keywords
                }
            }
        }
    }
}
