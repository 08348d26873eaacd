/*
 * Fetches home recommendation collections for sale and for rent from the collections GraphQL
 * query, looks up full home details for each recommended id, and caches the resulting modules,
 * tracing id or error per recommendation context. Callers go through getHomeRecommendationsList,
 * which answers from the cache or starts an IO coroutine running getHomeRecommendationsV4, then
 * reports back through the callback. Results are stored by setResponses, errors by the two error
 * handlers, and the single-item getters read only that stored state. The maps are guarded by the
 * instance lock, since IO coroutines write them while callers read them. A logout listener,
 * registered on first use, clears everything and cancels running work.
 */
package com.galvedex.android.homerecs

import android.app.Activity
import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.HomeRecommendationTag
import com.galvedex.android.homerecs.HomeRecommendationsManager.HomeRecommendationsManagerListener
import com.galvedex.android.data.PhotoLinks
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.reporting.BreadcrumbParams
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.exception.property.claim.UserNotLoggedInException
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.api.collections.ZgGraphCollectionsApi
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the HomeRecommendationsManager in AppScope, so one instance and one
 * cache serve the whole app.
 */
@ContributesBinding(AppScope::class)
class HomeRecommendationsManagerImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private var zgGraphCollectionsApi: ZgGraphCollectionsApi,
    private val buildInfo: BuildInfo,
    private val errorReporter: ErrorReporter,
    private val telemetry: Telemetry
) : HomeRecommendationsManager {
    /**
     * Set on the first call to initializeLoginManager; every public entry point calls that before
     * touching loginManager.
     */
    private lateinit var loginManager: LoginManager
    /**
     * A var so reset can replace a cancelled scope; a cancelled scope cannot launch again.
     */
    private var managerScope: CoroutineScope = MainScope()

    /**
     * Listeners that are notified when the home recommendations change.
     */
    private val permanentListeners = HashSet<HomeRecommendationsManagerListener>()

    /**
     * Cached successful modules per context; the presence of a key, even with an empty list,
     * counts as a cached success in getHomeRecommendationsList.
     */
    private val moduleResponses =
        mutableMapOf<HomeRecommendationsApi.HomeRecommendationContext, List<HomeRecModule>>()

    /**
     * Tracing id per context, written together with moduleResponses in setResponses; it may be
     * null.
     */
    private val tracingId = mutableMapOf<HomeRecommendationsApi.HomeRecommendationContext, String?>()

    /**
     * Last error per context, served from the cache when no refresh is forced.
     */
    private val errors =
        mutableMapOf<HomeRecommendationsApi.HomeRecommendationContext, HomeRecommendationsApi.HomeRecommendationsApiError>()

    /**
     * Bridges the callback-based home lookup into a suspend call that resumes exactly once.
     */
    private suspend fun getHomeInfoContainer(zpids: List<Int>): ApiResponse<HomeInfoContainer, IGetError<*>> =
        suspendCoroutine { continuation ->
            if (zpids.isEmpty() || zpids.size > 1000) {
                // An empty list, or more than 1000 ids, skips the lookup and resumes with an empty
                // container. The caller sends at most 500 ids per page, so in practice this covers
                // a page with no usable ids.
                continuation.resume(ApiResponse(HomeInfoContainer()))
            } else {
                HomeLookupApiController.callHomeLookupV3(
                    HomeLookupApi.HomeLookupApiInput(zpids.toTypedArray()),
                    object : HomeLookupApi.IHomeLookupApiV3Callback {
                        override fun onApiCallStart(input: HomeLookupApi.HomeLookupApiInput) = Unit

                        override fun onApiCallEnd(
                            input: HomeLookupApi.HomeLookupApiInput,
                            response: ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError>
                        ) {
                            // On success, the PropertyInfoContainer is converted to a
                            // HomeInfoContainer; otherwise the lookup error is passed on with no
                            // response, which the caller treats as a failure.
                            continuation.resume(
                                response.response?.let { ApiResponse(HomeInfoContainer.createFromPropertyInfoContainer(it)) }
                                    ?: ApiResponse(response.error)
                            )
                        }
                    }
                )
            }
        }

    private fun initializeLoginManager() {
        // Guards against adding a second logout listener on later calls.
        if (!::loginManager.isInitialized) {
            loginManager = LoginManager.getInstance()
            loginManager.addListener(object : LoginManagerInterface.LoginListener {
                override fun onLoginEnd(responseCode: Int, status: Int, activity: Activity?) {
                    // No-op
                }

                override fun onLogoutEnd() {
                    // Logging out drops all cached recommendations, because they belong to the
                    // signed-in user.
                    reset()
                }
            })
        }
    }

    /**
     * This method requests the home recommendations from the HomeRecsApi
     * @param homeRecContext: The context for the location in the UI where these home recommendations will be served.
     * @param callback: The callback to be executed when the request is completed
     */
    private fun requestHomeRecommendations(
        homeRecContext: HomeRecommendationsApi.HomeRecommendationContext,
        callback: HomeRecommendationsApiCallback
    ) {
        // Always delegates to the V4 collections path.
        requestHomeRecommendationsV4(homeRecContext, callback)
    }

    /**
     * Requests home recommendations through the collections query, covering for sale and for rent homes
     */
    private fun requestHomeRecommendationsV4(
        context: HomeRecommendationsApi.HomeRecommendationContext,
        callback: HomeRecommendationsApiCallback
    ) {
        // The API calls are made in a coroutine that runs on the IO dispatcher.
        managerScope.launch(dispatcherProvider.io) {
            // Runs on the IO dispatcher and suspends through the collections query and each
            // details lookup in turn.
            val homeRecsApiResults = getHomeRecommendationsV4()

            val graphQlErrors = homeRecsApiResults.graphQlErrors
            val restError = homeRecsApiResults.restError

            // GraphQL errors take priority over a REST lookup error. Only when neither is present
            // are the modules treated as a success, even if the list is empty.
            if (graphQlErrors.isNotEmpty()) {
                handleGraphQlApiErrors(graphQlErrors, context, callback)
            } else if (null != restError) {
                handleRestApiError(restError, context, callback)
            } else {
                handleApiSuccess(homeRecsApiResults.tracingId, homeRecsApiResults.modules, context, callback)
            }
        }
    }

    private suspend fun getHomeRecommendationsV4(): HomeRecsApiResults {
        val response = zgGraphCollectionsApi.getApiResponse(
            ZgGraphCollectionsApi.CollectionsExperience.COLLECTIONS_UPDATES_TAB,
            listOf(CollectionContentType.FOR_SALE, CollectionContentType.FOR_RENT)
        )
        // A null response skips this branch and falls through to empty modules.
        if (null != response && response.hasErrors()) {
            return HomeRecsApiResults(
                graphQlErrors = response.errors ?: emptyList()
            )
        }
        // Null modules and tags are removed; these lists stay null only when the response or its
        // collections are missing.
        val collectionModules = response?.data?.collections?.modules?.filterNotNull()
        val trackingTags = response?.data?.collections?.trackingTags?.filterNotNull()

        // Each recommendation is paired with its module so that its content type and collection
        // name survive flattening. For example, a for-sale module with 3 recs and a for-rent
        // module with 2 give 5 pairs.
        val recommendations = collectionModules
            ?.filter { it.contentType in listOf(CollectionContentType.FOR_SALE, CollectionContentType.FOR_RENT) }
            ?.flatMap { module -> module.onCollection?.recs?.filterNotNull()?.map { it to module } ?: emptyList() }
            ?: emptyList()

        // Detail lookups run in pages of 500, one after another. For example, 1200 recs give pages
        // of 500, 500 and 200.
        val zpidToRecs = recommendations.chunked(500).map { page ->
            val zpids = page.mapNotNull { it.first.id?.value?.toInt() }
            val detailsApiResponse = getHomeInfoContainer(zpids)
            val detailsResponse = detailsApiResponse.response
            val detailsError = detailsApiResponse.error
            // The first page whose lookup fails ends the whole method with that error, discarding
            // pages already resolved.
            if (null == detailsResponse) {
                val dataMap = HashMap<String, Any>().apply {
                    put("Reason", "/v3/mobile-search/homes/lookup returned an error")
                    detailsError?.let {
                        it.errorMsg?.let { errorMsg -> put("errorMsg", errorMsg) }
                        it.httpErrorCode?.let { httpErrorCode -> put("httpErrorCode", httpErrorCode) }
                    }
                }

                telemetry.logEvent(
                    Telemetry.Event(
                        eventName = "HomeInfoLookupError",
                        customData = dataMap
                    )
                )

                // A non-local return from getHomeRecommendationsV4, allowed because map is inline.
                return HomeRecsApiResults(
                    restError = detailsError
                )
            }
            page.mapNotNull { (rec, module) ->
                val zpid = rec.id?.value?.toInt()
                val collectionId = module.onCollection?.name
                // A home missing from the lookup result is logged, reported to telemetry and left
                // as a breadcrumb, then dropped.
                val home = zpid?.let { detailsResponse.getHome(it) }
                val homeRecommendation = if (null == home) {
                    val message = "HomeInfo not found for recommended home zpid ${zpid}"
                    ZLog.error(message)
                    val dataMap = HashMap<String, Any?>().apply {
                        put("Reason", message)
                        put("zpid", zpid)
                        // Each collection tracking tag is added under its type as the key, so the
                        // event can be correlated with the collection.
                        trackingTags?.let { tags ->
                            tags.forEach { tag ->
                                put(tag.type, tag.value)
                            }
                        }
                    }
                    telemetry.logEvent(
                        Telemetry.Event(
                            eventName = "HomeRec_Zpid_NotFound",
                            customData = dataMap
                        )
                    )
                    errorReporter.addBreadcrumb(BreadcrumbParams(message))
                    null
                } else if ((listOf<CollectionContentType?>(null, CollectionContentType.FOR_SALE)
                        .contains(module.contentType) && !(App.RENTALS == buildInfo.app || home.isNFS || home.isPending || home.saleStatusForHDP == SaleStatus.RENTAL)) ||
                    (module.contentType == CollectionContentType.FOR_RENT && home.saleStatusForHDP == SaleStatus.RENTAL)
                ) {
                    HomeRecommendation(
                        home = home,
                        collectionTrackingTags = trackingTags?.associate { it.type to it.value },
                        collectionId = collectionId,
                        recsTags = rec.recsTags?.filterNotNull()?.map { tag -> HomeRecommendationTag(tag.type, tag.value) },
                        collectionType = module.contentType?.name,
                        heroImage = rec.heroImage?.let { heroImage ->
                            PhotoLinks(
                                defaultLink = heroImage.defaultLink,
                                mediumSizeLink = heroImage.mediumSizeLink,
                                highResolutionLink = heroImage.highResolutionLink
                            )
                        }
                    )
                } else {
                    null
                }
                // Each kept recommendation is tagged with its collection name so the fold can
                // group by it.
                homeRecommendation?.let {
                    it to collectionId
                }
            }
        }.flatten().fold(mutableMapOf<String, ArrayList<HomeRecommendation>>()) { map, pair ->
            if (!pair.second.isNullOrEmpty()) {
                // Appends to an existing list, or creates one on the first hit; the !! holds
                // because the name was just checked to be non-empty.
                map[pair.second]?.apply { add(pair.first) } ?: run { map[pair.second!!] = arrayListOf(pair.first) }
            }
            map
        }

        // Only keep collection modules with at least two recommendations
        val modules = collectionModules?.mapNotNull { module ->
            val collectionId = module.onCollection?.name ?: ""
            val collectionTitle = module.onCollection?.caption
            val collectionFeedbackText = module.onCollection?.feedback?.mapNotNull { it?.displayText }
            val collectionType = module.__typename
            // Modules sharing a name receive the same grouped list.
            val homeRecs = zpidToRecs[collectionId] ?: emptyList()
            // For example, a module left with 1 home after filtering is dropped, while one with 2
            // is kept.
            if (homeRecs.count() >= 2) {
                when (module.contentType) {
                    CollectionContentType.FOR_SALE -> {
                        HomeRecModule.HomeRecCollection.ForSaleHomeRecCollection(
                            name = collectionId,
                            caption = collectionTitle,
                            homeRecs = homeRecs,
                            typename = collectionType,
                            feedbackOptions = collectionFeedbackText
                        )
                    }

                    CollectionContentType.FOR_RENT -> {
                        HomeRecModule.HomeRecCollection.ForRentHomeRecCollection(
                            name = collectionId,
                            caption = collectionTitle,
                            homeRecs = homeRecs,
                            typename = collectionType,
                            feedbackOptions = collectionFeedbackText
                        )
                    }

                    else -> {
                        null
                    }
                }
            } else {
                null
            }
        }?.toMutableList() ?: mutableListOf()
        // The tracing id is the value of the first tracking tag whose type is "rId", or null if
        // there is none.
        return HomeRecsApiResults(
            modules = modules,
            tracingId = trackingTags?.firstOrNull { it.type == "rId" }?.value
        )
    }

    /**
     * Synchronized because IO coroutines write moduleResponses through setResponses.
     */
    @Synchronized
    override fun getHomeRecommendation(
        context: HomeRecommendationsApi.HomeRecommendationContext,
        zpid: Int
    ): HomeRecommendation? {
        // Registers the logout listener even when only cached data is read.
        initializeLoginManager()
        // Every collection module stored for the context is searched, in order.
        return moduleResponses[context]
            ?.filterIsInstance<HomeRecModule.HomeRecCollection>()
            ?.mapNotNull { module -> module.homeRecs?.firstOrNull { it.home?.zpid == zpid } }?.firstOrNull()
    }

    @Synchronized
    override fun getHomeRecommendationModule(
        context: HomeRecommendationsApi.HomeRecommendationContext,
        collectionTitle: String
    ): HomeRecModule.HomeRecCollection? {
        initializeLoginManager()
        // Matches the module's name, which is the collection id, not its caption. The first
        // matching module wins.
        return moduleResponses[context]?.filterIsInstance<HomeRecModule.HomeRecCollection>()?.find { it.name == collectionTitle }
    }

    private fun handleApiSuccess(
        tracingId: String?,
        homeRecModules: List<HomeRecModule>,
        context: HomeRecommendationsApi.HomeRecommendationContext,
        callback: HomeRecommendationsApiCallback
    ) {
        // Launches once more on IO, so storing the results and invoking the callback happen off
        // the caller's thread.
        managerScope.launch(dispatcherProvider.io) {
            setResponses(context, homeRecModules, tracingId)
            callback.onHomeRecommendationsSuccess(tracingId, homeRecModules, context)
        }
    }

    private fun handleRestApiError(
        responseError: ApiResponse.Error<out IGetError<*>>,
        context: HomeRecommendationsApi.HomeRecommendationContext,
        callback: HomeRecommendationsApiCallback
    ) {
        // A missing HTTP code falls back to the SERVER_ERROR code before the code is mapped to an
        // error value.
        val errorCode = responseError.httpErrorCode ?: HomeRecommendationsApi.HomeRecommendationsApiError.SERVER_ERROR.errorCode
        val error = HomeRecommendationsApi.HomeRecommendationsApiError.getErrorByCode(errorCode)

        // Newlines are removed so the log entry stays on one line; null error data is logged as
        // "null".
        responseError.optionalErrorData?.toString()?.replace(Regex("\\n"), "")
            .let { ZLog.warn("Error from HomeRecs API call: $error $it") }
        // Takes the instance lock only to write the map; the callback runs after the lock is
        // released, on the IO thread.
        synchronized(this) { errors[context] = error }
        callback.onHomeRecommendationsError(error)
    }

    private fun handleGraphQlApiErrors(
        responseErrors: List<com.apollographql.apollo.api.Error>,
        context: HomeRecommendationsApi.HomeRecommendationContext,
        callback: HomeRecommendationsApiCallback
    ) {
        // Every GraphQL failure maps to SERVER_ERROR, whatever the errors contain.
        val errorCode = HomeRecommendationsApi.HomeRecommendationsApiError.SERVER_ERROR.errorCode
        val error = HomeRecommendationsApi.HomeRecommendationsApiError.getErrorByCode(errorCode)

        // Only the first message is logged; the caller calls this only when the list is non-empty.
        responseErrors[0].message
            .let { ZLog.warn("Errors from HomeRecs API call: $it") }
        synchronized(this) { errors[context] = error }
        callback.onHomeRecommendationsError(error)
    }

    /**
     * This method stores the modules and the tracing id returned by the server
     * for the given context.
     */
    @Synchronized
    private fun setResponses(
        context: HomeRecommendationsApi.HomeRecommendationContext,
        value: List<HomeRecModule>,
        tracingId: String?
    ) {
        // Overwrites any earlier result for the context. Any stale entry in errors stays, but
        // getHomeRecommendationsList checks moduleResponses first, so the success is served.
        moduleResponses[context] = value
        this.tracingId[context] = tracingId
    }

    /**
     * This method is called to get the list of home recommendations. Unless a refresh
     * is forced, it returns the results or the error already fetched for the context,
     * else makes a server call to fetch the list.
     */
    @Throws(UserNotLoggedInException::class)
    @Synchronized
    override fun getHomeRecommendationsList(
        callback: HomeRecommendationsApiCallback,
        context: HomeRecommendationsApi.HomeRecommendationContext,
        forceRefresh: Boolean
    ) {
        // Must run before the next line, because loginManager is lateinit.
        initializeLoginManager()

        // The login check comes before any cache lookup, so a logged-out caller gets the exception
        // even when data is cached.
        if (!loginManager.isUserLoggedIn) {
            throw UserNotLoggedInException("User must be logged in to access home recommendations")
        }

        // Order matters: a cached success wins, then a cached error, and otherwise a fresh request
        // is made. Cached answers call the callback synchronously while holding the lock; fresh
        // requests call it later from an IO coroutine.
        if (!forceRefresh && moduleResponses.containsKey(context)) {
            callback.onHomeRecommendationsSuccess(
                tracingId[context],
                moduleResponses[context] ?: emptyList(),
                context
            )
        } else if (!forceRefresh && errors.containsKey(context)) {
            // The key was just found, so the stored error is non-null and the callback always
            // runs.
            errors[context]?.let {
                callback.onHomeRecommendationsError(it)
            }
        } else {
            requestHomeRecommendations(context, callback)
        }
    }

    /**
     * This method is called when a user has logged out of the app
     */
    @Synchronized
    private fun reset() {
        // Cancels coroutines launched in the old scope. A new MainScope replaces it so requests
        // made after logout can still launch.
        managerScope.cancel()
        managerScope = MainScope()
        moduleResponses.clear()
        tracingId.clear()
        errors.clear()
        // Every listener is told, for every context, that its recommendations are now null.
        HomeRecommendationsApi.HomeRecommendationContext.values().forEach { context ->
            permanentListeners.forEach { listener ->
                listener.onHomeRecommendationsChanged(context, null)
            }
        }
    }
}
