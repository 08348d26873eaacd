/*
 * Keeps a PubNub realtime connection for messaging and exposes it as three flows: connection
 * status, global-channel gleam events and inbox events. initialize builds the PubNub client and
 * one subscription per known channel from the given MessagingChannels. It subscribes to the global
 * channel at once, but to the inbox channel only while something collects inboxChannel. SDK status
 * callbacks are mapped to RealtimeStatus values and pushed through internalStatusChannel, whose
 * scanned state remembers which channels asked to connect before the client existed. Process stops
 * disconnect the client, process starts trigger a debounced reconnect, and tearDown destroys the
 * client so initialize can build it again.
 */
package com.galvedex.android.messaging.impl.data.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.pubnub.api.PNConfiguration
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.v2.callbacks.StatusListener
import com.pubnub.api.v2.subscriptions.Subscription
import com.pubnub.api.v2.subscriptions.SubscriptionCursor
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.IlluminateWebServices
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryLoggingContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry
import com.galvedex.android.messaging.pub.data.service.GleamType
import com.galvedex.android.messaging.pub.data.service.GlobalChannelEvent
import com.galvedex.android.messaging.pub.data.service.InboxChannelEvent
import com.galvedex.android.messaging.pub.data.service.RealtimeService
import com.galvedex.android.messaging.pub.data.service.RealtimeStatus
import com.galvedex.android.messaging.pub.model.GlobalChannelMessage
import com.galvedex.android.messaging.pub.model.InboxChannelMessage
import com.galvedex.android.messaging.pub.model.MessagingChannel
import com.galvedex.android.messaging.pub.model.MessagingChannelType
import com.galvedex.android.messaging.pub.model.MessagingChannels
import com.galvedex.android.messaging.pub.model.PubNubException
import com.galvedex.android.messaging.pub.model.adapter.InboxChannelAdapter
import com.galvedex.android.messaging.pub.model.toGlobalChannelEvent
import com.galvedex.android.messaging.pub.model.toInboxEvent
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the RealtimeService implementation in AppScope.
 */
@ContributesBinding(AppScope::class, boundType = RealtimeService::class)
class PubNubRealtimeService @Inject constructor(
    private val illuminateWebServices: IlluminateWebServices,
    private val coroutineScope: CoroutineScope,
    private val nonfatalLogger: ZgIlluminateTelemetryLoggingContract,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    val messagingDataStore: MessagingDataStore,
    private val timeProvider: TimeProvider,
) : RealtimeService, LifecycleEventObserver {

    /**
     * Wait applied before every subscribe call. It stays 0 unless initialize finds a
     * clientSubscriptionDelay in the channel config, and it is read on each connect, so later
     * connects use the latest value.
     */
    private var clientSubscriptionDelayMs: Long = 0

    /**
     * Driven by the process lifecycle registered in init, so these events describe the whole app
     * going to and from the background, not a single screen.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                // Only the client is disconnected; the subscriptions and
                // wasConnectedToInboxChannel are kept, so a later reconnect resumes the same
                // channels.
                disconnectPubNub()
            }
            Lifecycle.Event.ON_START -> {
                // Goes through the 2-second debounce in reconnectToPubNub, so several starts in
                // quick succession produce one reconnect.
                reconnectToPubNub()
            }
            else -> { /* Do nothing */ }
        }
    }

    // =========================================================================
    // Internal implementation primitives
    // =========================================================================

    // PubNub objects
    private var pubNub: PubNub? = null
    /**
     * Null until initialize finds an INBOX channel while a client exists; tearDown clears it.
     */
    private var inboxChannelSubscription: Subscription? = null
    /**
     * Null until initialize finds a GLOBAL channel while a client exists; tearDown clears it.
     */
    private var globalChannelSubscription: Subscription? = null

    /**
     * Holds the pending or running reconnect; a new one is launched only when this is null or
     * completed.
     */
    private var reconnectJob: Job? = null

    // Reference for tracking when subscription to PubNub channel occurs
    private val wasConnectedToInboxChannel = AtomicBoolean(false)

    /**
     * Shared by both message handlers; InboxChannelAdapter is registered here so inbox payloads
     * parse.
     */
    private val moshi: Moshi = Moshi.Builder()
        .add(InboxChannelAdapter)
        .build()

    // Same flow as `status` but allows us to access additional metadata
    private val internalStatusChannel = MutableSharedFlow<RealtimeStatus>()

    // Same as status flow but also gives us access to keep history of which subscriptions are connected
    private val internalStatusState: StateFlow<InternalStatusModel> = internalStatusChannel
        .scan(initial = InternalStatusModel(RealtimeStatus.None)) { model, newStatus ->
            model.copy(
                status = newStatus,
                queuedSubscriptions = when (newStatus) {
                    is RealtimeStatus.Connecting -> model.queuedSubscriptions + newStatus.affectedChannels
                    is RealtimeStatus.Connected -> model.queuedSubscriptions - newStatus.affectedChannels
                    is RealtimeStatus.Reconnecting -> newStatus.affectedChannels
                    is RealtimeStatus.Disconnected,
                    is RealtimeStatus.DisconnectedUnexpectedly,
                    is RealtimeStatus.ConnectionError,
                    RealtimeStatus.None -> emptySet()
                },
            )
        }
        .stateInDefault(
            scope = coroutineScope,
            initialValue = InternalStatusModel(RealtimeStatus.None),
        )

    // =========================================================================
    // RealtimeService implementation
    // =========================================================================

    override val status: Flow<RealtimeStatus> = internalStatusChannel.distinctUntilChanged()

    /**
     * replay = 1, so a new collector of globalChannel gets the latest gleam event at once,
     * including the zero count from resetGleamCount.
     */
    private val internalGlobalChannel = MutableSharedFlow<GlobalChannelEvent>(replay = 1)

    override val globalChannel: Flow<GlobalChannelEvent> = internalGlobalChannel.asSharedFlow()

    /**
     * No replay or buffer: inbox events emitted while nothing collects are dropped.
     */
    private val internalInboxChannel = MutableSharedFlow<InboxChannelEvent>()

    /**
     * Shares one upstream among all collectors. onSubscription runs when that upstream starts,
     * that is, when the first collector arrives. WhileSubscribed stops it when the last collector
     * leaves, and onCompletion then unsubscribes. For example, two screens collecting cause one
     * subscribe, and only when both stop is there one unsubscribe.
     */
    override val inboxChannel: Flow<InboxChannelEvent> = internalInboxChannel
        .onSubscription { connectToInboxChannel() }
        .onCompletion { disconnectFromInboxChannel() }
        .shareIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
        )

    init {
        // androidx Lifecycle requires addObserver on the main thread, so this service has to be
        // constructed there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        // Keeps internalStatusState collecting from construction, so Connecting events emitted
        // before initialize are folded into queuedSubscriptions and not lost.
        coroutineScope.launch {
            internalStatusState.collect()
        }
    }

    /**
     * && binds tighter than ||, so the early return happens when the data is invalid, or when the
     * client and both subscriptions already exist. A partly built state falls through and is built
     * again.
     */
    override suspend fun initialize(channels: MessagingChannels) {
        // Do nothing if no channels are discovered or they have already been initialized
        if (!channels.hasValidData || pubNub != null &&
                  inboxChannelSubscription != null &&
                  globalChannelSubscription != null) {
            return
        }

        // A client left from an earlier incomplete setup is closed before it is replaced.
        val inboxWasConnected = pubNub != null && wasConnectedToInboxChannel.getAndSet(false)
        pubNub?.disconnect()
        pubNub?.destroy()

        // The client's user id is the id from IlluminateWebServices. Presence timeout and
        // heartbeat are set only when the config supplies them, so otherwise the SDK defaults
        // stay.
        pubNub = PNConfiguration(UserId(illuminateWebServices.getZillowId())).apply {
            subscribeKey = channels.keys.subscribeKey
            authKey = channels.keys.authToken
            channels.config.presenceTimeout?.let { presenceTimeout = it.toInt() }
            channels.config.heartbeatInterval?.let { heartbeatInterval = it.toInt() }
            channels.config.clientSubscriptionDelay?.let { clientSubscriptionDelayMs = it.toInt().toLong() }
        }.let { PubNub(it) }.apply {
            // One listener per client, receiving every status change from the SDK for all
            // channels.
            addListener(object : StatusListener {
                override fun status(pubnub: PubNub, status: PNStatus) {
                    // Map the affected channel names to the known channels
                    val changedChannels = status.affectedChannels.mapNotNull { channelName ->
                        channels.channelInfo.firstOrNull { it.name == channelName }
                    }.toSet()

                    // Categories that toRealtimeStatus maps to null emit nothing. The SDK callback
                    // cannot suspend, so emission is launched on the scope.
                    toRealtimeStatus(status, changedChannels)?.let { realtimeStatus ->
                        // Hop onto a coroutine scope to publish the event out of the PubNub SDK
                        coroutineScope.launch {
                            internalStatusChannel.emit(realtimeStatus)
                        }
                    }

                    // Every non-null exception is sent to the nonfatal logger; reconnectable ones
                    // also schedule the debounced reconnect first.
                    toPubNubException(status.category)?.let { exception ->
                        if (exception is PubNubException.ReconnectablePubNubException) {
                            reconnectToPubNub()
                        }

                        nonfatalLogger.logNonFatalException(exception, null)
                    }
                }
            })
        }

        // Both builders read pubNub, so they must run after the client is assigned above.
        buildGlobalChannelSubscription(channels)
        buildInboxChannelSubscription(channels)

        // The global channel is always subscribed on initialize; the inbox waits for a collector.
        connectToGlobalChannel()

        // Connect to the inbox channel if a subscription to it is queued or the replaced client had it
        if (inboxWasConnected || internalStatusState.value.queuedSubscriptions.contains(MessagingChannelType.INBOX)) {
            // INBOX is queued when inboxChannel was collected before initialize.
            // connectToInboxChannel emitted Connecting(INBOX), then returned because the
            // subscription was null. The scan kept INBOX queued until a Connected for it, a
            // Reconnecting without it, or a Disconnected or error state cleared it.
            connectToInboxChannel()
        }
    }

    /**
     * Does nothing when no client exists, so calling it twice is harmless.
     */
    override suspend fun tearDown() {
        pubNub?.let { pubNub ->
            pubNub.disconnect()
            // After disconnecting and destroying, every piece of connection state is reset. The
            // next initialize then builds a fresh client and subscriptions, and the next inbox
            // collector subscribes again.
            this.pubNub?.destroy()

            this.pubNub = null

            inboxChannelSubscription = null
            globalChannelSubscription = null

            wasConnectedToInboxChannel.set(false)

            // A Disconnected status for both channels also empties queuedSubscriptions in the
            // scanned state.
            internalStatusChannel.emit(RealtimeStatus.Disconnected(setOf(
                MessagingChannelType.INBOX,
                MessagingChannelType.GLOBAL,
            )))

            // Cleared so a later reconnectToPubNub can launch a new job.
            reconnectJob = null
        }
    }

    override suspend fun resetGleamCount() {
        // Publishes a zero count through the replayed global flow, so current and later collectors
        // see the reset; nothing is sent to PubNub.
        internalGlobalChannel.emit(GlobalChannelEvent(0, GleamType.IN_APP_MESSAGING))
    }

    // =========================================================================
    // Private Functions
    // =========================================================================
    private suspend fun connectToInboxChannel() {
        // Emit connecting event
        internalStatusChannel.emit(RealtimeStatus.Connecting(setOf(MessagingChannelType.INBOX)))

        // Check if subscription is available
        if (inboxChannelSubscription == null) {
            // Connecting was already emitted, so INBOX stays queued and initialize will connect it
            // once the subscription exists.
            return
        }

        // Check if subscription has already occurred
        if (wasConnectedToInboxChannel.getAndSet(true)) {
            // getAndSet checks and sets the flag in one atomic step, so only one call subscribes.
            // The flag is reset only by disconnectFromInboxChannel, tearDown and a client replacement.
            return
        }

        // Get the last pubnub timetoken, if available
        val lastTimetokenSaved = messagingDataStore.lastProcessedPubNubTimetoken.flow.first()
            .takeIf { it != 0L }

        // Fallback to the current time if no timetoken is saved in datastore
        val timetokenFilter = lastTimetokenSaved?.let { SubscriptionCursor(it) }
            ?: SubscriptionCursor(timeProvider.currentTimeMillis() * 10000)

        // The cursor is the saved timetoken when it is nonzero, so messages after the last
        // processed one are delivered. Otherwise it is the current time. PubNub timetokens count
        // 100-nanosecond units, hence millis × 10,000; for example, 1,500 ms becomes 15,000,000.
        inboxChannelSubscription?.let { subscription ->
            subscribeWithDelay(subscription, clientSubscriptionDelayMs, timetokenFilter)
        }
    }

    /**
     * Runs from onCompletion when the last inbox collector leaves. The client stays connected for
     * the global channel, and resetting the flag lets the next collector subscribe again.
     */
    private fun disconnectFromInboxChannel() {
        inboxChannelSubscription?.unsubscribe()
        wasConnectedToInboxChannel.set(false)
    }

    /**
     * Global subscriptions always start at the current time, so global messages sent while
     * unsubscribed are not delivered.
     */
    private suspend fun connectToGlobalChannel() {
        internalStatusChannel.emit(RealtimeStatus.Connecting(setOf(MessagingChannelType.GLOBAL)))

        val filter = SubscriptionCursor(timetoken = (timeProvider.currentTimeMillis() * 10_000))

        // No-op when the channel data had no GLOBAL channel.
        globalChannelSubscription?.let { subscription ->
            subscribeWithDelay(subscription, clientSubscriptionDelayMs, filter)
        }
    }

    /**
     * With no client this does nothing; an existing client keeps its subscriptions for reconnect.
     */
    private fun disconnectPubNub() {
        pubNub?.disconnect()
    }

    private fun reconnectToPubNub() {
        // Debounce example: errors at 0 s and 1 s both call this. The second finds the first job
        // still in its delay and returns, so a single reconnect happens at 2 s. A call after that
        // job completes launches a new one.
        if (reconnectJob == null || reconnectJob?.isCompleted == true) {
            reconnectJob = coroutineScope.launch {
                // Debounce a reconnect 2s
                delay(2_000)

                // Reconnecting replaces queuedSubscriptions with exactly these types, so INBOX is
                // included only when the inbox was subscribed.
                val channelTypes =
                    if (wasConnectedToInboxChannel.get()) {
                        setOf(
                            MessagingChannelType.GLOBAL,
                            MessagingChannelType.INBOX,
                        )
                    } else {
                        setOf(
                            MessagingChannelType.GLOBAL,
                        )
                    }

                // Emit reconnecting event
                internalStatusChannel.emit(RealtimeStatus.Reconnecting(channelTypes))

                // Nothing happens if tearDown cleared the client during the delay.
                pubNub?.reconnect()
            }
        }
    }

    /**
     * Takes the first INBOX channel. If there is none, or no client exists, the field keeps its
     * previous value.
     */
    private fun buildInboxChannelSubscription(channels: MessagingChannels) {
        channels.channelInfo
            .firstOrNull { it.type == MessagingChannelType.INBOX }
            ?.let { channel ->
                inboxChannelSubscription = pubNub?.channel(channel.name)?.subscription()
            }

        // The SDK calls this for every message; parsing happens here, and emission is launched on
        // the scope.
        inboxChannelSubscription?.setOnMessage { messageResult ->
            try {
                // fromJson yields null for a JSON null payload. That case is reported to messaging
                // telemetry only, not to the nonfatal logger.
                moshi.adapter(InboxChannelMessage::class.java)
                    .fromJson(messageResult.message.asString)
                    ?.let { inboxChannelMessage ->
                        coroutineScope.launch {
                            // Emits first, then stores this message's timetoken as the cursor for
                            // the next inbox subscription. Messages without a timetoken leave the
                            // stored value unchanged.
                            internalInboxChannel.emit(inboxChannelMessage.toInboxEvent())

                            messageResult.timetoken?.let { timetoken ->
                                messagingDataStore.lastProcessedPubNubTimetoken.setValue(
                                    timetoken
                                )
                            }
                        }
                    }
                    ?: logConversationUpdateFailure(UnknownError("Unable to parse message: ${messageResult.message.asString}"))
            } catch (exception: IOException) {
                // Malformed JSON (IOException) and shape mismatches (JsonDataException) go to both
                // telemetry and the nonfatal logger. Any other exception escapes into the SDK
                // callback.
                logConversationUpdateFailure(exception)

                nonfatalLogger.logNonFatalException(exception, null)
            } catch (exception: JsonDataException) {
                logConversationUpdateFailure(exception)

                nonfatalLogger.logNonFatalException(exception, null)
            }
        }
    }

    /**
     * Wraps the cause in MessagingConversationUpdateFailure so inbox parse failures are reported
     * as a distinct messaging error.
     */
    private fun logConversationUpdateFailure(throwable: Throwable) {
        telemetryContract.logException(MessagingTelemetry.Error.MessagingConversationUpdateFailure(throwable))
    }

    private fun buildGlobalChannelSubscription(channels: MessagingChannels) {
        channels.channelInfo
            .firstOrNull { it.type == MessagingChannelType.GLOBAL }
            ?.let { channel ->
                globalChannelSubscription = pubNub?.channel(channel.name)?.subscription()
            }

        // Unlike the inbox handler, failures go only to the nonfatal logger, a null parse result
        // is ignored silently, and no timetoken is stored.
        globalChannelSubscription?.setOnMessage { message ->
            try {
                moshi.adapter(GlobalChannelMessage::class.java)
                    .fromJson(message.message.asString)
                    ?.let {
                        coroutineScope.launch {
                            internalGlobalChannel.emit(it.toGlobalChannelEvent())
                        }
                    }
            } catch (exception: IOException) {
                nonfatalLogger.logNonFatalException(exception, null)
            } catch (exception: JsonDataException) {
                nonfatalLogger.logNonFatalException(exception, null)
            }
        }
    }
    /**
     * An exhaustive when over PNStatusCategory with no else branch, so a new SDK category stops
     * compilation until it is mapped here.
     */
    private fun toPubNubException(category: PNStatusCategory): PubNubException? {
        return when (category) {
            PNStatusCategory.PNConnectedCategory,
            PNStatusCategory.PNSubscriptionChanged,
            PNStatusCategory.PNReconnectedCategory,
            PNStatusCategory.PNDisconnectedCategory,
            PNStatusCategory.PNCancelledCategory,
            PNStatusCategory.PNAcknowledgmentCategory -> {
                // Routine connection changes, which produce no exception and so no log or
                // reconnect.
                null // Nothing to flag here
            }
            PNStatusCategory.PNAccessDeniedCategory -> {
                PubNubException.AccessDenied
            }
            PNStatusCategory.PNTimeoutCategory -> {
                PubNubException.Timeout
            }
            PNStatusCategory.PNUnexpectedDisconnectCategory -> {
                PubNubException.UnexpectedDisconnect
            }
            PNStatusCategory.PNBadRequestCategory -> {
                PubNubException.BadRequest
            }
            PNStatusCategory.PNMalformedResponseCategory -> {
                PubNubException.MalformedResponse
            }
            PNStatusCategory.PNRequestMessageCountExceededCategory -> {
                PubNubException.MessageCountExceeded
            }
            PNStatusCategory.PNReconnectionAttemptsExhausted -> {
                PubNubException.ReconnectAttemptsExhausted
            }
            PNStatusCategory.PNNotFoundCategory -> {
                PubNubException.NotFound
            }
            PNStatusCategory.PNUnknownCategory -> {
                // This is a network error but the direct cause is unknown
                PubNubException.Unknown
            }
            PNStatusCategory.PNConnectionError -> {
                PubNubException.ConnectionError
            }
        }
    }

    /**
     * Returns null for categories that should not change the published status, and the listener
     * then emits nothing.
     */
    private fun toRealtimeStatus(
        status: PNStatus,
        channels: Set<MessagingChannel>,
    ): RealtimeStatus? {
        // Types come only from channels the listener matched by name; unknown channel names were
        // already dropped.
        val channelTypes = channels.map { it.type }.toSet()
        return when (status.category) {
            PNStatusCategory.PNConnectedCategory,
            PNStatusCategory.PNReconnectedCategory -> RealtimeStatus.Connected(channelTypes)
            // Subscribed channels take priority and produce Connected. Failing that, unsubscribed
            // channels produce Disconnected, and when neither set has entries there is no status.
            PNStatusCategory.PNSubscriptionChanged -> {
                val subscribed = subscriptions(status, channels)
                if (subscribed.isNotEmpty()) {
                    RealtimeStatus.Connected(subscribed.map { it.type }.toSet())
                } else {
                    val unsubscribed = unsubscriptions(status, channels)
                    if (unsubscribed.isNotEmpty()) {
                        RealtimeStatus.Disconnected(unsubscribed.map { it.type }.toSet())
                    } else {
                        null
                    }
                }
            }
            PNStatusCategory.PNDisconnectedCategory,
            PNStatusCategory.PNCancelledCategory -> RealtimeStatus.Disconnected(channelTypes)
            // No status change for these categories; the malformed, count-exceeded and not-found
            // cases are still logged by toPubNubException.
            PNStatusCategory.PNAcknowledgmentCategory,
            PNStatusCategory.PNMalformedResponseCategory,
            PNStatusCategory.PNRequestMessageCountExceededCategory,
            PNStatusCategory.PNNotFoundCategory -> null
            // All of these become ConnectionError for the affected channel types, which also
            // clears queuedSubscriptions in the scanned state.
            PNStatusCategory.PNAccessDeniedCategory,
            PNStatusCategory.PNTimeoutCategory,
            PNStatusCategory.PNBadRequestCategory,
            PNStatusCategory.PNReconnectionAttemptsExhausted,
            PNStatusCategory.PNUnknownCategory,
            PNStatusCategory.PNConnectionError -> {
                RealtimeStatus.ConnectionError(channelTypes, toPubNubException(status.category) ?: PubNubException.Unknown)
            }
            // A separate status type, so observers can tell an unexpected drop apart from a
            // requested disconnect.
            PNStatusCategory.PNUnexpectedDisconnectCategory -> {
                RealtimeStatus.DisconnectedUnexpectedly(channelTypes, PubNubException.UnexpectedDisconnect)
            }
        }
    }

    /**
     * True only for a PNSubscriptionChanged status whose affected names do not include this
     * channel's name.
     */
    private fun isUnsubscription(status: PNStatus, channel: MessagingChannel?): Boolean {
        return status.category == PNStatusCategory.PNSubscriptionChanged &&
                !status.affectedChannels.contains(channel?.name)
    }

    /**
     * Resolves affected names to known channels, then keeps those for which isUnsubscription is
     * true.
     */
    private fun unsubscriptions(status: PNStatus, channels: Set<MessagingChannel>): Set<MessagingChannel> {
        val affectedChannels = status.affectedChannels.mapNotNull { channelName ->
            channels.firstOrNull { it.name == channelName }
        }
        return affectedChannels.filter { isUnsubscription(status, it) }.toSet()
    }

    /**
     * Resolves affected names to known channels, then keeps those for which isUnsubscription is
     * false.
     */
    private fun subscriptions(status: PNStatus, channels: Set<MessagingChannel>): Set<MessagingChannel> {
        val affectedChannels = status.affectedChannels.mapNotNull { channelName ->
            channels.firstOrNull { it.name == channelName }
        }
        return affectedChannels.filterNot { isUnsubscription(status, it) }.toSet()
    }

    private fun subscribeWithDelay(
        subscription: Subscription,
        delayMs: Long,
        cursor: SubscriptionCursor?,
    ) {
        // launch returns immediately, so callers never wait for the delay or the subscribe; a 0 ms
        // delay resumes at once.
        coroutineScope.launch {
            delay(delayMs)
            if (cursor != null) {
                // With a cursor, delivery starts from that timetoken instead of from the moment of
                // subscribing.
                subscription.subscribe(cursor)
            } else {
                subscription.subscribe()
            }
        }
    }
}
