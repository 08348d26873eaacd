/*
 * Turns the autocomplete screen's raw inputs into SrpAutocompleteSuggestionState items: recent
 * searches, jump-back-in collections, saved searches, suggested strings and remote autocomplete
 * results. Each public builder is independent and returns a fresh list. The builders read only the
 * injected collaborators: string resources, the saved-search manager and the map search
 * repository's current filter chips. Recent-search building puts collection suggestions ahead of
 * stored searches and caps the merged list. Post-type building silently drops result types it
 * cannot map.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.statebuilder

import android.app.Application

import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.recent.search.database.data.RecentSearchType
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.srp.autocomplete.screen.impl.R
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.util.addSpacesBetweenDigitsIfNumeric
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType
import javax.inject.Inject

class SrpAutocompleteSuggestionStateBuilder @Inject constructor(
    private val appContext: Application,
    private val savedSearchManager: SaveSearchManagerInterface,
    private val mapSearchRepository: MapSearchRepository,
    private val stringProvider: StringProvider,
) {
    fun buildCurrentLocationSuggestion(): SrpAutocompleteSuggestionState =
        SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.CURRENT_LOCATION,
            title = appContext.getString(R.string.current_location_suggestion_title),
        )

    fun buildRecentSearchSuggestions(
        recentSearchesInfo: List<RecentSearchInfo>,
        isJbiEnabled: Boolean,
        jbiCollections: CollectionsQuery.Collections?,
        listingTypeTab: ListingTypeTabValue?,
    ): List<SrpAutocompleteSuggestionState> {
        // A null chip list counts as zero. Once five or more filter chips are active, neither
        // recent searches nor collections are suggested.
        val numberOfFilterChips = mapSearchRepository.chips.value?.size ?: 0
        if (numberOfFilterChips >= 5) return emptyList()

        val jbiSuggestions = jbiCollections?.modules
            ?.filter {
                // The category depends only on listingTypeTab, though it is recomputed for each
                // module. FOR_SALE and SOLD tabs match FOR_SALE collections, and any other tab,
                // including null, matches FOR_RENT. Null modules and modules without onCollection
                // are dropped, and null collections or modules give an empty list.
                val category =
                    when (listingTypeTab) {
                        ListingTypeTabValue.FOR_SALE,
                        ListingTypeTabValue.SOLD,
                        -> CollectionContentType.FOR_SALE
                        else -> CollectionContentType.FOR_RENT
                    }
                it?.contentType == category
            }?.mapNotNull { it?.onCollection }
            ?: emptyList()

        val jbiSuggestionStates =
            jbiSuggestions.map {
                SrpAutocompleteSuggestionState(
                    type = SrpAutocompleteSuggestionType.JUMP_BACK_IN_RECENT_SEARCH,
                    title = it.name,
                    subtitle = it.caption,
                    searchId = buildJbiRecentSearchId(it.name, it.caption),
                    contentDescription = it.name.addSpacesBetweenDigitsIfNumeric(),
                    isRemovable = true,
                )
            }

        // Recent searches whose regions are all covered by a jump-back-in collection are skipped
        val nonJbiSuggestions =
            recentSearchesInfo
                .mapNotNull {
                    // A recent search is kept if jump-back-in is off or if no collection covers
                    // it. A collection covers a search when its region id list is non-empty and
                    // every id also appears in the search's regionIds. For example, collection
                    // rids [1, 2] against search regions [1, 2, 3] intersect to size 2, which
                    // equals 2, so the search is dropped; rids [1, 4] would keep it. Collections
                    // with no region ids never cover anything.
                    if (!isJbiEnabled ||
                        jbiSuggestions.none { collection ->
                            val rids = collection.regions?.mapNotNull { region -> region?.rid } ?: emptyList()
                            rids.isNotEmpty() && rids.intersect(it.regionIds).size == rids.size
                        }
                    ) {
                        // When name is null the title falls back to the query, and the query is
                        // always the searchId. Removal is offered only when jump-back-in is
                        // enabled.
                        SrpAutocompleteSuggestionState(
                            type =
                                when (it.type) {
                                    RecentSearchType.TEXT -> SrpAutocompleteSuggestionType.RECENT_SEARCH
                                    RecentSearchType.SCHOOL -> SrpAutocompleteSuggestionType.RECENT_SCHOOL
                                    RecentSearchType.SCHOOL_DISTRICT -> SrpAutocompleteSuggestionType.RECENT_SCHOOL_DISTRICT
                                    RecentSearchType.POINT_OF_INTEREST -> SrpAutocompleteSuggestionType.RECENT_POINT_OF_INTEREST
                                },
                            title = it.name ?: it.query,
                            subtitle = it.description,
                            searchId = it.query,
                            contentDescription = (it.name ?: it.query).addSpacesBetweenDigitsIfNumeric(),
                            isRemovable = isJbiEnabled,
                        )
                    } else {
                        null
                    }
                }

        // Collections come first in the merged list. With three collections and four kept recent
        // searches, the result is the three collections followed by the first two recent searches.
        return (jbiSuggestionStates + nonJbiSuggestions).take(5)
    }

    /**
     * Only collection suggestions use this id, so it is computed the same way every time the same
     * name and caption appear.
     */
    private fun buildJbiRecentSearchId(
        title: String,
        description: String?,
    ): String =
        if (description != null) {
            stringProvider.getString(R.string.jbi_suggestion_search_id, title, description)
        } else {
            title
        }

    /**
     * Empty strings are filtered out and input order is kept. Only type and title are set, so
     * these suggestions carry no searchId or subtitle.
     */
    fun buildSuggestedSearchSuggestions(suggestedSearchStrings: List<String>): List<SrpAutocompleteSuggestionState> =
        suggestedSearchStrings
            .filterNot { it.isEmpty() }
            .map {
                SrpAutocompleteSuggestionState(
                    type = SrpAutocompleteSuggestionType.SUGGESTED_SEARCH,
                    title = it,
                )
            }

    fun buildSavedSearchSuggestions(): List<SrpAutocompleteSuggestionState> =
        savedSearchManager.getSavedSearchesForAutocomplete().map {
            // A missing subscriptionId becomes an empty searchId. updateCount stays null unless
            // newResultCount is at least one, so zero or negative counts are not passed on.
            SrpAutocompleteSuggestionState(
                type = SrpAutocompleteSuggestionType.SAVED_SEARCH,
                title = it.description,
                searchId = it.subscriptionId ?: "",
                updateCount = if (it.newResultCount > 0) it.newResultCount else null,
                contentDescription = it.description.addSpacesBetweenDigitsIfNumeric(),
            )
        }

    /**
     * Results are processed in input order, and each mapped result produces exactly one state, so
     * the output order follows the server's order.
     */
    fun buildPostTypeSuggestions(results: List<AutocompleteQuery.Result>): List<SrpAutocompleteSuggestionState> {
        val states = mutableListOf<SrpAutocompleteSuggestionState>()

        for (result in results) {
            // Any type outside the six mapped ones makes the when yield null. The elvis continue
            // then skips that result entirely instead of adding a placeholder.
            val suggestionType =
                when (result.type) {
                    SearchAssistanceResponseType.REGION -> SrpAutocompleteSuggestionType.REGION
                    SearchAssistanceResponseType.ADDRESS -> SrpAutocompleteSuggestionType.ADDRESS
                    SearchAssistanceResponseType.COMMERCIAL -> SrpAutocompleteSuggestionType.POINT_OF_INTEREST
                    SearchAssistanceResponseType.SEMANTIC_REGIONS -> SrpAutocompleteSuggestionType.SEMANTIC_REGION
                    SearchAssistanceResponseType.SCHOOL -> SrpAutocompleteSuggestionType.SCHOOL
                    SearchAssistanceResponseType.SCHOOL_DISTRICT -> SrpAutocompleteSuggestionType.SCHOOL_DISTRICT
                    else -> null
                } ?: continue

            // School results supply a display name. Every other type falls back to the id, which
            // is also used as the searchId for all types.
            val title = result.onSearchAssistanceSchoolResult?.name ?: result.id

            // Only school and school-district suggestions get a subtitle; every other type gets
            // null.
            val description =
                if (suggestionType == SrpAutocompleteSuggestionType.SCHOOL ||
                    suggestionType == SrpAutocompleteSuggestionType.SCHOOL_DISTRICT
                ) {
                    buildSchoolDescription(
                        city = result.onSearchAssistanceSchoolResult?.city,
                        state = result.onSearchAssistanceSchoolResult?.state,
                    )
                } else {
                    null
                }

            val state =
                SrpAutocompleteSuggestionState(
                    type = suggestionType,
                    title = title,
                    subtitle = description,
                    searchId = result.id,
                    contentDescription = title.addSpacesBetweenDigitsIfNumeric(),
                )

            states.add(state)
        }

        return states
    }

    /**
     * With both city and state present, the string resource formats them together. With only a
     * state it returns the state alone, and with neither it returns an empty string rather than
     * null. School suggestions therefore always carry a non-null subtitle.
     */
    private fun buildSchoolDescription(
        city: String?,
        state: String?,
    ) = if (city != null && state != null) {
        stringProvider.getString(R.string.school_description, city, state)
    } else {
        state ?: ""
    }
}
