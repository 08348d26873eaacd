/*
 * Loads one tracked home and its conversation timeline for the current zpid, then keeps that
 * timeline in step with the user's save and tag changes. Setting zpid while logged in starts a
 * fetch. The fetch goes through the callback-based home tracker API, or through a GraphQL
 * property-and-tags query wrapped in a telemetry transaction when the deprecation treatment is
 * enabled. Both paths post to home and conversationList together. The tag, save and tag-sheet
 * handlers read the current conversation list back from conversationList, add or drop current-user
 * items, and repost the result through setupConversation and
 * HomeTrackerFormatter.correctDateItems.
 */
package com.galvedex.android.feature.savehomes.ui.hometracker

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.data.PropertyTagList
import com.galvedex.android.feature.savehomes.experimentation.HomeTrackerDeprecationTreatmentUseCase
import com.galvedex.android.feature.savehomes.model.hometracker.ConversationItem
import com.galvedex.android.feature.savehomes.model.hometracker.ConversationList
import com.galvedex.android.feature.savehomes.model.hometracker.ConversationUser
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerFormatter
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerMappers
import com.galvedex.android.feature.savehomes.model.hometracker.HomeTrackerSingleHome
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedHome
import com.galvedex.android.feature.savehomes.model.hometracker.TrackedTags
import com.galvedex.android.feature.savehomes.model.hometracker.UserType
import com.galvedex.android.feature.savehomes.network.api.HomeTrackerApi
import com.galvedex.android.feature.savehomes.network.api.IHomeTrackerApi
import com.galvedex.android.feature.savehomes.viewmodel.PropertyTagViewModel2
import com.galvedex.android.savehomes.zggraph.GetPropertyAndTagsQuery
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.viewmodel.Resource
import com.galvedex.android.webservices.api.ApiResponse
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse.NetworkFailure
import com.galvedex.android.webservices.gql.ZillowApolloResponse.Response
import com.galvedex.android.webservices.queries.zggraph.type.AppliedTagsInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

/**
 * Uses tags, appliedTags and zpid from PropertyTagViewModel2. Those values come from the shared
 * property tag manager passed to the superclass.
 */
class HomeTrackerPageViewModel @VMInject constructor(
    propertyTagManager: PropertyTagManagerInterface,
    private val homeTrackerApi: IHomeTrackerApi,
    private val loginManagerInterface: LoginManagerInterface,
    private val apolloClient: ZillowApolloClient,
    private val homeTrackerDeprecationTreatmentUseCase: HomeTrackerDeprecationTreatmentUseCase,
    private val telemetry: Telemetry
) : PropertyTagViewModel2(propertyTagManager) {

    /**
     * In the GraphQL path this is posted with null tracked info, while the same HomeMapItem with
     * its tracked info goes only into the conversation.
     */
    var home = MutableLiveData<Resource<TrackedHome, HomeTrackerApi.HomeTrackerApiError>>()
        private set
    /**
     * Serves as both output and working state, because the handlers read its value back to rebuild
     * the timeline. A postValue reaches that value only once the main thread applies it.
     */
    var conversationList = MutableLiveData<Resource<ConversationList, HomeTrackerApi.HomeTrackerApiError>>()
        private set

    init {
        // Only success data triggers a timeline rebuild, so loading and error states of the tag
        // list are ignored.
        tags.observeForever { resource ->
            resource?.successData?.let {
                onUserTagsListChange(it)
            }
        }
    }

    override var zpid: Int
        get() = super.zpid
        set(value) {
            // The stored value must be set before getTrackedHome runs, because both fetch paths
            // read zpid to build their requests.
            super.zpid = value
            // When no user is logged in, nothing is fetched and both LiveData fields keep whatever
            // they held before.
            if (loginManagerInterface.isUserLoggedIn) {
                getTrackedHome()
            }
        }

    /**
     * Runs in viewModelScope, so the fetch is cancelled when the view model is cleared.
     */
    private fun getTrackedHome() = viewModelScope.launch {
        if (!homeTrackerDeprecationTreatmentUseCase.isHomeTrackerDeprecationEnabled()) {
            getTrackedHomeFromApi()
        } else {
            // The transaction is started only on this branch. Each outcome of the GraphQL fetch
            // either stops it on success or cancels it on failure.
            telemetry.startTransaction(
                Telemetry.TransactionStart(FETCH_PROPERTY_AND_TAGS_TRANSACTION_NAME)
            )

            getTrackedHomeFromZgGraph()
        }
    }

    private suspend fun getTrackedHomeFromZgGraph() {
        // Both fields are set to loading before the suspend query, so observers can show progress
        // while it runs.
        home.postValue(Resource.loading(null, null))
        conversationList.postValue(Resource.loading(null, null))

        // The same zpid is sent twice as a string, for example 123 becomes "123": once to look up
        // applied tags and once as the cached property id.
        val gqlOperation = GetPropertyAndTagsQuery(
            appliedTagsInput = listOf(
                AppliedTagsInput(
                    propertyId = zpid.toString(),
                    propertyIdType = PropertyIdType.zpid
                )
            ),
            cachedPropertyZpid = Optional.present(zpid.toString())
        )

        when (val result = apolloClient.query(gqlOperation).execute()) {
            is NetworkFailure -> {
                // A network failure maps to SERVER_ERROR. A response without usable data maps to
                // RESPONSE_PARSE_ERROR in handleZgGraphResult.
                telemetry.cancelTransaction(
                    Telemetry.TransactionCancel(
                        name = FETCH_PROPERTY_AND_TAGS_TRANSACTION_NAME,
                        reason = "Apollo call ended in error, " +
                            "exception, or blank data for $FETCH_PROPERTY_AND_TAGS_TRANSACTION_NAME"
                    )
                )
                home.postValue(Resource.error(null, HomeTrackerApi.HomeTrackerApiError.SERVER_ERROR))
                conversationList.postValue(Resource.error(null, HomeTrackerApi.HomeTrackerApiError.SERVER_ERROR))
            }
            is Response -> handleZgGraphResult(result)
        }
    }

    /**
     * The callback writes with postValue, so it does not need to run on the main thread.
     */
    private fun getTrackedHomeFromApi() {
        val trackedHomeCallback =
            object : HomeTrackerApi.IHomeTrackerPropertyApiCallback {
                override fun onApiCallStart(apiInput: HomeTrackerApi.HomeTrackerPropertyApiInput?) {
                    home.postValue(Resource.loading(null, null))
                    conversationList.postValue(Resource.loading(null, null))
                }

                override fun onApiCallEnd(
                    apiInput: HomeTrackerApi.HomeTrackerPropertyApiInput?,
                    response: ApiResponse<HomeTrackerSingleHome, out HomeTrackerApi.HomeTrackerApiError>?
                ) {
                    val error = response?.error
                    // A reported error takes precedence over any response body. A null body with
                    // no error is treated as RESPONSE_PARSE_ERROR.
                    if (error != null) {
                        home.postValue(Resource.error(null, error.error))
                        conversationList.postValue(Resource.error(null, error.error))
                    } else {
                        val singleHome = response?.response
                        if (singleHome != null) {
                            home.postValue(Resource.success(singleHome.trackedHome, null))
                            conversationList.postValue(Resource.success(setupConversation(singleHome), null))
                        } else {
                            val parseError = HomeTrackerApi.HomeTrackerApiError.RESPONSE_PARSE_ERROR
                            home.postValue(Resource.error(null, parseError))
                            conversationList.postValue(
                                Resource.error(
                                    null,
                                    parseError
                                )
                            )
                        }
                    }
                }
            }

        homeTrackerApi.getTrackedHome(
            HomeTrackerApi.HomeTrackerPropertyApiInput(zpid),
            trackedHomeCallback
        )
    }

    /**
     * Success requires both a non-null property and a non-null HomeMapItem built from it. Either
     * one missing posts RESPONSE_PARSE_ERROR and cancels the transaction. GraphQL errors are
     * logged even when the data is usable.
     */
    private fun handleZgGraphResult(result: Response<GetPropertyAndTagsQuery.Data>) {
        logRelevantErrorsIfAny(result)

        if (result.response.data?.property != null) {
            val homeInfo = result.response.data?.property?.run {
                // Runs toHomeInfo as an extension inside the HomeTrackerMappers scope, with the
                // property as its receiver.
                with(HomeTrackerMappers) { toHomeInfo() }
            }

            val trackedInfo = HomeTrackerMappers.getTrackedInfoFromAppliedTag(result.response)

            val homeMapItem = HomeMapItem.getNewHomeMapItem(homeInfo)

            if (homeMapItem != null) {
                telemetry.stopTransaction(
                    Telemetry.TransactionStop(
                        name = FETCH_PROPERTY_AND_TAGS_TRANSACTION_NAME
                    )
                )

                home.postValue(
                    Resource.success(
                        TrackedHome(homeMapItem, null),
                        null
                    )
                )

                // The conversation is built from a HomeTrackerSingleHome carrying the applied-tag
                // tracked info, the same input shape the REST path feeds to setupConversation.
                conversationList.postValue(
                    Resource.success(
                        setupConversation(
                            HomeTrackerSingleHome(
                                TrackedHome(homeMapItem, trackedInfo)
                            )
                        ),
                        null
                    )
                )
            } else {
                telemetryCancelTransaction()
                home.postValue(
                    Resource.error(null, HomeTrackerApi.HomeTrackerApiError.RESPONSE_PARSE_ERROR)
                )
                conversationList.postValue(
                    Resource.error(null, HomeTrackerApi.HomeTrackerApiError.RESPONSE_PARSE_ERROR)
                )
            }
        } else {
            telemetryCancelTransaction()
            home.postValue(
                Resource.error(null, HomeTrackerApi.HomeTrackerApiError.RESPONSE_PARSE_ERROR)
            )
            conversationList.postValue(
                Resource.error(null, HomeTrackerApi.HomeTrackerApiError.RESPONSE_PARSE_ERROR)
            )
        }
    }

    private fun telemetryCancelTransaction() {
        telemetry.cancelTransaction(
            Telemetry.TransactionCancel(
                name = FETCH_PROPERTY_AND_TAGS_TRANSACTION_NAME,
                reason = "Apollo call ended in error, " +
                    "exception, or blank data for $FETCH_PROPERTY_AND_TAGS_TRANSACTION_NAME"
            )
        )
    }

    private fun logRelevantErrorsIfAny(result: Response<GetPropertyAndTagsQuery.Data>) {
        // A response with a null error list reports nothing.
        val errorList = result.response.errors ?: return

        // "404" errors are expected and not worth reporting
        val hasMeaningfulErrors = errorList.any { error ->
            !error.message.contains("404")
        }

        // One error whose message lacks "404" is enough to log. The whole list is then sent,
        // including the 404 entries. For example, errors reading "404 not found" and "timeout" are
        // logged together.
        if (hasMeaningfulErrors) {
            telemetry.logEvent(
                Telemetry.Event(
                    eventName = "property_and_tags_fetch_has_errors",
                    customData = mapOf(
                        "error_message" to (result.response.errors)
                    )
                )
            )
        }
    }

    /**
     * Rebuilds the current user's tag entry from the given tag list. The rebuild works on a copy,
     * so an early return leaves the posted list untouched.
     */
    private fun onUserTagsListChange(tags: PropertyTagList?) {
        // Defaults to now, and is replaced by the earlier item's time only when the old tags cover
        // every newly selected tag.
        var currentUserTagTime = System.currentTimeMillis()
        val conversationList = (conversationList.value ?: return).data ?: return
        val conversationItemList = (conversationList.list ?: return).toMutableList()

        var currentUserTagItem: ConversationItem.TagItem? = null

        val iterator = conversationItemList.iterator()
        while (iterator.hasNext()) {
            when (val item = iterator.next()) {
                is ConversationItem.TagItem -> {
                    if (item.user.type == UserType.CURRENT_USER) {
                        // Every current-user TagItem is dropped. If there are several, the last
                        // one seen is kept for its time.
                        iterator.remove()
                        currentUserTagItem = item
                    }
                }
                is ConversationItem.AddTagItem -> {
                    // do nothing the add tag item will update
                    return
                }
                else -> {
                }
            }
        }

        // With no selected tags, no TagItem is re-added, so setupConversation later inserts an
        // AddTagItem in its place.
        if (tags != null && tags.selectedCount > 0) {
            currentUserTagItem?.run {
                // For example, old tags {A, B} and new selection {A} keep the old time, while a
                // new selection {A, C} gets the current time.
                if (trackedTags?.tags?.containsAll(tags.selectedTags) == true) {
                    currentUserTagTime = time
                }
            }
            conversationItemList.add(
                ConversationItem.TagItem(
                    ConversationUser(UserType.CURRENT_USER),
                    TrackedTags(
                        currentUserTagTime,
                        PropertyTagList.getSelectedTags(tags)
                    )
                )
            )
        }
        // correctDateItems runs here on a list that setupConversation has already passed through
        // it.
        this.conversationList.postValue(
            Resource.success(
                HomeTrackerFormatter.correctDateItems(
                    setupConversation(conversationItemList)
                ),
                null
            )
        )
    }

    /**
     * Unlike the other handlers, this edits the list inside the current LiveData value in place
     * and posts nothing. The change becomes visible through the next post.
     */
    private fun removeAddTagItem() {
        // doesn't matter if its null
        val conversationList = (conversationList.value ?: return).data ?: return
        val conversationItemList = conversationList.list ?: return

        val iterator = conversationItemList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() is ConversationItem.AddTagItem) {
                iterator.remove()
            }
        }
    }

    fun onTagSheetDismissed() {
        // Must run before onUserTagsListChange, which returns early while an AddTagItem is still
        // present.
        removeAddTagItem()
        onUserTagsListChange(tags.value?.successData)
    }

    /**
     * Saving replaces the current user's SaveItem with one stamped now. Unsaving removes that
     * SaveItem and the current user's TagItems, after which setupConversation adds an AddTagItem.
     */
    fun onUserSaveChanged(isSaved: Boolean) {
        val conversationList = (conversationList.value ?: return).data ?: return
        val conversationItemList = (conversationList.list ?: return).toMutableList()

        val iterator = conversationItemList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is ConversationItem.SaveItem && item.user.type == UserType.CURRENT_USER) {
                iterator.remove()
            } else if (!isSaved && item is ConversationItem.TagItem && item.user.type == UserType.CURRENT_USER) {
                iterator.remove()
            }
        }

        if (isSaved) {
            conversationItemList.add(
                ConversationItem.SaveItem(
                    ConversationUser(UserType.CURRENT_USER),
                    System.currentTimeMillis()
                )
            )
        }

        this.conversationList.postValue(
            Resource.success(
                HomeTrackerFormatter.correctDateItems(
                    setupConversation(conversationItemList)
                ),
                null
            )
        )
    }

    /**
     * Turns the pending AddTagItem into a TagItem for the current user's tags. The AddTagItem's
     * user and time are kept.
     */
    fun onUserSavedTags() {
        val conversationList = (conversationList.value ?: return).data ?: return
        val conversationItemList = (conversationList.list ?: return).toMutableList()

        var storedItem: ConversationItem.AddTagItem? = null

        val iterator = conversationItemList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is ConversationItem.AddTagItem) {
                // An AddTagItem with null or zero selected tags aborts the whole update, so
                // nothing changes and nothing is posted.
                if (item.tags?.selectedCount ?: 0 == 0) {
                    return
                }
                // Every AddTagItem is removed from the copy. If there are several, only the last
                // one seen is converted.
                storedItem = item
                iterator.remove()
            }
        }

        // Applied tags for this zpid, when present, overwrite the stored item's tags by mutating
        // that item object.
        appliedTags.value?.successData?.get(zpid)?.let {
            storedItem?.tags = it
        }

        storedItem?.run {
            tags?.let { itemTags ->
                conversationItemList.add(
                    ConversationItem.TagItem(
                        user,
                        TrackedTags(time, PropertyTagList.getSelectedTags(itemTags))
                    )
                )
            }
        }

        this.conversationList.postValue(
            Resource.success(
                HomeTrackerFormatter.correctDateItems(
                    setupConversation(conversationItemList)
                ),
                null
            )
        )
    }

    /**
     * Turns a single-home response into timeline items through HomeTrackerFormatter, then applies
     * the same AddTagItem rule as the list overload.
     */
    private fun setupConversation(
        trackedHome: HomeTrackerSingleHome
    ): ConversationList {
        val list = HomeTrackerFormatter.getConversationItems(trackedHome)
        return setupConversation(list)
    }

    /**
     * Mutates the passed list. It appends an AddTagItem, stamped now and holding the current tag
     * data, unless a current-user TagItem or any AddTagItem is already present. This keeps exactly
     * one way for the user to tag the home.
     */
    private fun setupConversation(list: MutableList<ConversationItem>): ConversationList {
        val foundUserTagItem = list.any { it is ConversationItem.TagItem && it.user.type == UserType.CURRENT_USER } ||
            list.any { it is ConversationItem.AddTagItem }
        if (!foundUserTagItem) {
            list.add(ConversationItem.AddTagItem(System.currentTimeMillis(), tags = tags.value?.successData))
        }

        val conversationList = ConversationList(list)
        return HomeTrackerFormatter.correctDateItems(conversationList)
    }

    private companion object {
        /**
         * The same name is shared by the start, stop and cancel calls, so they all refer to one
         * transaction.
         */
        private const val FETCH_PROPERTY_AND_TAGS_TRANSACTION_NAME = "fetch_property_and_tags_time_ms"
    }
}
