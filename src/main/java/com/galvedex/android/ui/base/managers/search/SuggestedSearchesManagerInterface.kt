package com.galvedex.android.ui.base.managers.search

import com.galvedex.android.data.BuildingIdInfo
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.recent.search.database.data.RecentSearchType
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.UserSearchContext

/**
 * Manager to store and retrieve the suggested searches
 */
interface SuggestedSearchesManagerInterface {
    /**
     * Every result callback carries the prefix the server actually queried against. This lets a
     * receiver drop results for an older prefix once the user has typed further. Results for one
     * query may arrive across several calls. getMatchingSearches and getYourHomeMatchingSearches
     * also return a list directly, which is empty when nothing matches. Because the listener is
     * nullable, a caller that only wants the direct result can pass null.
     */
    interface SuggestedSearchCallback {
        /**
         * Callback when new search results have arrived
         * @param prefix The query prefix string that the server queried against
         * @param result The ArrayList of auto complete comboCandidates
         */
        fun onAddressSearchResultsUpdated(prefix: String?, result: ArrayList<String>?)

        /**
         * Callback when new search results have arrived
         * @param prefix The query prefix string that the server queried against
         * @param result The ArrayList of auto complete comboCandidates
         */
        fun onRegionSearchResultUpdated(prefix: String?, result: ArrayList<String>?) {
        }

        /**
         * Callback when new address search results have arrived based on the search prefix
         * @param prefix The query prefix string that the server queried against
         * @param result The ArrayList of auto complete addresses comboCandidates
         */
        fun onRegionAddressSearchResultsUpdated(prefix: String?, result: ArrayList<String>?) {
        }

        /**
         * Callback when new autocomplete results have arrived based on the search prefix
         * @param prefix The query prefix string that the server queried against
         * @param categories The categories the results are grouped in
         * @param results The autocomplete results
         */
        fun onAutocompleteSearchResultsUpdated(
            prefix: String?,
            categories: List<AutocompleteQuery.Category>?,
            results: ArrayList<AutocompleteQuery.Result>?
        ) {
        }
    }

    /**
     * Given the query text, return addresses stored on the server that match.  If multiple results are
     * available then they may be returned in multiple calls to the passed in listener.  ArrayList will be
     * of zero length if there are no results.
     *
     * @param query The requested query.
     * @param addressListener The callback object to return the results to.
     * @param currLocation The current location
     * @return The ArrayList of auto complete addresses comboCandidates.
     */
    fun getMatchingSearches(
        query: String?,
        addressListener: SuggestedSearchCallback?,
        currLocation: ZGeoPoint?
    ): ArrayList<String>

    /**
     * Given the query text, return the recent searches that match, and look the query up on the
     * autocomplete server; its categories and results reach the listener later through
     * [SuggestedSearchCallback.onAutocompleteSearchResultsUpdated].
     *
     * @param query The requested query.
     * @param addressListener The callback object to return the autocomplete results to.
     * @param showRecents Whether the matching recent searches are returned.
     * @param multiRegion The ids of the regions already searched, comma separated.
     * @param bounds The map's current bounds.
     * @param userSearchContext What kind of homes the user searches for.
     * @param includeSemanticResults Whether semantic (NLS) suggestions are asked for too.
     * @return The recent searches matching the query.
     */
    fun getMatchingSearches(
        query: String?,
        addressListener: SuggestedSearchCallback?,
        showRecents: Boolean,
        multiRegion: String? = null,
        bounds: ZGeoRect? = null,
        userSearchContext: UserSearchContext? = null,
        includeSemanticResults: Boolean = false
    ): List<RecentSearchInfo>

    /**
     * The building of the autocomplete suggestion whose text is [query], if any.
     */
    fun getBuildingFromQuery(query: String?): BuildingIdInfo?

    /**
     * The school result of the autocomplete suggestion whose text is [query], if any.
     */
    fun getSchoolFromQuery(query: String?): AutocompleteQuery.Result?

    /**
     * Gets the matching searches for the claim module component
     *
     * @param query the query string
     * @param addressListener the callback object to return results to
     * @param currLocation  the current location
     */
    fun getYourHomeMatchingSearches(
        query: String?,
        addressListener: SuggestedSearchCallback?,
        currLocation: ZGeoPoint?
    ): ArrayList<String>

    /**
     * Add this query to the recent searches list.
     * @param query The query to add.
     */
    fun addRecentSearch(query: String)

    /**
     * Add this query to the recent searches list, with what was searched for.
     * @param query The query to add.
     * @param name The display name (a school's name), if any.
     * @param description The subtitle (a school's place), if any.
     * @param type What the search was made for.
     * @param regionIds The regions the search covered.
     */
    fun addRecentSearch(
        query: String?,
        name: String?,
        description: String?,
        type: RecentSearchType,
        regionIds: List<Int>
    )

    /**
     * Remove this query from the recent searches list.
     */
    fun removeRecentSearch(query: String?)

    /**
     * Add this query to the recent searches list, marked as the uncorrected form of a
     * spell-corrected query.
     */
    fun addSpellCorrectedQuery(query: String?)

    /**
     * Whether this query was added with [addSpellCorrectedQuery].
     */
    fun isQuerySpellCorrected(query: String?): Boolean

    /**
     * Records the suggestion the user picked and its position in the list.
     */
    fun setIndexForSelection(query: String?, index: Int)

    fun setFromAutocompleteSuggestions(value: Boolean)

    fun setFromRecentSearch(value: Boolean)

    fun setFromSuggestedSearch(value: Boolean)

    fun setFromJumpBackIn(value: Boolean)

    fun isFromJumpBackIn(): Boolean

    /**
     * Add a recent search address in the claim module's autocompletetextview
     */
    fun addRecentYourHomeSearch(query: String)

    /**
     * Get the recent searches list.  The result is in newest to oldest order
     * @return The recent searches.
     */
    val recentSearches: List<String>?

    /**
     * Gets the previous saved searches for the claim module component
     */
    val yourHomesRecentSearches: List<String>?

    /**
     * Helper to provide the zoom region id for the requested query.
     */
    fun getRegionIdFromQuery(query: String?): Int
}
