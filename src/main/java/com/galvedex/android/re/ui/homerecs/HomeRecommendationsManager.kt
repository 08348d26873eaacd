/*
 * Fetches personalized home recommendations for a recommendation context, caches them, and reports
 * them to callers and long-lived listeners. A public request must come from a logged-in user,
 * otherwise it throws. It first checks the per-context success and error caches, and only on a
 * miss does it call one of three backend versions, chosen by feature flags. Versions 2 and 3
 * return only ids, so a second lookup turns them into full home data and drops listings that are
 * off market or pending. Successes are stored and broadcast on the main thread. Logout cancels
 * in-flight work, clears both caches and tells every listener that each context is now empty.
 */
package com.galvedex.android.re.ui.homerecs

import android.app.Activity
import com.galvedex.android.analytics.CustomVariable
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.data.HomeRecommendation
import com.galvedex.android.data.HomeRecommendationTag
import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.data.PageParams
import com.galvedex.android.data.PropertyInfoContainer
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.maps.BaseMapFragment
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.REUILibraryApplication
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.exception.UserNotLoggedInException
import com.galvedex.android.ui.base.propertysearch.HomeLookupApiController
import com.galvedex.android.ui.base.propertysearch.PropertySearchApiController
import com.galvedex.android.ui.base.util.FeatureUtil
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.SingletonHolder
import com.galvedex.android.util.ZGeoRect
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.api.IGetError
import com.galvedex.android.webservices.api.adapter.protobuf.HomeRecommendationsAdapter
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api.GetZRectResults2ApiError
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api.PropertySearchApiCallback
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api.PropertySearchApiInput
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi.HomeLookupApiError
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi.HomeLookupApiInput
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi.IHomeLookupApiCallback
import com.galvedex.android.webservices.api.homelookup.HomeLookupApi.IHomeLookupApiV3Callback
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi.HomeRecommendationContext
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi.HomeRecommendationsApiError
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi.HomeRecommendationsApiInput
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi.IHomeRecommendationsApiCallback
import com.galvedex.android.webservices.api.homerecs.RetrofitHomeRecommendationsApiV2
import com.galvedex.android.webservices.api.homerecs.RetrofitHomeRecommendationsApiV3
import com.galvedex.android.webservices.api.homerecs.model.v3.HomeRecommendationItemJson
import com.galvedex.android.webservices.api.homerecs.model.v3.HomeRecommendationsJson
import com.galvedex.android.webservices.parser.PropertySearchProtoBufParser.PropertySearchResult
import com.galvedex.android.webservices.retrofit.RetrofitHomeRecommendationsApi
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

/**
 * Manager for home recommendations.
 */
class HomeRecommendationsManager(
    private val homeRecommendationsApi: HomeRecommendationsApi,
    private val homeRecommendationsApiV2: RetrofitHomeRecommendationsApiV2,
    private val homeRecommendationsApiV3: RetrofitHomeRecommendationsApiV3,
    private val featureManager: HomeRecommendationsFeatureManager,
    private val loginManager: LoginManager,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * A var because reset() cancels this scope and replaces it, so coroutines started before
     * logout cannot deliver results afterwards.
     */
    private var managerScope = MainScope()

    /**
     * Listeners that outlive a single request and hear about every cache change and reset. As a
     * set, adding the same listener twice has no effect, and this class only ever adds to it.
     */
    private val permanentListeners = HashSet<HomeRecommendationsManagerListener>()

    /**
     * Latest successful result per context, read by the cache check in getHomeRecommendationsList
     * and by getHomeRecommendation.
     */
    private val responses = linkedMapOf<HomeRecommendationsApi.HomeRecommendationContext, List<HomeRecommendation>>()
    /**
     * Latest error per context, served from cache until logout clears it or a caller passes
     * ignoreCache.
     */
    private val errors = linkedMapOf<HomeRecommendationsApi.HomeRecommendationContext, HomeRecommendationsApi.HomeRecommendationsApiError>()

    init {
        // Registered once when the manager is built, so recommendations tied to a signed-out user
        // are dropped as soon as logout ends. Login end needs no work because the next request
        // fetches fresh data.
        loginManager.addListener(object : LoginManagerInterface.LoginListener {
            override fun onLoginEnd(requestCode: Int, resultCode: Int, activity: Activity?) {
            }

            override fun onLogoutEnd() {
                reset()
            }
        })
    }

    /**
     * Turns the callback-based home lookup into a suspend call that resumes exactly once in every
     * branch. It gets the result as a container of home data keyed by zpid, or as an error.
     */
    private suspend fun getHomeInfoContainer(
        zpids: List<Int>,
    ): ApiResponse<HomeInfoContainer, out IGetError<*>> {
        // If no branch called resume, the caller would suspend forever. If a branch called it
        // twice, the second call would throw.
        return suspendCoroutine { continuation ->
            // The lookup accepts at most 1000 zpids per call
            if ((zpids.isNotEmpty())
                && (zpids.count() <= 1000)
            ) {
                // The feature flag picks between two lookup versions. Both produce the same
                // response type, so callers do not see which one ran.
                if (FeatureUtil.isHomeLookupApiV3Enabled()) {
                    HomeLookupApiController.callHomeLookupV3(
                        HomeLookupApiInput(zpids.toTypedArray()),
                        object : IHomeLookupApiV3Callback {
                            override fun onApiCallStart(
                                input: HomeLookupApiInput,
                            ) {
                            }

                            override fun onApiCallEnd(
                                input: HomeLookupApiInput,
                                response: ApiResponse<PropertyInfoContainer?, HomeLookupApiError>,
                            ) {
                                // The V3 lookup returns property info, so a success is converted
                                // into a HomeInfoContainer. A failure passes only the lookup error
                                // through.
                                continuation.resume(
                                    if (response.response != null) ApiResponse(
                                        HomeInfoContainer.createFromPropertyInfoContainer(
                                            response.response,
                                        ),
                                    ) else ApiResponse(response.error),
                                )
                            }
                        },
                    )
                } else {
                    HomeLookupApiController.callHomeLookup(
                        HomeLookupApiInput(zpids.toTypedArray()),
                        object : IHomeLookupApiCallback {
                            override fun onApiCallStart(
                                input: HomeLookupApiInput,
                            ) {
                            }

                            override fun onApiCallEnd(
                                input: HomeLookupApiInput,
                                response: ApiResponse<HomeInfoContainer?, HomeLookupApiError>,
                            ) {
                                // The older lookup already yields a HomeInfoContainer, so the
                                // response is passed on unchanged.
                                continuation.resume(
                                    response,
                                )
                            }
                        },
                    )
                }
            } else {
                // Empty response
                val homeInfoContainer = HomeInfoContainer()
                // An empty list and an oversized list are both treated as success with no homes.
                // For example, 0 zpids or 1001 zpids both resume with an empty container, so every
                // recommendation is later dropped as "not found" rather than reported as an error.
                continuation.resume(
                    ApiResponse(
                        homeInfoContainer,
                    ),
                )
            }
        }
    }

    /**
     * Personalized-collections path. The server groups recommendations into collections, and each
     * recommended id is joined with its home data. Result pairs are (list, null) on success and
     * (null, error) on failure; both are null only if the body is missing and no error was set.
     */
    private suspend fun getHomeRecommendationsV3(): Pair<List<HomeRecommendation>?, ApiResponse.Error<out IGetError<*>>?> {
        val responseV3 = homeRecommendationsApiV3.getHomeRecommendations()
        val homeRecommendationsResultsJson = responseV3.response?.body()
        val error = responseV3.error

        // A missing body means the HTTP call failed or returned nothing, so the error from the
        // HTTP response is passed back as is.
        if (homeRecommendationsResultsJson == null) {
            return Pair(null, error)
        }

        // Get the list of zpids to lookup.
        val allRecs = HashMap<HomeRecommendationItemJson, HomeRecommendationsJson>()
        // Each recommendation is mapped to its collection so the collection name and tracking tags
        // can be attached later. If equal items appear in two collections, the later collection
        // wins.
        for (collection in homeRecommendationsResultsJson.data.collections.collections) {
            for (rec in collection.recs.orEmpty()) {
                allRecs[rec] = collection
            }
        }
        // HashMap keys give no stable order, so the final list does not follow the server's order
        // of collections or items.
        val zpids = allRecs.keys.map { it.id.value.toInt() }.toList()

        // A single lookup fetches all recommended homes, so the 1000-zpid limit in
        // getHomeInfoContainer applies to the whole response.
        val apiResponse = getHomeInfoContainer(zpids)
        val homeInfoContainer = apiResponse.response
        val homeLookupError = apiResponse.error
        if (homeInfoContainer != null) {
            val homeRecContextRecs =
                allRecs.mapNotNull {
                    // The id is converted the same way as when the lookup list was built, so the
                    // getHome key matches.
                    val zpid = it.key.id.value.toInt()
                    val home = homeInfoContainer.getHome(zpid)
                    // A recommended zpid that the lookup did not return is dropped. It is logged
                    // with the collection's tracking tags so the server-side request can be
                    // traced.
                    if (home == null) {
                        val reason = "HomeInfo not found for recommended home zpid $zpid"
                        ZLog.error(reason)
                        val data = HashMap<String, Any?>()
                        data["Reason"] = reason
                        data["zpid"] = zpid
                        // Include the IDs, if present.
                        it.value.trackingTags?.forEach { trackingTag ->
                            data[trackingTag.type] = trackingTag.value
                        }
                        ZillowTelemetryUtil.logEvent("HomeRec_Zpid_NotFound", data)
                        ZillowTelemetryUtil.logBreadcrumb(reason)
                        null
                    } else {
                        // Homes that are not for sale or are pending are quietly dropped, so the
                        // list can be shorter than what the server sent.
                        if (home.isNFS || home.isPending) {
                            null
                        } else {
                            val trackingDataMap =
                                it.value.trackingTags?.associate { item ->
                                    item.type to item.value
                                }
                            // Each kept entry carries its collection's tracking tags as a map, the
                            // collection name and the item's own tags. For tracking tags, a type
                            // repeated within one collection keeps the last value.
                            HomeRecommendation(
                                home,
                                trackingDataMap,
                                it.value.name,
                                it.key.recsTags?.map { item -> HomeRecommendationTag(item.type, item.value) }?.toList(),
                            )
                        }
                    }
                }
            // Lookup success returns the filtered list even if it is empty, and handleApiSuccess
            // treats an empty list as a normal result.
            return Pair(homeRecContextRecs, null)
        }
        // The recommendations themselves arrived, but without home data they are useless, so the
        // lookup error is reported instead.
        return Pair(null, homeLookupError)
    }

    /**
     * Flags are checked in priority order: personalized collections first, then the new API flag,
     * then the original API. The first flag that is on wins.
     */
    private fun requestHomeRecommendations(
        homeRecommendationContext: HomeRecommendationContext,
        callback: HomeRecommendationsUrlCallback,
    ) {
        if (FeatureUtil.isUpdatesTabPersonalizedCollectionsEnabled()) {
            requestHomeRecommendationsV3(homeRecommendationContext, callback)
        } else if (featureManager.isNewHomeRecommendationsAPIEnabled) {
            requestHomeRecommendationsV2(homeRecommendationContext, callback)
        } else {
            requestHomeRecommendationsV1(homeRecommendationContext, callback)
        }
    }

    /**
     * The original API already returns full HomeRecommendation objects, so no second lookup is
     * needed. Its callback feeds the same success and error handlers as the newer paths.
     */
    private fun requestHomeRecommendationsV1(
        homeRecommendationContext: HomeRecommendationContext,
        callback: HomeRecommendationsUrlCallback,
    ) {
        val input = HomeRecommendationsApiInput(homeRecommendationContext)
        homeRecommendationsApi.retrieveHomeRecommendations(
            input,
            object : IHomeRecommendationsApiCallback {
                override fun onApiCallStart(
                    input: HomeRecommendationsApiInput,
                ) {
                    ZLog.verbose("Retrofit call for HomeRecommendations")
                }

                override fun onApiCallEnd(
                    input: HomeRecommendationsApiInput,
                    response: ApiResponse<List<HomeRecommendation>, HomeRecommendationsApiError>,
                ) {
                    val list = response.response
                    val error = response.error
                    if (list != null) {
                        // The context is read back from the callback's input, which is the same
                        // context this request was built with.
                        handleApiSuccess(
                            list.toList(),
                            input.homeRecommendationContext,
                            callback,
                        )
                    } else if (error != null) {
                        handleApiError(error, input.homeRecommendationContext, callback)
                    } else {
                        // When the response has neither a list nor an error, only a warning is
                        // logged and the caller's callback never fires.
                        ZLog.warn("null response from HomeRecs API call.")
                    }
                }
            },
            HomeRecommendationsAdapter(),
        )
    }

    /**
     * Runs the suspend fetch on the IO dispatcher inside managerScope, so reset() can cancel it.
     * Success and error are checked separately, and the result pair never sets both.
     */
    private fun requestHomeRecommendationsV2(
        homeRecommendationContext: HomeRecommendationContext,
        callback: HomeRecommendationsUrlCallback,
    ) {
        managerScope.launch(ioDispatcher) {
            val (homeRecommendations, error) = getHomeRecommendationsV2()
            if (homeRecommendations != null) {
                handleApiSuccess(
                    homeRecommendations,
                    homeRecommendationContext,
                    callback,
                )
            }
            if (error != null) {
                handleApiError(error, homeRecommendationContext, callback)
            }
        }
    }

    /**
     * Blended-recommendations path. It works like the V3 path but reads one flat list. The only
     * tracking value it carries is the request id, and no collection name or tags are attached.
     */
    private suspend fun getHomeRecommendationsV2(): Pair<List<HomeRecommendation>?, ApiResponse.Error<out IGetError<*>>?> {
        val responseV2 = homeRecommendationsApiV2.getHomeRecommendations()
        val homeRecommendationsJsonResponse = responseV2.response?.body()
        val error = responseV2.error

        if (homeRecommendationsJsonResponse == null) {
            return Pair(null, error)
        }

        // Get blended recs
        val blendedRecs = homeRecommendationsJsonResponse.data.homeRecommendation.blendedRecs

        // Get the list of zpids to lookup.
        val zpids = blendedRecs.map { it1 -> it1.zpid }.toList()
        // The zpid list keeps the server's order here, and mapNotNull keeps it, so kept
        // recommendations stay in response order.
        val apiResponse = getHomeInfoContainer(zpids)
        val homeInfoContainer = apiResponse.response
        val homeLookupError = apiResponse.error
        if (homeInfoContainer != null) {
            val homeRecContextRecs =
                blendedRecs.mapNotNull {
                    val home = homeInfoContainer.getHome(it.zpid)
                    // A missing home is dropped and logged together with its request id, so the
                    // gap between the recommendation service and the lookup can be traced.
                    if (home == null) {
                        val reason = "HomeInfo not found for recommended home zpid ${it.zpid}"
                        ZLog.error(reason)
                        val data = HashMap<String, Any?>()
                        data["Reason"] = reason
                        data["zpid"] = it.zpid
                        data["hrsRequestId"] = it.trackingTags.hrsRequestId
                        ZillowTelemetryUtil.logEvent("HomeRec_Zpid_NotFound", data)
                        ZillowTelemetryUtil.logBreadcrumb(reason)
                        null
                    } else {
                        // The same not-for-sale and pending filter as the V3 path, so every
                        // version hides the same kinds of listings.
                        if (home.isNFS || home.isPending) {
                            null
                        } else {
                            // Only the request id goes into tracking data.
                            // getHomeRecCustomVariable later turns this map into the analytics
                            // value.
                            val trackingDataMap = LinkedHashMap<String, String>()
                            trackingDataMap["hrsRequestId"] = it.trackingTags.hrsRequestId
                            HomeRecommendation(home, trackingDataMap)
                        }
                    }
                }
            return Pair(homeRecContextRecs, null)
        }
        return Pair(null, homeLookupError)
    }

    /**
     * Finds a cached recommendation by zpid with a linear scan of that context's last result and
     * returns the first match. It returns null when the context has no cached success or no home
     * matches, and it never triggers a request.
     */
    fun getHomeRecommendation(
        context: HomeRecommendationsApi.HomeRecommendationContext,
        zpid: Int,
    ): HomeRecommendation? {
        var homeRecommendation: HomeRecommendation? = null
        val recs = responses[context]
        recs?.let {
            for (item in recs) {
                if (item.home?.zpid == zpid) {
                    homeRecommendation = item
                    break
                }
            }
        }
        return homeRecommendation
    }

    /**
     * Same launch pattern as the V2 path, with the collections fetch instead. Cancelling
     * managerScope stops it before the success or error handler runs.
     */
    private fun requestHomeRecommendationsV3(
        homeRecommendationContext: HomeRecommendationContext,
        callback: HomeRecommendationsUrlCallback,
    ) {
        managerScope.launch(ioDispatcher) {
            val (homeRecommendations, error) = getHomeRecommendationsV3()
            if (homeRecommendations != null) {
                handleApiSuccess(
                    homeRecommendations,
                    homeRecommendationContext,
                    callback,
                )
            }
            if (error != null) {
                handleApiError(error, homeRecommendationContext, callback)
            }
        }
    }

    /**
     * Shared by all three API versions. It may run on an IO thread (V2, V3) or wherever the V1
     * callback runs, so anything that touches callers moves to the main thread below.
     */
    private fun handleApiSuccess(
        result: List<HomeRecommendation>,
        homeRecommendationContext: HomeRecommendationContext,
        callback: HomeRecommendationsUrlCallback,
    ) {
        ZLog.debug(
            String.format(
                Locale.ENGLISH,
                "Found %d home recommendations",
                result.size,
            ),
        )

        // A developer preference can force a minimum count. For example, with force on and the
        // count set to "10", a result of 4 homes is replaced by up to 10 nearby homes, while a
        // result of 12 is kept unchanged. A count that is not a number makes toInt() throw here.
        var responseSize = 0
        var forceHomeRecommendations = false
        if (PreferenceUtil.getBoolean(
                R.string.pref_key_force_home_recommendations,
                false,
            )
        ) {
            val targetSize = PreferenceUtil.getString(R.string.pref_key_home_recs_number, null)
            if (targetSize != null) {
                val size = targetSize.toInt()
                responseSize = size

                // Forcing replaces the real list entirely and does not top it up, so the real
                // recommendations are discarded when too few arrive.
                if (result.size < size) {
                    // Too few recs; replace them with nearby homes up to the requested count.
                    forceHomeRecommendations = true
                    ZLog.debug("Forcing %d home recommendations " + size)
                }
            }
        }

        // Launched on the MainScope's main dispatcher, so onHomeRecommendationsSuccess and every
        // onHomeRecommendationsChanged listener run on the main thread.
        managerScope.launch {
            // forceHomeRecs suspends until the property search finishes. That wait happens inside
            // the coroutine, so this method itself returns at once.
            val homeRecommendations =
                if (forceHomeRecommendations) {
                    forceHomeRecs(responseSize)
                } else {
                    result
                }

            // The cache is updated and listeners are notified before the requesting callback, so
            // listeners already see the new list when the caller reacts.
            setResponses(homeRecommendationContext, homeRecommendations)

            callback.onHomeRecommendationsSuccess(homeRecommendations, homeRecommendationContext)
        }
    }

    /**
     * Builds recommendations from a nearby-homes search around the default map center, asking for
     * one page of responseSize results. The homes get empty tracking data, so
     * getHomeRecCustomVariable returns null for them.
     */
    private suspend fun forceHomeRecs(responseSize: Int): List<HomeRecommendation> {
        return suspendCoroutine { continuation ->
            val filter = HomeSearchFilter()
            filter.bounds = ZGeoRect(BaseMapFragment.INITIAL_MAP_CENTER, 100000, 100000)

            val input = PropertySearchApiInput(
                filter,
                ServerSortOrder.NEARBY, null, null,
                PageParams(responseSize, 1), 0,
                BaseMapFragment.INITIAL_MAP_CENTER, filter.listingCategoryFilter,
            )
            // This list is local to the search, separate from the manager's responses cache of the
            // same name.
            val responses = ArrayList<HomeRecommendation>()
            PropertySearchApiController.requestProperty(
                input,
                object :
                    PropertySearchApiCallback {
                    override fun onApiCallStart(
                        input: PropertySearchApiInput,
                    ) {
                    }

                    override fun onApiCallEnd(
                        propertySearchApiInput: PropertySearchApiInput,
                        apiResponse: ApiResponse<PropertySearchResult, GetZRectResults2ApiError>?,
                    ) {
                        // A null response, a missing container or a property without home info
                        // adds nothing to the list, so the result can be shorter than requested or
                        // empty.
                        apiResponse?.let {
                            it.response?.let {
                                    response ->
                                response.propertyContainer?.let {
                                    for (propertyInfo in it) {
                                        val homeInfo = propertyInfo.homeInfo
                                        homeInfo?.let { hi ->
                                            val home =
                                                HomeRecommendation(
                                                    hi,
                                                    LinkedHashMap(),
                                                )
                                            responses.add(home)
                                        }
                                    }
                                }
                            }
                        }

                        // It resumes once in every case, with whatever was collected, so a failed
                        // search yields an empty list rather than an error.
                        continuation.resume(responses)
                    }
                },
            )
        }
    }

    /**
     * Turns any error into a HomeRecommendationsApiError, caches it for the context and reports it
     * to the caller. Permanent listeners are not told about errors.
     */
    private fun handleApiError(
        error: ApiResponse.Error<*>,
        homeRecommendationContext: HomeRecommendationsApi.HomeRecommendationContext,
        callback: HomeRecommendationsUrlCallback,
    ) {
        // An error without an HTTP status, such as a missing body or a lookup failure, is treated
        // as a server error.
        val errorCode =
            error.mHttpErrorCode ?: HomeRecommendationsApiError.SERVER_ERROR.errorCode
        val errorMsg = HomeRecommendationsApiError.getErrorByCode(errorCode)

        // The optional error data is put on one line by removing newline sequences so the warning
        // stays a single log entry.
        ZLog.warn(
            "Error from HomeRecs API call: $errorMsg ${error.mOptionalErrorData?.toString()?.replace(
                "\\n".toRegex(),
                "",
            )}",
        )

        // A cached error is returned to later callers of this context until logout or an
        // ignoreCache request. A later success still replaces the served result, because the
        // success cache is checked first.
        errors[homeRecommendationContext] = errorMsg
        callback.onHomeRecommendationsError(errorMsg)
    }

    /**
     * Synchronized so that writing the cache and iterating the listener set do not interleave with
     * reset() or addListener(), which lock the same instance.
     */
    @Synchronized
    private fun setResponses(
        cacheKey: HomeRecommendationsApi.HomeRecommendationContext,
        recs: List<HomeRecommendation>,
    ) {
        responses[cacheKey] = recs
        for (listener in permanentListeners) {
            listener.onHomeRecommendationsChanged(cacheKey, recs)
        }
    }

    /**
     * Synchronized only covers deciding where the answer comes from. A network result arrives
     * later through the callback, after the lock is released.
     */
    @Synchronized
    @Throws(UserNotLoggedInException::class)
    fun getHomeRecommendationsList(
        callback: HomeRecommendationsUrlCallback,
        context: HomeRecommendationsApi.HomeRecommendationContext,
        ignoreCache: Boolean = false,
    ) {
        // Checked before the cache as well, so a logged-out caller gets an exception even when
        // data for the context is still cached.
        if (!loginManager.isUserLoggedIn) {
            throw UserNotLoggedInException("User must be logged in to access home recommendations")
        }
        // A cached success is served first, then a cached error, and only then a network request.
        // Passing ignoreCache=true always goes to the network.
        if (!ignoreCache && responses.containsKey(context)) {
            callback.onHomeRecommendationsSuccess(
                responses.getValue(context),
                context,
            )
        } else if (!ignoreCache && errors.containsKey(context)) {
            callback.onHomeRecommendationsError(errors.getValue(context))
        } else {
            requestHomeRecommendations(context, callback)
        }
    }

    /**
     * Called from the logout listener. The old scope is cancelled before the caches are cleared,
     * so an in-flight fetch cannot put old data back after the clear.
     */
    @Synchronized
    private fun reset() {
        managerScope.cancel()
        // A fresh scope is needed because a cancelled MainScope cannot launch new coroutines, and
        // later requests would silently do nothing.
        managerScope = MainScope()
        responses.clear()
        errors.clear()
        // Every context value is announced as null, not only the cached ones, so listeners reset
        // even for contexts that were never loaded.
        for (context in HomeRecommendationsApi.HomeRecommendationContext.values()) {
            for (listener in permanentListeners) {
                listener.onHomeRecommendationsChanged(context, null)
            }
        }
    }

    /**
     * There is no matching removal in this class, so a registered listener stays referenced for as
     * long as the manager exists.
     */
    @Synchronized
    fun addListener(callback: HomeRecommendationsManagerListener) {
        permanentListeners.add(callback)
    }

    /**
     * One-shot reply for a single getHomeRecommendationsList call. It is invoked synchronously on
     * a cache hit, or later after a network request. Successes are delivered on the main thread.
     */
    interface HomeRecommendationsUrlCallback {
        fun onHomeRecommendationsSuccess(
            result: List<HomeRecommendation>,
            homeRecommendationContext: HomeRecommendationsApi.HomeRecommendationContext,
        )

        fun onHomeRecommendationsError(error: HomeRecommendationsApi.HomeRecommendationsApiError)
    }

    /**
     * Broadcast for every cache update. A null result means the context was cleared by logout.
     */
    interface HomeRecommendationsManagerListener {
        fun onHomeRecommendationsChanged(
            context: HomeRecommendationsApi.HomeRecommendationContext,
            result: List<HomeRecommendation>?,
        )
    }

    /**
     * The factory builds all three API clients from the shared Retrofit instance with the same
     * queueing flag, and hands the flag-selected one to requests later.
     */
    companion object : SingletonHolder<HomeRecommendationsManager, ZillowBaseApplication>({ app ->
        val instance = ZillowWebServiceClient.getInstance()
        val retrofit = instance.retrofitInstance
        val shouldQueue = app.shouldQueueForPX()
        val homeRecommendationsApi =
            RetrofitHomeRecommendationsApi(
                retrofit,
                shouldQueue,
            )
        val homeRecommendationsApiV2 =
            RetrofitHomeRecommendationsApiV2(
                retrofit,
                shouldQueue,
            )
        val homeRecommendationsApiV3 =
            RetrofitHomeRecommendationsApiV3(
                retrofit,
                shouldQueue,
            )
        val featureManager = HomeRecommendationsFeatureManager()
        val loginManager = LoginManager.getInstance()
        HomeRecommendationsManager(
            homeRecommendationsApi,
            homeRecommendationsApiV2,
            homeRecommendationsApiV3,
            featureManager,
            loginManager,
        )
    }) {
        // Returns null outside the real estate app, so callers from Java or Kotlin must handle a
        // missing manager.
        @JvmStatic
        val instance: HomeRecommendationsManager?
            get() {
                if (REUILibraryApplication.getInstance().isRealEstateApp) {
                    return HomeRecommendationsManager.getInstance(ZillowBaseApplication.getInstance())
                }
                return null
            }

        // Packs a recommendation's tracking data into one analytics variable as a JSON object
        // string. For example, {hrsRequestId=abc} becomes {"hrsRequestId":"abc"}. A null
        // recommendation, null tracking data or an empty map gives null.
        @JvmStatic
        fun getHomeRecCustomVariable(
            homeRecommendation: HomeRecommendation?,
        ): Map<CustomVariable, String>? {
            homeRecommendation?.let {
                it.trackingData?.let { it1 ->
                    if (it1.isNotEmpty()) {
                        return mapOf(CustomVariable.HOME_RECOMMENDATIONS to JSONObject(it1).toString())
                    }
                }
            }
            return null
        }
    }
}
