/*
 * Turns one HomeSearchFilter into the three GraphQL input objects that are returned together:
 * school display filters, a listing-category rules filter and a property search query. All three
 * are built from the same filter in a single call. The injected GetSearchFilterInputs supplies the
 * filter block of the search query, and the rest is mapped directly from the filter's own fields.
 */
package com.galvedex.android.saved.search.impl.data.remote

import com.apollographql.apollo.api.Optional
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.filter.inputs.GetSearchFilterInputs
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchQueryInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchSortOptionsInput
import com.galvedex.android.webservices.queries.zggraph.type.RulesFilters
import com.galvedex.android.webservices.queries.zggraph.type.SchoolSearchFilters
import com.galvedex.android.webservices.queries.zggraph.type.SortOrderType
import com.galvedex.android.webservices.queries.zggraph.type.ZessComminglingCategory
import javax.inject.Inject

class ZessMutationInputBuilder @Inject constructor(
    private val getSearchFilterInputs: GetSearchFilterInputs,
) {

    /**
     * The Triple's order is schools, rules, query, and callers read it by position.
     */
    fun createSearchFilters(
        filter: HomeSearchFilter,
    ): Triple<SchoolSearchFilters, RulesFilters, PropertySearchQueryInput> {

        // Every school field is wrapped in Optional.present, so each is sent explicitly even when
        // it holds a default value, rather than left absent from the input.
        val schoolFilters = SchoolSearchFilters(
            showSchools = Optional.present(filter.showSchools),
            showUnrated = Optional.present(filter.showUnratedSchools),
            schoolLevels = Optional.present(filter.schoolLevels.toGqlSchoolLevel()),
            schoolRating = Optional.present(filter.minSchoolRating),
            schoolTypes = Optional.present(filter.schoolTypes.toGqlSchoolType()),
        )

        // Maps the listing category to the commingling enum; any value other than the three listed
        // falls back to UNKNOWN__, Apollo's catch-all for enum values outside the schema.
        val rulesFilters = RulesFilters(
            comminglingCategory = when (filter.listingCategoryFilter) {
                ListingCategoryFilter.MLS -> ZessComminglingCategory.RULES_APPLICABLE
                ListingCategoryFilter.NONMLS -> ZessComminglingCategory.RULES_NOT_APPLICABLE
                // ALL means both rule-bound and other listings, so it maps to COMMINGLED rather
                // than to either single category.
                ListingCategoryFilter.ALL -> ZessComminglingCategory.COMMINGLED
                else -> ZessComminglingCategory.UNKNOWN__
            },
        )

        // Sorting does not read the filter: it is always one user-chosen RECENTLY_CHANGED entry,
        // with sortByOption sent as false.
        val searchInput = PropertySearchQueryInput(
            searchContext = filter.getSearchContext(),
            filters = getSearchFilterInputs(filter),
            sortByOption = Optional.present(false),
            sortOptions = Optional.present(
                listOf(
                    PropertySearchSortOptionsInput(
                        isUserChoice = Optional.present(true),
                        sortOrder = Optional.present(SortOrderType.RECENTLY_CHANGED),
                    ),
                ),
            ),
        )

        return Triple(schoolFilters, rulesFilters, searchInput)
    }
}
