/*
 * Builds a SavedSearchList of HomeSearchFilter objects from the user's saved searches returned by
 * GraphQL. Each saved search first gets fixed fields: id, name, unread count, email flag, school
 * and listing-category filters, and sale status. Its typed property filters are then sent to
 * injected converters looked up by GraphQL __typename. Converters marked as prioritized run over
 * all filters before the others, so later converters can overwrite their results. Inside AnyOf
 * groups only region converters are applied. A final rental rule fills in room and entire-place
 * flags when no room-for-rent filter was present.
 */
package com.galvedex.android.saved.search.impl.data.remote

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.ListingTypeFilter
import com.galvedex.android.data.NewSaleStatusFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.saved.search.impl.data.remote.filterconversion.ConvertToHomeSearchFilter
import com.galvedex.android.saved.search.impl.data.remote.filterconversion.PrioritizedConvertToHomeSearchFilter
import com.galvedex.android.saved.search.impl.data.remote.filterconversion.regions.BaseRegionConverter
import com.galvedex.android.savedsearch.gql.GetSavedSearchesForUserQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchContext
import com.galvedex.android.webservices.queries.zggraph.type.ZessComminglingCategory
import com.galvedex.android.webservices.queries.zggraph.type.ZessSavedSearchEmailFrequency
import javax.inject.Inject

class SavedSearchListConverter @Inject constructor(
    private val convertToHomeSearchFilter: @JvmSuppressWildcards Map<String, ConvertToHomeSearchFilter>,
) {
    /**
     * In zgraph, a saved search is represented by "SavedSearchWithFilter" response.
     */
    fun convertToSavedSearchList(savedSearchesWithFilterList: List<GetSavedSearchesForUserQuery.SavedSearchesWithFilter>): SavedSearchList {
        // One filter is added per input saved search, in input order.
        val searchList = SavedSearchList()
        for (savedSearchWithFilter in savedSearchesWithFilterList) {
            val filter = HomeSearchFilter().apply {
                setSubscriptionId(savedSearchWithFilter.encodedSubscriptionEnrollmentId)
                setDescription(savedSearchWithFilter.savedSearchDetails?.savedSearchName.orEmpty())
                // Adds to whatever count the new filter starts with; a null unread count adds 0.
                newResultCount += savedSearchWithFilter.unreadPropertyCount ?: 0
                // Either INSTANT or DAILY turns email on; any other frequency, or missing details,
                // leaves the flag as the new filter sets it.
                if (savedSearchWithFilter.savedSearchDetails?.emailFrequency == ZessSavedSearchEmailFrequency.INSTANT) {
                    isEmailNotification = true
                } else if (savedSearchWithFilter.savedSearchDetails?.emailFrequency == ZessSavedSearchEmailFrequency.DAILY) {
                    isEmailNotification = true
                }
                // School filters write straight into this same filter object.
                savedSearchWithFilter.schoolSearchFilters?.toHomeSearchFilter(filter = this)
                savedSearchWithFilter.rulesFilters?.apply {
                    // Runs only when rules filters exist; an unmatched or null category sets the
                    // listing category to null.
                    listingCategoryFilter = when (comminglingCategory) {
                        ZessComminglingCategory.RULES_APPLICABLE -> ListingCategoryFilter.MLS
                        ZessComminglingCategory.RULES_NOT_APPLICABLE -> ListingCategoryFilter.NONMLS
                        ZessComminglingCategory.COMMINGLED -> ListingCategoryFilter.ALL
                        else -> null
                    }
                }
                saleStatusFilter = NewSaleStatusFilter().apply {
                    // Cleared first so at most one status is set; null contexts leave no status at
                    // all.
                    setSaleStatusNone()

                    savedSearchWithFilter.contexts?.let {
                        when {
                            // FOR_RENT is checked before SOLD here, so contexts [SOLD, FOR_RENT]
                            // give RENTAL, while toSavedSearchStatusType gives RecentlySold for
                            // the same list.
                            it.contains(SearchContext.FOR_RENT) -> {
                                setSaleStatus(SaleStatus.RENTAL, true)
                            }
                            it.contains(SearchContext.SOLD) -> {
                                setSaleStatus(SaleStatus.RECENTLY_SOLD, true)
                            }
                            else -> {
                                setSaleStatus(SaleStatus.FOR_SALE, true)
                            }
                        }
                    }
                }
                listingTypeFilter = ListingTypeFilter().apply {
                    setListingTypeNone()
                }
                filterHiddenHomes = true
            }
            // Runs after the fixed fields, so converters can overwrite them; null filter entries
            // are dropped first.
            applyFiltersByPriority(
                filter,
                savedSearchWithFilter.propertySearchFilters?.filterNotNull().orEmpty(),
            )

            searchList.addSearch(filter)
        }

        return searchList
    }

    private fun applyFiltersByPriority(
        homeSearchFilter: HomeSearchFilter,
        propertySearchFilters: List<GetSavedSearchesForUserQuery.PropertySearchFilter>
    ) {
        // The converter map is split again for every saved search.
        val priorityFilters = mutableMapOf<String, ConvertToHomeSearchFilter>()
        val restFilters = mutableMapOf<String, ConvertToHomeSearchFilter>()

        // A converter counts as prioritized only if it implements
        // PrioritizedConvertToHomeSearchFilter; all others go to the second pass.
        convertToHomeSearchFilter.forEach { (key, converter) ->
            if (converter is PrioritizedConvertToHomeSearchFilter) {
                priorityFilters[key] = converter
            } else {
                restFilters[key] = converter
            }
        }

        var hasRoomForRentTypeFilters = false
        // The first pass finishes over every filter before any non-priority converter runs.
        propertySearchFilters.forEach { propertySearchFilter ->
            priorityFilters[propertySearchFilter.__typename]?.let { converter ->
                converter(
                    homeSearchFilter,
                    propertySearchFilter
                )
            }
        }

        propertySearchFilters.forEach { propertySearchFilter ->
            if (propertySearchFilter.__typename == "AnyOfFilterType") {
                // Only BaseRegionConverter entries inside an AnyOf group are applied; other
                // converters and unknown type names in the group are skipped, and a null anyOf
                // list does nothing.
                propertySearchFilter.onAnyOfFilterType?.anyOf?.forEach { anyOfFilter ->
                    val convertor = restFilters[anyOfFilter.__typename]
                    if (convertor is BaseRegionConverter) {
                        convertor(
                            homeSearchFilter,
                            anyOfFilter
                        )
                    }
                }
            } else {
                val propertySearchFilterTypeName = propertySearchFilter.__typename
                // A type name with no converter is skipped silently.
                restFilters[propertySearchFilterTypeName]?.let { converter ->
                    converter(
                        homeSearchFilter,
                        propertySearchFilter
                    )
                }
                // Recorded whatever the converter did, so any IsRoomForRentFilterType entry blocks
                // the default below.
                if (propertySearchFilter.__typename == "IsRoomForRentFilterType") {
                    hasRoomForRentTypeFilters = true
                }
            }
        }

        // Rental searches without a room-for-rent filter include both rooms and entire places
        if (homeSearchFilter.isIncludeOnlyRental && !hasRoomForRentTypeFilters) {
            // For example, a rental search whose filters lack IsRoomForRentFilterType ends with
            // both flags true; with that filter present, the flags stay as its converter left
            // them.
            homeSearchFilter.isRoomChecked = true
            homeSearchFilter.isEntirePlaceChecked = true
        }
    }
}
