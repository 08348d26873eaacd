/*
 * Defines the messaging feature's telemetry as sealed families of events and errors that the
 * shared telemetry layer can accept. Each type supplies a name constant and a customData map,
 * built once when the instance is constructed from its constructor arguments. Participant lists
 * are turned into JSON text through createPersonasJsonArray, so screen-render events carry persona
 * names rather than participant models. Errors also carry a throwable, and their reason is read
 * from that throwable's message. The featureType object gives the raw value "messaging" that this
 * telemetry is reported under.
 */
package com.galvedex.android.messaging.impl.telemetry

import com.galvedex.android.illuminate.loginguard.LoginEvent
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.ParticipantModel
import com.galvedex.android.messaging.pub.model.toPersona
import org.json.JSONArray
import org.json.JSONObject

object MessagingTelemetry {

    /**
     * Maps each participant through toPersona and appends that persona's name, keeping participant
     * order. Nothing is deduplicated, so two participants with the same persona add its name
     * twice. An empty list yields an empty array, which serializes as "[]". Both screen-render
     * events build their customData through this helper.
     */
    private fun createPersonasJsonArray(participants: List<ParticipantModel>): JSONArray {
        val personaJsonArray = JSONArray()
        println("participants: $participants")
        participants.let {
            val personas = it.map { p ->
                p.toPersona()
            }
            personas.forEach { p ->
                personaJsonArray.put(p.name)
            }
        }

        return personaJsonArray
    }

    /**
     * Every event subtype is declared in this object, so a when over Event can be exhaustive.
     */
    sealed interface Event : ZgIlluminateTelemetryType.Event {

        data class MessagingConversationScreenRendered(private val participantConfig: ParticipantConfiguration) :
            MessagingTelemetry.Event {
            override val name = MessagingTelemetryEventType.MESSAGING_CONVERSATION_SCREEN_RENDERED

            /**
             * The array is stored as a string, not a JSONArray, so the value is frozen at
             * construction. For example, two participants with personas A and B give the value
             * ["A","B"].
             */
            override val customData: HashMap<String, Any> = hashMapOf(
                MessagingTelemetryCustomDataKeys.PERSONA_TYPE_LIST.value to createPersonasJsonArray(
                    participantConfig.participants
                ).toString()
            )
        }

        /**
         * Reports every conversation the inbox rendered, each with the persona names of its
         * participants, under a single customData key.
         */
        data class MessagingInboxScreenRendered(private val conversationParticipantMap: Map<ConversationId, ParticipantConfiguration>) :
            MessagingTelemetry.Event {
            override val name = MessagingTelemetryEventType.MESSAGING_INBOX_SCREEN_RENDERED

            /**
             * This initializer calls a function declared further down. That works because it only
             * reads conversationParticipantMap, and that constructor property is already set when
             * the initializer runs.
             */
            override val customData: HashMap<String, Any> = hashMapOf(
                MessagingTelemetryCustomDataKeys.PERSONAS_PER_CONVERSATION.value to
                        createPersonasPerConversationString()
            )

            /**
             * Builds a JSON object that maps each conversation id to the persona names of its participants.
             */
            private fun createPersonasPerConversationString(): String {
                // Keys are the conversations' raw id strings, so two ConversationId values with
                // the same string collapse into one key, and the later entry wins.
                val jsonObject = JSONObject()
                // Each value is put as a nested JSONArray rather than a string, so it serializes
                // as a real array. For example, {"c1":["A"],"c2":["A","B"]}.
                conversationParticipantMap.forEach { entry ->
                    jsonObject.put(
                        entry.key.value,
                        createPersonasJsonArray(entry.value.participants)
                    )
                }
                return jsonObject.toString()
            }
        }

        data class MessagingInboxToggleClicked(
            private val inboxType: InboxType
        ) : MessagingTelemetry.Event {
            override val name: ZgIlluminateTelemetryEventType =
                MessagingTelemetryEventType.MESSAGING_INBOX_TOGGLE_CLICKED

            /**
             * Only the inbox type's value is reported, not the InboxType itself.
             */
            override val customData: HashMap<String, Any> = hashMapOf(
                MessagingTelemetryCustomDataKeys.INBOX_TYPE.value to inboxType.value
            )
        }

        /**
         * A render-time event carries no custom data, only its name.
         */
        data object MessagingInboxScreenRenderTime :
            MessagingTelemetry.Event {
            override val name: MessagingTelemetryEventType
                get() = MessagingTelemetryEventType.MESSAGING_INBOX_SCREEN_RENDER_TIME

            /**
             * This map is created once and shared by every use of the data object, because a data
             * object is a single instance.
             */
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object MessagingConversationScreenRenderTime : MessagingTelemetry.Event {
            override val name: MessagingTelemetryEventType
                get() = MessagingTelemetryEventType.MESSAGING_CONVERSATION_SCREEN_RENDER_TIME

            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data class MessagingEntryPoint(private val entryPoint: String) : MessagingTelemetry.Event {
            override val name: MessagingTelemetryEventType
                get() = MessagingTelemetryEventType.MESSAGING_ENTRY_POINT

            /**
             * The entry point string is passed through unchanged as the only custom value.
             */
            override val customData: HashMap<String, Any> = hashMapOf(
                MessagingTelemetryCustomDataKeys.ENTRY_POINT.value to entryPoint
            )
        }

        /**
         * Uses a name getter like the other data objects, so the event type is read on each access
         * rather than stored.
         */
        data object MessagingLoggedOutUserDeeplink : MessagingTelemetry.Event {
            override val name: MessagingTelemetryEventType
                get() = MessagingTelemetryEventType.MESSAGING_LOGGED_OUT_USER_DEEPLINK

            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object MessagingConversationDuplicateMessageSent : MessagingTelemetry.Event {
            override val name: MessagingTelemetryEventType
                get() = MessagingTelemetryEventType.MESSAGING_CONVERSATION_DUPLICATE_MESSAGE_SENT

            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object MessagingConversationScreenMessageRetry : MessagingTelemetry.Event {
            override val name: MessagingTelemetryEventType
                get() = MessagingTelemetryEventType.MESSAGING_CONVERSATION_MESSAGE_RETRY

            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object MessagingInboxScreenRetry : MessagingTelemetry.Event {
            override val name: MessagingTelemetryEventType
                get() = MessagingTelemetryEventType.MESSAGING_INBOX_SCREEN_RETRY

            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object MessagingConversationScreenRetry : MessagingTelemetry.Event {
            override val name: MessagingTelemetryEventType
                get() = MessagingTelemetryEventType.MESSAGING_CONVERSATION_SCREEN_RETRY

            override val customData: HashMap<String, Any> = hashMapOf()
        }

        /**
         * The default of 0 means a send without attachments still reports ATTACHMENT_COUNT as 0
         * and never leaves the key out.
         */
        data class MessagingConversationScreenMessageSent(
            private val attachmentCount: Int = 0,
        ) : MessagingTelemetry.Event {
            override val name: MessagingTelemetryEventType
                get() = MessagingTelemetryEventType.MESSAGING_CONVERSATION_SCREEN_MESSAGE_SENT

            /**
             * The count is stored as an Int, not a string, unlike the screen and inbox values
             * elsewhere.
             */
            override val customData: HashMap<String, Any> = hashMapOf<String, Any>(
                MessagingTelemetryCustomDataKeys.ATTACHMENT_COUNT.value to attachmentCount
            )
        }

        data class MessagingAuthHintRendered(
            private val screen: MessagingScreen
        ) : MessagingTelemetry.Event {
            override val name: MessagingTelemetryEventType
                get() = MessagingTelemetryEventType.MESSAGING_AUTH_HINT_RENDERED

            /**
             * Records which messaging screen showed the auth hint, using the same SCREEN key as
             * the other auth-hint events and errors.
             */
            override val customData: HashMap<String, Any> = hashMapOf(
                MessagingTelemetryCustomDataKeys.SCREEN.value to screen.value
            )
        }

        data class MessagingAuthHintLoginResult(
            private val screen: MessagingScreen,
            private val loginEvent: LoginEvent
        ) : MessagingTelemetry.Event {
            override val name: MessagingTelemetryEventType
                get() = MessagingTelemetryEventType.MESSAGING_AUTH_HINT_LOGIN_RESULT

            /**
             * The login outcome is recorded as LoginEvent's toString, so the reported text depends
             * on how that type renders itself.
             */
            override val customData: HashMap<String, Any> = hashMapOf(
                MessagingTelemetryCustomDataKeys.SCREEN.value to screen.value,
                MessagingTelemetryCustomDataKeys.LOGIN_EVENT.value to loginEvent.toString()
            )
        }

        data class MessagingAuthHintTap(
            private val screen: MessagingScreen
        ) : MessagingTelemetry.Event {
            override val name: MessagingTelemetryEventType
                get() = MessagingTelemetryEventType.MESSAGING_AUTH_HINT_TAP

            override val customData: HashMap<String, Any> = hashMapOf(
                MessagingTelemetryCustomDataKeys.SCREEN.value to screen.value
            )
        }
    }
    /**
     * The feature type messaging's requests and telemetry are reported under.
     */
    val featureType = object : ZgIlluminateTelemetryFeatureType {
        // All messaging telemetry in this object shares this one raw value.
        override val rawValue = "messaging"
    }

    /**
     * Sealed so every error type is declared in this file. The reason is the throwable's message.
     */
    sealed interface Error : ZgIlluminateTelemetryType.Error {
        /**
         * This is a getter, so the reason is built again on each read. When the throwable has no
         * message, the reason is null rather than an empty reason.
         */
        override val reason: ZgIlluminateTelemetryErrorReason?
            get() = throwable.message?.let { ZgIlluminateTelemetryErrorReason(it) }

        /**
         * The fetch, send, update and eligibility failures below carry no custom data. Callers can
         * tell them apart only by name and throwable.
         */
        data class MessagingInboxScreenFetchFailure(override val throwable: Throwable) : MessagingTelemetry.Error {
            override val name = MessagingTelemetryErrorType.MESSAGING_INBOX_SCREEN_FETCH_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data class MessagingConversationScreenFetchFailure(override val throwable: Throwable) : MessagingTelemetry.Error {
            override val name = MessagingTelemetryErrorType.MESSAGING_CONVERSATION_SCREEN_FETCH_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data class MessagingConversationMessageFetchFailure(override val throwable: Throwable) : MessagingTelemetry.Error {
            override val name = MessagingTelemetryErrorType.MESSAGING_CONVERSATION_MESSAGE_FETCH_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data class MessagingConversationMessageSendFailure(override val throwable: Throwable) : MessagingTelemetry.Error {
            override val name = MessagingTelemetryErrorType.MESSAGING_CONVERSATION_MESSAGE_SEND_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data class MessagingConversationUpdateFailure(override val throwable: Throwable) : MessagingTelemetry.Error {
            override val name = MessagingTelemetryErrorType.MESSAGING_CONVERSATION_UPDATE_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data class MessagingEligibilityFetchFailure(override val throwable: Throwable) : MessagingTelemetry.Error {
            override val name = MessagingTelemetryErrorType.MESSAGING_ELIGIBILITY_FETCH_FAILURE
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data class MessagingAuthHintLaunchFailure(
            private val screen: MessagingScreen,
            override val throwable: Throwable,
        ) : MessagingTelemetry.Error {
            override val name = MessagingTelemetryErrorType.MESSAGING_AUTH_HINT_LAUNCH_FAILURE
            /**
             * Unlike the other errors, this one also reports the screen that tried to launch the
             * auth hint.
             */
            override val customData: HashMap<String, Any> = hashMapOf(
                MessagingTelemetryCustomDataKeys.SCREEN.value to screen.value
            )
        }

        /**
         * The realtime service's connection failed; the status's error is the throwable.
         */
        data class MessagingRealtimeServiceConnectionFailure(
            private val failureType: MessagingRealtimeFailureType,
            private val subscription: Throwable,
        ) : MessagingTelemetry.Error {
            override val name = MessagingTelemetryErrorType.MESSAGING_REALTIME_SERVICE_CONNECTION_FAILURE
            /**
             * The subscription argument is reported as the throwable, so the reason comes from its
             * message. The failure type goes to customData.
             */
            override val throwable: Throwable = subscription
            override val customData: HashMap<String, Any> = hashMapOf(
                MessagingTelemetryCustomDataKeys.FAILURE_TYPE.value to failureType.value
            )
        }

        /**
         * A conversation shows senders whose persona is unknown; their ids are reported with the
         * conversation's.
         */
        data class UnknownPersonaInConversation(
            private val conversationId: ConversationId,
            private val participantIds: Set<ParticipantId>,
        ) : MessagingTelemetry.Error {
            override val name = MessagingTelemetryErrorType.MESSAGING_UNKNOWN_PERSONA_IN_CONVERSATION
            /**
             * The exception is created when the error is constructed, so its stack trace points at
             * the code that built this error. joinToString uses ", " as its separator, so
             * conversation c1 with participants p1 and p2 gives "Unknown persona in conversation
             * c1: p1, p2". An empty set leaves nothing after the colon.
             */
            override val throwable: Throwable = IllegalStateException(
                "Unknown persona in conversation ${conversationId.value}: ${participantIds.joinToString { it.id }}"
            )
            /**
             * customData is empty, so the conversation and participant ids reach telemetry only
             * through the exception message and the reason built from it.
             */
            override val customData: HashMap<String, Any> = hashMapOf()
        }
    }
}
