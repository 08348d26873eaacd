/*
 * Wraps an InviteService to expose invite status, invite acceptance data, invite flows and
 * invitation links. Existing invites go through a FlowCoordinator whose saver writes into an
 * in-memory cache, and the coordinator's stream backs both inviteStatusStream and
 * getInvitationLink. Acceptance data and invite flows are request driven: each fetch method sends
 * an event into its own state flow, and the matching stream consumes that event and calls the
 * service. Service failures when accepting an invite are passed on and also reported to the
 * monitoring publisher.
 */
package com.galvedex.android.invitation.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.common.model.data.ZgIlluminateInMemoryCache
import com.galvedex.android.illuminate.eventhandler.MutableZgIlluminateEvent
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.flowcoordinator.FlowCoordinator
import com.galvedex.android.illuminate.flowcoordinator.RefreshStrategy
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.illuminate.flowcoordinator.forceFetch
import com.galvedex.android.illuminate.flowcoordinator.map
import com.galvedex.android.illuminate.flowcoordinator.singleFetcher
import com.galvedex.android.illuminate.flowcoordinator.singleSaver
import com.galvedex.android.illuminate.flowcoordinator.stream
import com.galvedex.android.illuminate.loginguard.LoginState
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import com.galvedex.android.invitation.InvitationRepository
import com.galvedex.android.invitation.InviteService
import com.galvedex.android.invitation.InviteStatus
import com.galvedex.android.invitation.impl.enhanced.flow.CyolInviteFlow
import com.galvedex.android.invitation.impl.enhanced.flow.DefaultInviteFlow
import com.galvedex.android.invitation.impl.monitoring.CyolMonitoringEvent
import com.galvedex.android.invitation.impl.monitoring.CyolMonitoringPublisher
import com.galvedex.android.invitation.impl.monitoring.toCyolUserStatus
import com.galvedex.android.invitation.model.Invite
import com.galvedex.android.invitation.model.InviteAcceptanceData
import com.galvedex.android.invitation.model.InviteFlow
import com.galvedex.android.invitation.model.InviteType
import com.galvedex.android.invitation.model.generateInviteUrl
import com.galvedex.android.webservices.di.host.WebHost
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transform

@ContributesBinding(AppScope::class)
internal class InvitationRepositoryImpl @Inject constructor(
    private val inviteService: InviteService,
    private val webHost: WebHost,
    private val monitoringPublisher: CyolMonitoringPublisher,
    private val loginStateRepository: LoginStateRepository,
    dispatcherProvider: CoroutineDispatcherProvider,
) : InvitationRepository {

    /**
     * Holds the last fetched invite list; only the coordinator's saver writes to it, and its
     * stream is the coordinator's cache source.
     */
    private val existingInvites = ZgIlluminateInMemoryCache<List<Invite>>()

    private val refreshInviteAcceptanceEvents: MutableStateFlow<ZgIlluminateEventState<FetchInviteAcceptanceDataEvent>?> =
        MutableZgIlluminateEvent()
    private val refreshInviteFlowEvents: MutableStateFlow<ZgIlluminateEventState<FetchInviteFlowEvent>?> =
        MutableZgIlluminateEvent()

    /**
     * isEmpty returns false for every value, so the coordinator treats even an empty cached list
     * as data that is present.
     */
    private val coordinator = FlowCoordinator<Unit, List<Invite>>(
        fetcher = singleFetcher { inviteService.getExistingInvites() },
        saver = singleSaver { _, data -> existingInvites.update(data) },
        cacheStream = { existingInvites.stream },
        isEmpty = { false },
        dispatcherProvider = dispatcherProvider,
    )

    /**
     * Keeps each StreamState wrapper and converts only its invite list into an InviteStatus.
     */
    override val inviteStatusStream: Flow<StreamState<InviteStatus>> = coordinator.stream().map { state ->
        state.map { invites -> invites.toInviteStatus() }
    }

    override suspend fun refreshInviteStatus() {
        coordinator.forceFetch()
    }

    override suspend fun fetchInviteAcceptance(token: String, isDarkMode: Boolean) {
        refreshInviteAcceptanceEvents.sendEvent(
            FetchInviteAcceptanceDataEvent(
                token,
                isDarkMode,
            ),
        )
    }

    /**
     * A null event state is dropped, and so is a failed service call, because getOrNull yields
     * null and mapNotNull skips it; a failed fetch therefore emits nothing.
     */
    override val inviteAcceptanceDataStream: Flow<InviteAcceptanceData> =
        refreshInviteAcceptanceEvents.mapNotNull { eventState ->
            eventState?.also { it.consume() }?.result?.let { (invitationToken, isDarkMode) ->
                inviteService.getInviteAcceptanceForToken(invitationToken, isDarkMode).getOrNull()
            }
        }

    override suspend fun fetchInviteFlow(token: String, isDarkMode: Boolean, entryPoint: String) {
        refreshInviteFlowEvents.sendEvent(
            FetchInviteFlowEvent(token, isDarkMode, entryPoint),
        )
    }

    /**
     * Unlike acceptance data, a failed lookup still emits: getOrNull gives null, and toFlowType
     * turns null into an empty DefaultInviteFlow.
     */
    override val inviteFlowStream: Flow<InviteFlow> = refreshInviteFlowEvents.mapNotNull { eventState ->
        eventState?.also { it.consume() }?.result?.let { (invitationToken, isDarkMode, entryPoint) ->
            inviteService.getInviteForToken(invitationToken, isDarkMode, entryPoint).getOrNull().toFlowType()
        }
    }

    /**
     * firstOrNull returns null if the login stream completes without a value, and null compares
     * unequal to LoggedIn, so the user then counts as logged out.
     */
    private suspend fun isUserLoggedIn(): Boolean {
        val loginState = loginStateRepository.loginStateStream.firstOrNull()
        return loginState == LoginState.LoggedIn
    }

    /**
     * RefreshStrategy.Never reads the coordinator's current data without triggering a fetch, and
     * first() stops after the one emitted value. A null URL, such as when there is no pending
     * invite and createInvitation fails, becomes a failed Result.
     */
    override suspend fun getInvitationLink(): Result<String> = coordinator.stream(
        refreshStrategy = RefreshStrategy.Never(),
    ).transform { dataResult ->
        // Reuse the pending invite's link if there is one, otherwise create a new invitation.
        val inviteUrl = dataResult.data?.findPendingInvite()?.generateInviteUrl(webHost)
            ?: inviteService.createInvitation()
                .map { invite ->
                    coordinator.forceFetch()
                    // forceFetch runs before the URL is built, so the cache and inviteStatusStream
                    // include the newly created invite.
                    invite.generateInviteUrl(webHost)
                }
                .getOrNull()
        emit(inviteUrl)
    }.first()?.let {
        Result.success(it)
    } ?: run {
        Result.failure(IllegalArgumentException("Unable to generate invite link."))
    }

    /**
     * Returns the service result unchanged; on failure it publishes an event with code UNKNOWN and
     * the login status read at that moment.
     */
    override suspend fun acceptInvite(token: String) = inviteService.acceptInvite(token)
        .onFailure { error ->
            monitoringPublisher.publish(
                CyolMonitoringEvent.SystemErrorEvent.InviteAcceptanceFailed(
                    userStatus = isUserLoggedIn().toCyolUserStatus(),
                    failureCode = CyolMonitoringEvent.InviteAcceptFailureCode.UNKNOWN,
                    detailedErrorReason = error.message,
                    throwable = error,
                ),
            )
        }

    /**
     * A successful value is replaced by Unit, and a failure is rebuilt from the original
     * exception.
     */
    override suspend fun declineInvite(token: String): Result<Unit> {
        val result = inviteService.declineInvite(token)
        return if (result.isSuccess) {
            Result.success(Unit)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * Returns an empty DefaultInviteFlow when the invite or its views are null; otherwise CYOL
     * invites get a CyolInviteFlow that also receives the monitoring publisher.
     */
    private fun Invite?.toFlowType(): InviteFlow {
        if (this != null && views != null) {
            return when (inviteType) {
                InviteType.CYOL -> CyolInviteFlow(this, monitoringPublisher)
                InviteType.GENERIC, InviteType.UNKNOWN -> DefaultInviteFlow(this)
            }
        }
        return DefaultInviteFlow()
    }
}
