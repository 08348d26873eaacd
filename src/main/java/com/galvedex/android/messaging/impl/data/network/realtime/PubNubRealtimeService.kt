/*
 * Keeps a PubNub client connected for messaging and turns what arrives on it into app flows.
 * initialize builds the client from the channel keys, subscribes to the global channel and, if
 * needed, to the inbox channel. The message handlers parse JSON with Moshi, emit events on
 * internal shared flows and save the last processed timetoken so a later subscribe can resume from
 * it. Every status change goes through internalStatusChannel, and a scan folds it into a model of
 * channels still waiting to connect. Collection of the inbox flow drives the inbox subscribe and
 * unsubscribe, while process lifecycle start and stop events reconnect and disconnect the client.
 */
package com.galvedex.android.messaging.impl.data.network.realtime

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.pubnub.api.PubNub
import com.pubnub.api.UserId
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.v2.PNConfiguration
import com.pubnub.api.v2.callbacks.StatusListener
import com.pubnub.api.v2.subscriptions.Subscription
import com.pubnub.api.v2.subscriptions.SubscriptionCursor
import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.network.IlluminateWebServices
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryLoggingContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import com.galvedex.android.messaging.impl.data.datastore.MessagingDataStore
import com.galvedex.android.messaging.impl.effects.MessagingGatingProvider
import com.galvedex.android.messaging.impl.telemetry.MessagingTelemetry.Error.MessagingConversationUpdateFailure
import com.galvedex.android.messaging.pub.model.GleamType
import com.galvedex.android.messaging.pub.model.GlobalChannelEvent
import com.galvedex.android.messaging.pub.model.GlobalChannelMessage
import com.galvedex.android.messaging.pub.model.toGlobalChannelEvent
import com.galvedex.android.messaging.pub.model.InboxChannelEvent
import com.galvedex.android.messaging.pub.model.InboxChannelMessage
import com.galvedex.android.messaging.pub.model.MessagingChannel
import com.galvedex.android.messaging.pub.model.MessagingChannelType
import com.galvedex.android.messaging.pub.model.MessagingChannels
import com.galvedex.android.messaging.pub.model.PubNubException
import com.galvedex.android.messaging.pub.model.RealtimeStatus
import com.galvedex.android.messaging.pub.model.adapter.InboxChannelAdapter
import com.galvedex.android.messaging.pub.model.toInboxEvent
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import com.galvedex.android.messaging.impl.telemetry.realtimeservice.RealtimeServiceTelemetry
import com.galvedex.android.messaging.pub.model.UpdatedConversationEvent
import javax.inject.Inject

// Flat wait in ms before a reconnection attempt
private const val PUBNUB_RECONNECT_DELAY = 2000L

/**
 * Default implementation of the RealtimeService using PubNub library.
 */
@ContributesBinding(scope = AppScope::class, boundType = RealtimeService::class)
class PubNubRealtimeService @Inject constructor(
    private val illuminateWebServices: IlluminateWebServices,
    private val coroutineScope: CoroutineScope,
    private val nonfatalLogger: ZgIlluminateTelemetryLoggingContract,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val messagingDataStore: MessagingDataStore,
    private val timeProvider: TimeProvider,
    gatingProvider: MessagingGatingProvider,
    dispatcherProvider: CoroutineDispatcherProvider
) : RealtimeService, LifecycleEventObserver {

    // Subscription delay in ms.
    private var clientSubscriptionDelayMs: Long = 0
    /**
     * Null until initialize builds a client, and null again after tearDown. initialize treats a
     * non-null client with both subscriptions set as already connected and does nothing.
     */
    private var pubNub: PubNub? = null
    /**
     * Holds the pending delayed reconnect, so reconnectToPubNub can drop calls while one is still
     * running.
     */
    private var reconnectJob: Job? = null

    /**
     * Stays null before initialize, and also when channelInfo has no channel of that type.
     */
    private var inboxChannelSubscription: Subscription? = null
    private var globalChannelSubscription: Subscription? = null

    //region status management

    // Event bus for updates to realtime connection status
    private val internalStatusChannel = MutableSharedFlow<RealtimeStatus>()

    // State flow to maintain state of subscribed and unsubscribed channels
    private val internalStatusState: StateFlow<InternalStatusModel> =
        internalStatusChannel
            .scan(
                InternalStatusModel(RealtimeStatus.None)
            ) { state, message ->
                state + message
            }
            .stateInDefault(
                coroutineScope,
                InternalStatusModel(RealtimeStatus.None)
            )

    /**
     * No value is replayed, so collectors see only statuses emitted after they start. A status
     * equal to the one just before it is not passed on.
     */
    override val status: Flow<RealtimeStatus> =
        internalStatusChannel
            .distinctUntilChanged()

    /**
     * queuedSubscriptions holds the channel types that have asked to connect but have not yet been
     * reported Connected.
     */
    private data class InternalStatusModel(
        val previousStatus: RealtimeStatus = RealtimeStatus.None,
        val queuedSubscriptions: Set<MessagingChannelType> = setOf()
    ) {
        // Example: with queued {GLOBAL}, Connecting({INBOX}) gives {GLOBAL, INBOX}, and a
        // following Connected({GLOBAL}) gives {INBOX}. Any other status, Disconnected included,
        // leaves the set as it is.
        operator fun plus(newStatus: RealtimeStatus): InternalStatusModel {
            val updatedQueuedSubscriptions = if (newStatus is RealtimeStatus.Connecting) {
                this.queuedSubscriptions + newStatus.affectedChannels
            } else if (newStatus is RealtimeStatus.Connected) {
                this.queuedSubscriptions - newStatus.affectedChannels
            } else {
                this.queuedSubscriptions
            }

            return this.copy(
                previousStatus = newStatus,
                queuedSubscriptions = updatedQueuedSubscriptions
            )
        }
    }
    //endregion

    /**
     * Event bus for global channel events
     */
    internal val internalGlobalChannel = MutableSharedFlow<GlobalChannelEvent>()
    /**
     * shareIn with WhileSubscribed runs one upstream collection for all collectors. It starts with
     * the first collector and stops when the last one leaves, and since nothing is replayed, late
     * collectors miss earlier events.
     */
    override val globalChannel: Flow<GlobalChannelEvent> =
        gatingProvider.gateForMessaging(internalGlobalChannel)
            .shareIn(coroutineScope, SharingStarted.WhileSubscribed())

    /**
     * Event bus for events on the user's inbox channel
     */
    internal val internalInboxChannel = MutableSharedFlow<InboxChannelEvent>()
    /**
     * The hooks tie the PubNub inbox subscription to collection of this chain. When the shared
     * upstream starts collecting it, connectToInboxChannel runs. When that collection ends, for
     * example after the last collector leaves, the channel is unsubscribed.
     */
    override val inboxChannel: Flow<InboxChannelEvent> =
        gatingProvider.gateForMessaging(
            internalInboxChannel
                .onSubscription { connectToInboxChannel() }
                .onCompletion { disconnectFromInboxChannel() }
        )
            .shareIn(coroutineScope, SharingStarted.WhileSubscribed())

    /**
     * Set true when an inbox subscribe is scheduled and false on disconnect or teardown. Its
     * getAndSet stops a second subscribe for the same connection, and reconnect statuses include
     * INBOX only while it is true.
     */
    private val wasConnectedToInboxChannel = AtomicBoolean(false)

    // On Stop close socket (prevent socket timeout errors)
    // On Start reopen socket/reconnect
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Stop only disconnects and keeps the client and its subscriptions, so a later start can
        // call reconnect on the same client.
        when (event) {
            Lifecycle.Event.ON_START -> { reconnectToPubNub() }
            Lifecycle.Event.ON_STOP -> { disconnectPubNub() }
            //ignored actions: ON_CREATE, ON_RESUME, ON_PAUSE, ON_DESTROY, ON_ANY
            else -> Unit
        }
    }

    /**
     * One Moshi instance with the inbox adapter registered. Both message handlers ask it for an
     * adapter on every message.
     */
    private val moshi =
        Moshi.Builder()
            .add(InboxChannelAdapter)
            .build()

    /**
     * addObserver brings a new observer up to the lifecycle's current state. If the app is already
     * started, onStateChanged therefore gets ON_START at once and schedules a reconnect, which has
     * nothing to reconnect while pubNub is still null.
     */
    init {
        coroutineScope.launch {
            dispatcherProvider.appBackgroundToIOStartupTracedEquivalent("Messaging") {
                // Observe the app lifecycle to connect and disconnect in the foreground and background
                ProcessLifecycleOwner.get().lifecycle.addObserver(this@PubNubRealtimeService)
            }
        }
    }

    override suspend fun initialize(channels: MessagingChannels) {
        // A client that was built without one of its subscriptions does not count as connected, so
        // the next call builds it again.
        val connectedToPubNub = pubNub != null && inboxChannelSubscription != null && globalChannelSubscription != null
        if (!channels.hasValidData || connectedToPubNub) return

        // The user id comes from illuminateWebServices and the subscribe key from the channel
        // keys.
        val pubNubConfig = PNConfiguration
            .builder(
                userId = UserId(illuminateWebServices.zillowId),
                subscribeKey = channels.keys.subscribeKey
            )
            .apply {
                setAuthToken(channels.keys.authToken)
                // A null presence timeout or heartbeat interval leaves the library's setting
                // unset. Values are narrowed to Int.
                channels.config.presenceTimeout?.toInt()?.let {
                    setPresenceTimeout(it)
                }
                channels.config.heartbeatInterval?.toInt()?.let {
                    setHeartbeatInterval(it)
                }
            }
            .build()

        // A null delay keeps the earlier value, which is 0 on the first call.
        channels.config.clientSubscriptionDelay?.toInt()?.let { clientSubscriptionDelayMs = it.toLong() }

        // A client left from an earlier incomplete setup is closed before it is replaced.
        val inboxWasConnected = pubNub != null && wasConnectedToInboxChannel.getAndSet(false)
        // The flag is cleared before the new client exists, so connectToInboxChannel below passes
        // its getAndSet check and subscribes on the new client.
        pubNub?.disconnect()
        pubNub?.destroy()
        // PubNub reports channel names, and the listener maps them back to entries of
        // channels.channelInfo, dropping unknown names. Example: affected names "a" and "b" with
        // only "a" in channelInfo gives {a}.
        pubNub = PubNub.create(pubNubConfig).apply {
            addListener(object : StatusListener {
                override fun status(pubnub: PubNub, status: PNStatus) {
                    val affectedChannels = status.affectedChannels
                        .mapNotNull { pubnubChannel ->
                            channels.channelInfo.find { messagingChannel ->
                                messagingChannel.name == pubnubChannel
                            }

                        }
                        .toSet()

                    status.toRealtimeStatus(affectedChannels)?.let {
                        // The callback is not suspending, so each status is emitted in its own
                        // launched coroutine.
                        coroutineScope.launch { internalStatusChannel.emit(it) }
                    }

                    // Every error category is logged as a nonfatal exception. Only reconnectable
                    // ones also schedule a delayed reconnect.
                    status.category.toPubNubException()?.let { pubNubException ->
                        if (pubNubException is PubNubException.ReconnectablePubNubException) {
                            reconnectToPubNub()
                        }

                        nonfatalLogger.logNonFatalException(pubNubException, null)
                    }
                }
            })
        }

        // Both builders call pubNub?.channel, so they must run after the new client is assigned
        // and before any connect.
        buildGlobalChannelSubscription(channels)
        buildInboxChannelSubscription(channels)

        // The global channel always connects here. The inbox connects only if it was connected on
        // the old client or a Connecting for INBOX is still queued.
        connectToGlobalChannel()

        // An inbox connection requested before initialization is still queued; connect to it now
        if (inboxWasConnected || internalStatusState.value.queuedSubscriptions.contains(MessagingChannelType.INBOX)) {
            connectToInboxChannel()
        }
    }

    /**
     * Does nothing if never initialized. The global timetoken is reset to 0, so the next global
     * subscribe starts at the current time; the inbox timetoken is kept. A reconnect that is
     * already pending finds pubNub null and stops.
     */
    override suspend fun tearDown() {
        pubNub ?: return
        pubNub?.disconnect()
        pubNub?.destroy()
        pubNub = null
        inboxChannelSubscription = null
        globalChannelSubscription = null
        wasConnectedToInboxChannel.set(false)
        messagingDataStore.lastProcessedGlobalTimetoken.setValue(0L)
        internalStatusChannel.emit(
            RealtimeStatus.Disconnected(
                setOf(
                    MessagingChannelType.INBOX,
                    MessagingChannelType.GLOBAL
                )
            )
        )
        reconnectJob = null
    }

    /**
     * Sends a zero count for the in-app messaging gleam through the same bus as channel messages.
     * It suspends until collectors of the bus, if any, take it.
     */
    override suspend fun resetGleamCount() {
        internalGlobalChannel.emit(
            GlobalChannelEvent(
                0,
                GleamType.IN_APP_MESSAGING
            )
        )
    }

    private suspend fun connectToInboxChannel() {
        // Connecting is emitted before the null check, so a call made before initialize still
        // queues INBOX. initialize reads that queue later and connects.
        internalStatusChannel.emit(
            RealtimeStatus.Connecting(
                setOf(
                    MessagingChannelType.INBOX
                )
            )
        )

        if (inboxChannelSubscription == null) return

        // Only the call that flips the flag from false to true fetches the cursor and subscribes.
        // Overlapping calls return here.
        if (!wasConnectedToInboxChannel.getAndSet(true)) {
            val lastProcessedInboxTimetoken = messagingDataStore.lastProcessedInboxTimetoken.flow
                .first()

            // Resume subscription to the channel with the last saved tt
            // If the tt does not exist, we should not fetch any previous messages for a fresh
            // account
            val cursor = if (lastProcessedInboxTimetoken != null && lastProcessedInboxTimetoken != 0L) {
                SubscriptionCursor(lastProcessedInboxTimetoken)
            } else {
                // Milliseconds times 10,000 gives PubNub's 100-nanosecond units. For example,
                // 1,000 ms becomes a timetoken of 10,000,000. Starting the cursor at the current
                // time fetches no earlier messages.
                val currentTimeTt = timeProvider.currentTimeMillis() * 10_000 // PubNub tt is 10^-7
                SubscriptionCursor(currentTimeTt)
            }

            // The subscribe runs later in its own coroutine, after clientSubscriptionDelayMs.
            inboxChannelSubscription?.subscribeWithDelay(clientSubscriptionDelayMs, cursor)
        }
    }

    /**
     * Emits no status itself. Any change is reported through the client's status listener.
     */
    private fun disconnectFromInboxChannel() {
        inboxChannelSubscription?.unsubscribe()
        wasConnectedToInboxChannel.set(false)
    }

    /**
     * Unlike the inbox path, this has no once-per-connection guard, so each call schedules another
     * subscribe.
     */
    private suspend fun connectToGlobalChannel() {
        internalStatusChannel.emit(
            RealtimeStatus.Connecting(
                setOf(
                    MessagingChannelType.GLOBAL
                )
            )
        )

        // Resume subscription to the channel with the last saved tt
        // If the tt does not exist, we should not fetch any previous messages for a fresh
        // account
        val lastProcessedGlobalTimetoken = messagingDataStore.lastProcessedGlobalTimetoken.flow
            .firstOrNull()
        // A stored 0 counts as absent, which tearDown relies on when it resets the value to 0.
        val cursor = if (lastProcessedGlobalTimetoken != null && lastProcessedGlobalTimetoken != 0L) {
            SubscriptionCursor(lastProcessedGlobalTimetoken)
        } else {
            val currentTimeTt = timeProvider.currentTimeMillis() * 10_000 // PubNub tt is 10^-7
            SubscriptionCursor(currentTimeTt)
        }

        globalChannelSubscription?.subscribeWithDelay(clientSubscriptionDelayMs, cursor)
    }

    private fun disconnectPubNub() {
        // The elvis branch only covers a null client. In both cases the function returns nothing.
        pubNub?.disconnect() ?: return
    }

    /**
     * Example: two ON_START events 500 ms apart lead to one reconnect, because the first job is
     * still in its 2000 ms delay.
     */
    private fun reconnectToPubNub() {
        // Debounce calls to renew subscription; if we are already attempting to reconnect, exit
        if (reconnectJob != null && reconnectJob?.isCompleted == false) return

        reconnectJob = coroutineScope.launch {
            // Wait a flat amount of time before reconnecting
            delay(PUBNUB_RECONNECT_DELAY)

            // Emitted even when pubNub is null. GLOBAL is always listed, and INBOX only while the
            // inbox flag is set.
            internalStatusChannel.emit(
                RealtimeStatus.Reconnecting(
                    setOfNotNull(
                        MessagingChannelType.GLOBAL,
                        MessagingChannelType.INBOX.takeIf { wasConnectedToInboxChannel.get() }
                    )
                )
            )

            // Uses the existing client and subscriptions rather than building new ones.
            pubNub?.reconnect() ?: return@launch
        }
    }

    /**
     * If channelInfo has no INBOX entry, the field keeps whatever value it had before.
     */
    private fun buildInboxChannelSubscription(channels: MessagingChannels) {
        channels.channelInfo
            .find { it.type == MessagingChannelType.INBOX }?.let { messagingChannel ->
                inboxChannelSubscription = pubNub?.channel(messagingChannel.name)?.subscription()
            }
        // Parses the payload's string form with the Moshi inbox adapter.
        inboxChannelSubscription?.onMessage = { result ->
            try {
                val adapter = moshi.adapter(InboxChannelMessage::class.java)
                val inboxChannelMessage = adapter.fromJson(result.message.asString)

                // A payload that parses to null is logged to telemetry with the raw text.
                if (inboxChannelMessage != null) {
                    inboxChannelMessage
                        .toInboxEvent()
                        .also {
                            // Only updated-conversation events produce telemetry, through
                            // toTelemetryEvent.
                            it.toTelemetryEvent()?.let { telemetryEvent ->
                                telemetryContract.logEvent(telemetryEvent)
                            }
                        }
                        .let {
                            // The timetoken is saved only after emit returns, that is, after the
                            // shared upstream has taken the event.
                            coroutineScope.launch {
                                internalInboxChannel.emit(it)
                                result.timetoken?.let { timetoken ->
                                    messagingDataStore.lastProcessedInboxTimetoken.setValue(timetoken)
                                }
                            }
                        }
                } else {
                    logConversationUpdateFailure(UnknownError("Unable to parse message: ${result.message.asString}"))
                }
            } catch (ioException: IOException) {
                logConversationUpdateFailure(ioException)
                nonfatalLogger.logNonFatalException(ioException, null)
            } catch (dataException: JsonDataException) {
                logConversationUpdateFailure(dataException)
                nonfatalLogger.logNonFatalException(dataException, null)
            }
        }
    }

    /**
     * Indicate that messages do not match message template and are not parsed appropriately
     */
    private fun logConversationUpdateFailure(throwable: Throwable) {
        telemetryContract.logException(MessagingConversationUpdateFailure(throwable))
    }

    /**
     * Build global channel subscription and set message processing
     */
    private fun buildGlobalChannelSubscription(channels: MessagingChannels) {
        // Mirrors the inbox builder: a missing GLOBAL entry leaves the field unchanged.
        channels.channelInfo
            .find { it.type == MessagingChannelType.GLOBAL }?.let { messagingChannel ->
                globalChannelSubscription = pubNub?.channel(messagingChannel.name)?.subscription()
            }

        globalChannelSubscription?.onMessage = { result ->
            try {
                val adapter = moshi.adapter(GlobalChannelMessage::class.java)
                val globalChannelMessage = adapter.fromJson(result.message.asString)

                // Unlike the inbox handler, a payload that parses to null is dropped without
                // logging.
                if (globalChannelMessage != null) {
                    // The timetoken write runs in a child coroutine, so emitting the event does not
                    // wait for persistence.
                    coroutineScope.launch {
                        // Update the last processed global timetoken in local persistence for
                        // subsequent app launches
                        launch {
                            // The timetoken is saved for every parsed message, whatever its gleam
                            // type.
                            result.timetoken?.let { timetoken ->
                                messagingDataStore.lastProcessedGlobalTimetoken.setValue(timetoken)
                            }
                        }

                        // Messages of the in-app messaging gleam are emitted as global channel events
                        val globalChannelEvent = globalChannelMessage.toGlobalChannelEvent()
                        // Other gleam types only advance the saved timetoken and are never
                        // emitted.
                        if (globalChannelEvent.gleamType == GleamType.IN_APP_MESSAGING) {
                            internalGlobalChannel.emit(globalChannelEvent)
                        }
                    }
                }
            } catch (ioException: IOException) {
                nonfatalLogger.logNonFatalException(ioException, null)
            } catch (dataException: JsonDataException) {
                nonfatalLogger.logNonFatalException(dataException, null)
            }
        }
    }


    //region Extension Functions

    /**
     * Translate PNStatusCategory to a PubNubException.
     * @return null for categories that are not errors
     */
    private fun PNStatusCategory.toPubNubException(): PubNubException? {
        // An exhaustive when over these seven categories. Only the unexpected-disconnect and
        // connection-error categories become exceptions.
        return when (this) {
            PNStatusCategory.PNConnectedCategory -> null
            PNStatusCategory.PNSubscriptionChanged -> null
            PNStatusCategory.PNDisconnectedCategory -> null
            PNStatusCategory.PNHeartbeatFailed -> null
            PNStatusCategory.PNHeartbeatSuccess -> null
            PNStatusCategory.PNUnexpectedDisconnectCategory -> PubNubException.UnexpectedDisconnect
            PNStatusCategory.PNConnectionError -> PubNubException.ConnectionError
        }
    }

    /**
     * Abstraction of PubNub status for internal model
     */
    private fun PNStatus.toRealtimeStatus(channels: Set<MessagingChannel>): RealtimeStatus? {
        // Types of all mapped channels, used by every non-null branch except SubscriptionChanged.
        val messagingChannelTypes = channels.map { it.type }.toSet()

        return when (category) {
            PNStatusCategory.PNConnectedCategory -> RealtimeStatus.Connected(messagingChannelTypes)
            // The return inside each let exits toRealtimeStatus itself. If both sets are empty,
            // the branch yields null and no status is emitted.
            PNStatusCategory.PNSubscriptionChanged -> {
                // Subscriptions take precedence over unsubscriptions
                subscriptions(channels)
                    .takeIf { it.isNotEmpty() }?.let { subscriptions ->
                        return RealtimeStatus.Connected(
                            subscriptions.map { it.type }.toSet()
                        )
                    }
                    ?: unsubscriptions(channels)
                    .takeIf { it.isNotEmpty() }?.let { unsubscriptions ->
                        return RealtimeStatus.Disconnected(
                            unsubscriptions.map { it.type }.toSet()
                        )
                    }
            }
            PNStatusCategory.PNDisconnectedCategory -> RealtimeStatus.Disconnected(messagingChannelTypes)
            PNStatusCategory.PNHeartbeatFailed -> null
            PNStatusCategory.PNHeartbeatSuccess -> null
            PNStatusCategory.PNUnexpectedDisconnectCategory -> RealtimeStatus.DisconnectedUnexpectedly(
                messagingChannelTypes,
                PubNubException.UnexpectedDisconnect
            )
            PNStatusCategory.PNConnectionError -> RealtimeStatus.ConnectionError(
                messagingChannelTypes,
                PubNubException.ConnectionError
            )
        }
    }

    /**
     * True only for a SubscriptionChanged status whose affectedChannels lacks the channel's name.
     * A null channel looks up a null name, so under SubscriptionChanged it counts as unsubscribed.
     * Channels mapped from affectedChannels always have their name in it, so for them this returns
     * false.
     */
    private fun PNStatus.isUnsubscription(channel: MessagingChannel?): Boolean {
        val isSubscriptionChanged = category == PNStatusCategory.PNSubscriptionChanged
        val isUnsubscribed = affectedChannels.contains(channel?.name) == false
        return isSubscriptionChanged && isUnsubscribed
    }

    /**
     * Return a list of channels that are actively unsubscribed
     */
    private fun PNStatus.unsubscriptions(channels: Set<MessagingChannel>): Set<MessagingChannel> {
        // Maps affected names back to messaging channels, then keeps those that isUnsubscription
        // marks.
        return affectedChannels.mapNotNull { pubnubChannel ->
            channels.find { messagingChannel ->
                messagingChannel.name == pubnubChannel
            }
        }.filter { isUnsubscription(channel = it) }
            .toSet()
    }

    /**
     * Return a list of channels that are actively subscribed
     */
    private fun PNStatus.subscriptions(channels: Set<MessagingChannel>): Set<MessagingChannel> {
        // The same mapping as unsubscriptions, with the filter inverted. With isUnsubscription as
        // shown, it keeps every mapped channel.
        return affectedChannels.mapNotNull { pubnubChannel ->
            channels.find { messagingChannel ->
                messagingChannel.name == pubnubChannel
            }
        }.filter { isUnsubscription(channel = it) == false }
            .toSet()
    }

    /**
     * Utility to subscribe to subscription. The invocation is asynchronously delayed by
     * [delayMs] and then subscribed.
     */
    private fun Subscription.subscribeWithDelay(delayMs: Long, cursor: SubscriptionCursor) {
        // Even with a delay of 0, the subscribe runs asynchronously in a new coroutine in
        // coroutineScope.
        coroutineScope.launch {
            delay(delayMs)
            subscribe(cursor)
        }
    }
    //endregion
}

/**
 * Turns an updated-conversation event into telemetry carrying its update type's name. Any other
 * event gives null and is not logged.
 */
private fun InboxChannelEvent.toTelemetryEvent(): RealtimeServiceTelemetry.PubNubInboxEvent? {
    return when (this) {
        is UpdatedConversationEvent -> {
            RealtimeServiceTelemetry.PubNubInboxEvent.ConversationUpdated(updateType.name)
        }
        else -> null
    }
}
