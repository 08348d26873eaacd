/*
 * Holds the autocomplete screen's state in mutable fields and publishes snapshots of it as
 * SrpAutocompleteDomain on a shared flow. Callers set fields and then call updateDomain, which
 * launches on the app scope, refreshes the Jump Back In flag and emits a snapshot built from the
 * fields as they are when that coroutine runs, not when it was launched. Search responses arrive
 * through onAutocompleteSearchResultsUpdated and are applied only when their prefix equals the
 * current search. updateJbiCollections re-checks the same flag, fetches collections if allowed and
 * then emits through updateDomain.
 */
package com.galvedex.android.srp.autocomplete.screen.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.recent.search.database.data.RecentSearchInfo
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.srp.autocomplete.screen.repository.domain.SrpAutocompleteDomain
import com.galvedex.android.ui.R
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.util.Logger
import com.galvedex.android.webservices.ZuidProvider
import com.galvedex.android.webservices.api.collections.ZgGraphCollectionsApi
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.gdp.CollectionsQuery
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Implementation of
 * @see [SrpAutocompleteScreenRepository]
 */
@Singleton
@ContributesBinding(AppScope::class)
class SrpAutocompleteScreenRepositoryImpl @Inject constructor(
    stringProvider: StringProvider,
    private val appCoroutineScope: CoroutineScope,
    private val buildInfo: BuildInfo,
    private val activityProvider: ActivityProvider,
    private val zgGraphCollectionsApi: ZgGraphCollectionsApi,
    private val zuidProvider: ZuidProvider,
    private val analytics: REUIAnalyticsInterface,
    private val telemetry: Telemetry,
    private val featureFlagManager: FeatureFlagManager,
    private val logger: Logger
) : SrpAutocompleteScreenRepository {

    /**
     * Created with no replay, so a snapshot emitted while nothing collects is dropped, and emit
     * waits for each active collector.
     */
    private val _domainFlow = MutableSharedFlow<SrpAutocompleteDomain>()
    override val domainFlow = _domainFlow.asSharedFlow()
    override var isInNlsEditMode: Boolean = false
    override var isJbiEnabled: Boolean = false
    override var jbiCollections: CollectionsQuery.Collections? = null
    override var searchBarManager: SrpSearchBarManager? = null
    override var showRecentSearches: Boolean = false
    override var search: String = ""
    override var recentSearches: List<RecentSearchInfo> = emptyList()
    /**
     * Only the rentals app starts with two localized suggestions; every other app starts with
     * none.
     */
    override var suggestedSearches: List<String> = when (buildInfo.app) {
        App.RENTALS -> listOf(
            stringProvider.getString(R.string.suggested_search_for_rent),
            stringProvider.getString(com.galvedex.android.ui.base.resources.R.string.suggested_search_recently_sold)
        )
        else -> emptyList()
    }
    override var postTypeCategoryInfo: List<AutocompleteQuery.Category> = emptyList()
    override var autocompleteResults: List<AutocompleteQuery.Result> = emptyList()

    override fun updateDomain() {
        appCoroutineScope.launch {
            updateJbiFeatureFlag()
            // The flag is refreshed first so the snapshot's isJbiEnabled and jbiCollections agree
            // with the current login and flag state.
            val domain = SrpAutocompleteDomain(
                search = search,
                recentSearches = recentSearches,
                showRecentSearches = showRecentSearches,
                suggestedSearches = suggestedSearches,
                postTypeCategoryInfo = postTypeCategoryInfo,
                autocompleteResults = autocompleteResults,
                isJbiEnabled = isJbiEnabled,
                jbiCollections = if (isJbiEnabled) jbiCollections else null
            )
            _domainFlow.emit(domain)
        }
    }

    /**
     * Emits a snapshot with an empty search and no results; recent and suggested searches are
     * kept.
     */
    override fun clearAutocompleteSuggestions() {
        search = ""
        postTypeCategoryInfo = emptyList()
        autocompleteResults = emptyList()
        updateDomain()
    }

    override fun onAutocompleteSearchResultsUpdated(
        prefix: String?,
        categories: kotlin.collections.List<AutocompleteQuery.Category>?,
        results: kotlin.collections.ArrayList<AutocompleteQuery.Result>?
    ) {
        val prefixLength = prefix.orEmpty().length
        // Drops responses for text the user has since changed; search is never null, so a null
        // prefix never matches.
        if (prefix == search) {
            postTypeCategoryInfo = categories ?: emptyList()
            autocompleteResults = results ?: emptyList()

            // Short prefixes show the result ids as the suggestion row
            suggestedSearches = if (prefixLength >= 3) {
                suggestedSearches
            } else {
                results?.map { it.id } ?: emptyList()
            }

            updateDomain()
        }

        // Runs whether or not the response matched the current search, for every prefix of three
        // or more characters.
        if (prefixLength >= 3) {
            activityProvider.useForegroundActivity {
                analytics.trackAutocompleteResultReturned(it)
            }
            val attributes = hashMapOf<String, Any?>(
                "ac_character_count" to prefix.orEmpty().length
            )
            // Ends the autocomplete transaction, tagging it with the prefix length.
            val updateTransaction = Telemetry.TransactionStop(
                "GOLDEN_PATH_AUTOCOMPLETE_COMPOSE",
                attributes
            )
            telemetry.stopTransaction(updateTransaction)
        }
    }

    /**
     * Address results are ignored; only autocomplete results update the screen.
     */
    override fun onAddressSearchResultsUpdated(
        prefix: String?,
        result: ArrayList<String>?
    ) {
    }

    override fun updateJbiCollections() {
        appCoroutineScope.launch {
            updateJbiFeatureFlag()
            // Clears the collections without emitting; the next updateDomain hides them anyway.
            if (!isJbiEnabled) {
                jbiCollections = null
                return@launch
            }

            // Requests Jump Back In collections for both for-sale and for-rent content.
            val response = zgGraphCollectionsApi.getApiResponse(
                ZgGraphCollectionsApi.CollectionsExperience.JUMP_BACK_IN_APPS,
                listOf(CollectionContentType.FOR_SALE, CollectionContentType.FOR_RENT)
            )

            // A null response also fails this check, so it is logged and clears the collections
            // like an error response.
            jbiCollections = if (response?.hasErrors() == false) {
                response.data?.collections
            } else {
                logger.debug("JBI Collections API error. data: ${response?.data} errors: ${response?.errors}")
                null
            }

            updateDomain()
        }
    }

    /**
     * Without a ZUID the feature is off; with one it needs the flag on and a non-rentals app, so
     * the rentals app never enables it.
     */
    private suspend fun updateJbiFeatureFlag() {
        if (zuidProvider.getZuid() == null) {
            isJbiEnabled = false
            return
        }
        isJbiEnabled =
            featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_JBI_RECENT_SEARCHES) &&
                    buildInfo.app != App.RENTALS
    }
}
