/*
 * Backs the onboarding saved-search flow with remote work: autocomplete suggestions, location
 * validation, a home count for a filter, and saving a filter as a saved search. Each public method
 * runs on the IO dispatcher and returns an Either, with failures as a left OnboardingError. The
 * two GraphQL lookups share executeApolloCall, which turns a network failure into NetworkError and
 * missing data into UnknownError. The count and save methods use their own runCatching blocks, and
 * the save method turns the save manager's listener callbacks into a single suspended result.
 */
package com.galvedex.android.onboarding.data

import android.content.Context
import com.apollographql.apollo.api.Operation
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.SavedSearchList
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.functional.Either
import com.galvedex.android.onboarding.data.mappers.toLocationData
import com.galvedex.android.onboarding.domain.savedsearch.OnboardingSavedSearchRepository
import com.galvedex.android.onboarding.domain.savedsearch.model.LocationData
import com.galvedex.android.onboarding.domain.savedsearch.model.OnboardingError
import com.galvedex.android.onboarding.domain.savedsearch.util.setDescription
import com.galvedex.android.propertysearch.PropertySearchApiController
import com.galvedex.android.re.ui.SaveSearchUtilInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchCommand
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchErrorCode
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface.SavedSearchListener
import com.galvedex.android.util.ZGeoPoint
import com.galvedex.android.webservices.api.autocomplete.ZGGraphAutoCompleteApi
import com.galvedex.android.webservices.api.queryunderstanding.QueryUnderstandingApiInput
import com.galvedex.android.webservices.api.queryunderstanding.ZGGraphQueryUnderstandingApi
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.hdp.integrations.GetZRectResults2Api
import com.galvedex.android.webservices.property.PropertySearchResult
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Implementation of the OnboardingSavedSearchRepository interface.
 * Handles all onboarding search and save operations including autocomplete,
 * location validation, and saved search management.
 */
@ContributesBinding(AppScope::class)
class OnboardingSavedSearchRepositoryImpl @Inject constructor(
    private val zgGraphAutoCompleteApi: ZGGraphAutoCompleteApi,
    private val zgGraphQueryUnderstandingApi: ZGGraphQueryUnderstandingApi,
    private val propertySearchApiController: PropertySearchApiController,
    private val saveSearchManager: SaveSearchManagerInterface,
    private val saveSearchUtil: SaveSearchUtilInterface,
    private val context: Context,
    private val dispatcher: CoroutineDispatcherProvider
) : OnboardingSavedSearchRepository {

    // Runs the call on the IO dispatcher and maps its data, network failures and exceptions to an Either
    private suspend fun <T : Operation.Data, R> executeApolloCall(
        call: ZillowApolloCall<out T>,
        onSuccess: (T) -> Either<OnboardingError, R>
    ): Either<OnboardingError, R> = withContext(dispatcher.io) {
        // Only execute() is guarded here; the onSuccess mapping runs later, inside fold, so
        // anything it throws is not caught by this block.
        runCatching {
            call.execute()
        }.fold(
            onSuccess = { response ->
                when (response) {
                    is ZillowApolloResponse.NetworkFailure -> Either.left(OnboardingError.NetworkError())
                    is ZillowApolloResponse.Response ->
                        response.response.data?.let(onSuccess) ?: Either.left(OnboardingError.UnknownError())
                }
            },
            onFailure = {
                Either.left(OnboardingError.UnknownError(cause = it))
            }
        )
    }

    /**
     * Asks only for zip codes, cities and neighborhoods, and returns the ids of the results in the
     * order the server sent them.
     */
    override suspend fun fetchAutocompleteSuggestions(
        query: String,
        lastKnownLocation: ZGeoPoint?
    ): Either<OnboardingError, List<String>> = executeApolloCall(
        zgGraphAutoCompleteApi.getApiCall(
            query = query,
            lastKnownLocation = lastKnownLocation,
            resultTypes = listOf(
                SearchAssistanceResultType.ZIPCODES,
                SearchAssistanceResultType.CITIES,
                SearchAssistanceResultType.NEIGHBORHOODS
            )
        )
    ) { data ->
        when (val response = data.zgsAutocompleteRequest) {
            // A missing request payload is reported as AutocompleteError rather than the
            // UnknownError that executeApolloCall uses for missing data.
            null -> Either.left(OnboardingError.AutocompleteError())
            else -> {
                // Null entries and entries with a null id are dropped, so results [A, null,
                // {id=null}] give ["A"], while a null results list leaves suggestions null.
                val suggestions = response.results?.mapNotNull { it?.id }
                // An empty results list still counts as success and yields Right(emptyList()).
                if (suggestions != null) {
                    Either.right(suggestions)
                } else {
                    Either.left(OnboardingError.AutocompleteError())
                }
            }
        }
    }

    /**
     * All mapping, including any failure case, is left to toLocationData, which already returns
     * the Either this method passes through.
     */
    override suspend fun validateLocation(query: String): Either<OnboardingError, LocationData> =
        executeApolloCall(
            zgGraphQueryUnderstandingApi.queryUnderstanding(QueryUnderstandingApiInput(query, null))
        ) { data ->
            data.toLocationData()
        }

    /**
     * Runs one property search and returns only nonZestimateHomesAvailableOnServerCount from it,
     * not the homes themselves.
     */
    override suspend fun getHomesResultsCount(searchFilter: HomeSearchFilter): Either<OnboardingError, Int> =
        withContext(dispatcher.io) {
            // Exceptions from building the input or from the request become UnknownError carrying
            // the exception as its cause.
            runCatching {
                val input = GetZRectResults2Api.PropertySearchApiInput(
                    searchFilter,
                    ServerSortOrder.DEFAULT,
                    null,
                    pageParams = PageParams(1, 1)
                )
                propertySearchApiController.requestPropertySuspend(input)
            }.fold(
                onSuccess = { results ->
                    val response: PropertySearchResult? = results.response
                    when {
                        // The error is checked first, so a result with both an error and a
                        // response is still a NetworkError.
                        results.error != null -> Either.left(OnboardingError.NetworkError())
                        // No error but no response is not treated as a zero count; it is an
                        // UnknownError.
                        response == null -> Either.left(OnboardingError.UnknownError())
                        else -> Either.right(response.nonZestimateHomesAvailableOnServerCount)
                    }
                },
                onFailure = {
                    Either.left(OnboardingError.UnknownError(cause = it))
                }
            )
        }

    /**
     * The method only ever yields Right(true) on success; a failed save is always a left value.
     */
    override suspend fun createSavedSearch(searchFilter: HomeSearchFilter): Either<OnboardingError, Boolean> =
        withContext(dispatcher.io) {
            // setDescription changes the caller's searchFilter itself, so the caller sees the new
            // description even if the save then fails.
            runCatching {
                // Describe the saved search by its location
                searchFilter.setDescription(saveSearchUtil.getLocationDescription(context, searchFilter))

                // Suspends until one listener callback or the false-return branch below resumes
                // the coroutine with a result.
                suspendCancellableCoroutine<Either<OnboardingError, Boolean>> { continuation ->
                    val listener = object : SavedSearchListener {
                        // The start callback does not resume, so the coroutine stays suspended
                        // until success or failure arrives.
                        override fun onSaveSearchStart(cmd: SavedSearchCommand) {}

                        // The returned list is ignored; reaching this callback is enough to report
                        // success.
                        override fun onSavedSearchSuccess(cmd: SavedSearchCommand, list: SavedSearchList?) {
                            continuation.resume(Either.right(true))
                        }

                        override fun onSaveSearchFailure(
                            cmd: SavedSearchCommand,
                            errorCode: SavedSearchErrorCode,
                            msg: String,
                            list: SavedSearchList,
                        ) {
                            // Only SERVER_ERROR maps to NetworkError; every other code becomes
                            // UnknownError whose cause carries the manager's message.
                            val error = when (errorCode) {
                                SavedSearchErrorCode.SERVER_ERROR -> OnboardingError.NetworkError()
                                else -> OnboardingError.UnknownError(cause = Exception(msg))
                            }
                            continuation.resume(Either.left(error))
                        }
                    }

                    // The listener must be built before this call, since the manager reports the
                    // outcome through it.
                    val isSuccess = saveSearchManager.addSavedSearch(searchFilter, listener, true)
                    // A false return means the save never started, so no callback will resume the
                    // coroutine; it must be resumed here instead.
                    if (!isSuccess) {
                        continuation.resume(Either.left(
                            OnboardingError.UnknownError(
                                cause = Exception("Failed to start save search operation")
                            )
                        ))
                    }
                }
            }.getOrElse {
                // Exceptions from the description step or from setting up the save become
                // UnknownError carrying the exception as its cause.
                Either.left<OnboardingError, Boolean>(OnboardingError.UnknownError(cause = it))
            }
        }
}
