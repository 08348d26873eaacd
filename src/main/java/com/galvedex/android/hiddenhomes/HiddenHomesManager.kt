/*
 * Tracks which homes the member has hidden and a cached list of their details, sending list, hide
 * and unhide requests through the Apollo GraphQL client on a coroutine scope bound to the main
 * dispatcher. Hide and unhide share one mutation path that turns away a zpid whose request is
 * still in flight. On success, that path patches the cached zpid set and details list locally
 * instead of refetching. The fetch path rebuilds both caches from the server response. Every
 * assignment to either cached property is pushed to the registered data-change listeners, and
 * logout resets both to null.
 */
package com.galvedex.android.hiddenhomes

import android.app.Activity

import com.apollographql.apollo.api.Mutation
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.hiddenhomes.api.parser.mapper.PropertyMapper
import com.galvedex.android.hiddenhomes.model.HiddenHomeDetails
import com.galvedex.android.hiddenhomes.zggraph.HideHomeMutation
import com.galvedex.android.hiddenhomes.zggraph.HiddenHomesListDetailsQuery
import com.galvedex.android.hiddenhomes.zggraph.UnhideHomeMutation
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.type.HiddenHomeInput
import com.galvedex.android.webservices.queries.zggraph.type.PropertyIdType

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Manages fetching hidden homes for a member.
 * It keeps track of in-progress zpids so the same zpid isn't changed multiple times at once.
 */
@ContributesBinding(boundType = HiddenHomesInterface::class, scope = AppScope::class)
public class HiddenHomesManager @Inject constructor(
    private val apolloClient: ZillowApolloClient,
    loginManager: LoginManagerInterface,
    dispatcherProvider: CoroutineDispatcherProvider,
    private val propertyMapper: PropertyMapper
) : HiddenHomesInterface, LoginManagerInterface.LoginListener {
    /**
     * Zpids whose hide or unhide mutation has been launched but not yet answered; an entry is
     * added before the launch and removed on both the response and network-failure branches.
     */
    private val inProgressRequests = mutableSetOf<Int>()
    /**
     * Copy-on-write iteration runs over a snapshot, so a listener may add or remove listeners
     * while a notification loop is running.
     */
    private val dataChangeListeners = CopyOnWriteArrayList<HiddenHomesInterface.HiddenHomesDataChangeListener>()
    /**
     * SupervisorJob keeps one failed request from cancelling the scope and the other requests, and
     * the main dispatcher means setters and listener callbacks run there.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.main)

    /**
     * Each assignment, including null, is forwarded to listeners; null means the details must be
     * refetched or the member logged out.
     */
    override var hiddenHomesDetails: List<HiddenHomeDetails>? = null
        private set(value) {
            field = value
            dataChangeListeners.forEach { listener ->
                listener.onHiddenHomesDetailsUpdated(value)
            }
        }

    public override var hiddenHomesZpids: Set<Int>? = null
        private set(value) {
            // A null set counts as size 0, so going from null to {5} gives true, going from {5, 7}
            // to null gives false, and equal sizes give null.
            val addDiff = if ((value?.size ?: 0) > (field?.size ?: 0)) {
                true
            } else if ((value?.size ?: 0) < (field?.size ?: 0)) {
                false
            } else {
                null
            }

            // Note that the value will be null when the user is logged out
            field = value
            dataChangeListeners.forEach { listener ->
                listener.onHiddenHomesZpidsUpdated(value, addDiff)
            }
        }

    init {
        // Registering as a login listener is what lets onLogoutEnd clear the caches.
        loginManager.addListener(this)
    }

    public override fun hideHome(zpid: Int, callback: HiddenHomesInterface.HiddenHomesStatusCallback?) {
        performHideHomeMutation(zpid, shouldHide = true, callback)
    }

    public override fun unhideHome(zpid: Int, callback: HiddenHomesInterface.HiddenHomesStatusCallback?) {
        performHideHomeMutation(zpid, shouldHide = false, callback)
    }

    public override fun fetchHiddenHomesDetails(callback: HiddenHomesInterface.HiddenHomesFetchDetailsCallback?) {
        scope.launch {
            performHiddenHomesListDetailsQuery(callback)
        }
    }

    public override fun addDataChangeListener(listener: HiddenHomesInterface.HiddenHomesDataChangeListener) {
        dataChangeListeners.add(listener)
    }

    public override fun removeDataChangeListener(listener: HiddenHomesInterface.HiddenHomesDataChangeListener) {
        dataChangeListeners.remove(listener)
    }

    /**
     * Returns true if zpid is hidden.
     */
    public override fun isHomeHidden(zpid: Int): Boolean {
        // While the set is null, because it was never fetched or the member logged out, every zpid
        // reports false.
        return hiddenHomesZpids?.contains(zpid) == true
    }

    /**
     * Fetches the list of hidden homes with details.
     * On success:
     *   Will update [hiddenHomesDetails] and [hiddenHomesZpids]
     * On failure:
     *   Will notify that the request failed.
     */
    private suspend fun performHiddenHomesListDetailsQuery(callback: HiddenHomesInterface.HiddenHomesFetchDetailsCallback?) {
        // On GraphQL errors or network failure only listeners hear onHiddenHomesUpdateFailed and
        // the callback is never called; if data or hiddenHomes is null, nothing is updated or
        // notified at all.
        val response = apolloClient.query(HiddenHomesListDetailsQuery()).execute()
        when (response) {
            is ZillowApolloResponse.Response -> {
                if (response.response.hasErrors()) {
                    val data = response.response.data
                    val errors = response.response.errors
                    ZLog.debug("performHiddenHomesListDetailsQuery has errors: data: $data error: $errors")
                    dataChangeListeners.forEach { listener ->
                        listener.onHiddenHomesUpdateFailed()
                    }
                } else {
                    val data = response.response.data
                    val hiddenHomes = data?.hiddenHomes
                    if (hiddenHomes != null) {
                        val hiddenZpids = mutableSetOf<Int>()
                        val hiddenHomesDetails = mutableListOf<HiddenHomeDetails>()
                        hiddenHomes.forEach { hiddenHome ->
                            if (hiddenHome?.propertyId != null) {
                                hiddenZpids.add(hiddenHome.propertyId.toInt())

                                if (hiddenHome.property != null) {
                                    val homeInfo = propertyMapper(hiddenHome.property)
                                    val hiddenHomeDetails = HiddenHomeDetails(homeInfo, null)
                                    hiddenHomesDetails.add(hiddenHomeDetails)
                                }
                            }
                        }
                        // Details are assigned before zpids, so listeners receive
                        // onHiddenHomesDetailsUpdated before onHiddenHomesZpidsUpdated.
                        this.hiddenHomesDetails = hiddenHomesDetails
                        hiddenHomesZpids = hiddenZpids
                        callback?.onHiddenHomesFetchDetailsComplete(hiddenHomesDetails)
                    }
                }
            }
            is ZillowApolloResponse.NetworkFailure -> {
                ZLog.debug("performHiddenHomesListQuery has errors: exception: ${response.error.message}")
                dataChangeListeners.forEach { listener ->
                    listener.onHiddenHomesUpdateFailed()
                }
            }
        }
    }

    private fun performHideHomeMutation(zpid: Int, shouldHide: Boolean, callback: HiddenHomesInterface.HiddenHomesStatusCallback?) {
        // A second hide or unhide for the same zpid fails immediately with false and sends no
        // request.
        if (inProgressRequests.contains(zpid)) {
            callback?.onHiddenStatusChangeComplete(false)
            return
        }

        inProgressRequests.add(zpid)

        scope.launch {
            // The numeric zpid is sent as a string, tagged with the zpid id type.
            val hiddenHomeInput = HiddenHomeInput(zpid.toString(), PropertyIdType.zpid)
            val mutation: Mutation<*> = if (shouldHide) {
                HideHomeMutation(hiddenHomeInput)
            } else {
                UnhideHomeMutation(hiddenHomeInput)
            }

            val response = apolloClient.mutation(mutation).execute()
            when (response) {
                is ZillowApolloResponse.Response -> {
                    // Always remove from the in progress set regardless
                    inProgressRequests.remove(zpid)

                    if (response.response.hasErrors()) {
                        callback?.onHiddenStatusChangeComplete(false)
                    } else {
                        if (shouldHide) {
                            // Add the new hidden zpid to the list
                            val hiddenHomesZpids = this@HiddenHomesManager.hiddenHomesZpids?.toMutableList() ?: mutableListOf()
                            // Inserting at index 0 and then calling toSet keeps insertion order,
                            // so the new zpid comes first. For example, {3, 9} plus 5 becomes [5,
                            // 3, 9] and then {5, 3, 9}, with addDiff true. Hiding an
                            // already-hidden zpid only moves it to the front, and addDiff is null.
                            hiddenHomesZpids.add(0, zpid)
                            this@HiddenHomesManager.hiddenHomesZpids = hiddenHomesZpids.toSet()

                            // Clear the cached list of hidden homes details so that it is refetched on the next screen view
                            this@HiddenHomesManager.hiddenHomesDetails = null
                        } else {
                            // Remove the unhidden zpid from the list
                            val hiddenHomesZpids = this@HiddenHomesManager.hiddenHomesZpids?.toMutableSet()
                            hiddenHomesZpids?.remove(zpid)
                            this@HiddenHomesManager.hiddenHomesZpids = hiddenHomesZpids

                            // Remove the unhidden home from the cached list of hidden homes details without needing to refetch
                            this@HiddenHomesManager.hiddenHomesDetails = hiddenHomesDetails?.filter {
                                // Details are matched on homeInfo.zpid, and a null details list
                                // stays null.
                                it.homeInfo.zpid != zpid
                            }
                        }
                        callback?.onHiddenStatusChangeComplete(true)
                    }
                }
                is ZillowApolloResponse.NetworkFailure -> {
                    // The zpid is released here as well, so a later hide or unhide can be retried
                    // after a network failure.
                    inProgressRequests.remove(zpid)
                    callback?.onHiddenStatusChangeComplete(false)
                }
            }
        }
    }

    public override fun onLogoutEnd() {
        // Zpids are cleared before details. Zpid listeners see addDiff false if any homes were
        // hidden, and null if the set was empty or already null.
        hiddenHomesZpids = null
        hiddenHomesDetails = null
    }

    public override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        // no-op
    }
}
