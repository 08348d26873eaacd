/*
 * Holds the string vocabulary of messaging telemetry. The event and error enums implement the
 * shared telemetry type interfaces, so their value is the name that gets logged; the other enums
 * give keys and values for an event's custom data.
 */
package com.galvedex.android.messaging.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The names messaging telemetry events are logged under.
 */
enum class MessagingTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    /**
     * The logged name comes from value, never from the constant's name or ordinal, so reordering
     * is harmless but editing a value changes what is logged. Each value is the constant's name,
     * lowercased, with underscores as hyphens: MESSAGING_ENTRY_POINT gives messaging-entry-point.
     */
    MESSAGING_AUTH_HINT_LOGIN_RESULT("messaging-auth-hint-login-result"),
    MESSAGING_AUTH_HINT_RENDERED("messaging-auth-hint-rendered"),
    MESSAGING_AUTH_HINT_TAP("messaging-auth-hint-tap"),
    MESSAGING_CONVERSATION_DUPLICATE_MESSAGE_SENT("messaging-conversation-duplicate-message-sent"),
    MESSAGING_CONVERSATION_MESSAGE_RETRY("messaging-conversation-message-retry"),
    MESSAGING_CONVERSATION_SCREEN_MESSAGE_SENT("messaging-conversation-screen-message-sent"),
    MESSAGING_CONVERSATION_SCREEN_RENDERED("messaging-conversation-screen-rendered"),
    MESSAGING_CONVERSATION_SCREEN_RENDER_TIME("messaging-conversation-screen-render-time"),
    MESSAGING_CONVERSATION_SCREEN_RETRY("messaging-conversation-screen-retry"),
    MESSAGING_ENTRY_POINT("messaging-entry-point"),
    MESSAGING_INBOX_SCREEN_RENDERED("messaging-inbox-screen-rendered"),
    MESSAGING_INBOX_SCREEN_RENDER_TIME("messaging-inbox-screen-render-time"),
    MESSAGING_INBOX_SCREEN_RETRY("messaging-inbox-screen-retry"),
    MESSAGING_INBOX_TOGGLE_CLICKED("messaging-inbox-toggle-clicked"),
    MESSAGING_LOGGED_OUT_USER_DEEPLINK("messaging-logged-out-user-deeplink"),
}

/**
 * The names messaging telemetry errors are logged under.
 */
enum class MessagingTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    /**
     * Kept in alphabetical order like the events, and each value follows the same name-to-hyphen
     * mapping.
     */
    MESSAGING_AUTH_HINT_LAUNCH_FAILURE("messaging-auth-hint-launch-failure"),
    MESSAGING_CONVERSATION_MESSAGE_FETCH_FAILURE("messaging-conversation-message-fetch-failure"),
    MESSAGING_CONVERSATION_MESSAGE_SEND_FAILURE("messaging-conversation-message-send-failure"),
    MESSAGING_CONVERSATION_SCREEN_FETCH_FAILURE("messaging-conversation-screen-fetch-failure"),
    MESSAGING_CONVERSATION_UPDATE_FAILURE("messaging-conversation-update-failure"),
    MESSAGING_ELIGIBILITY_FETCH_FAILURE("messaging-eligibility-fetch-failure"),
    MESSAGING_INBOX_SCREEN_FETCH_FAILURE("messaging-inbox-screen-fetch-failure"),
    MESSAGING_REALTIME_SERVICE_CONNECTION_FAILURE("messaging-realtime-service-connection-failure"),
    MESSAGING_UNKNOWN_PERSONA_IN_CONVERSATION("messaging-unknown-persona-in-conversation"),
}

/**
 * The keys of the custom data messaging telemetry events carry.
 */
enum class MessagingTelemetryCustomDataKeys(val value: String) {
    /**
     * These keys name entries in an event's custom data map; unlike the event and error enums,
     * this one implements no telemetry interface, so value is an ordinary property a caller reads
     * itself.
     */
    PERSONA_TYPE_LIST("persona-type-list"),
    PERSONAS_PER_CONVERSATION("personas-per-conversation"),
    INBOX_TYPE("inbox-type"),
    ENTRY_POINT("entry-point"),
    ATTACHMENT_COUNT("attachment-count"),
    SCREEN("screen"),
    LOGIN_EVENT("login-event"),
    FAILURE_TYPE("failure-type"),
}

/**
 * The messaging screen a telemetry event comes from.
 */
enum class MessagingScreen(val value: String) {
    /**
     * A plain value with no telemetry interface; the string is what gets put into custom data.
     */
    CONVERSATION("conversation"),
    INTROS("intros"),
}

/**
 * Which conversations the inbox lists, as its toggle reports it.
 */
enum class InboxType(val value: String) {
    /**
     * The two values the inbox toggle can report, each the lowercased constant name.
     */
    RECENT("recent"),
    ARCHIVED("archived"),
}

/**
 * How the realtime service's connection failed, as its error status reports it.
 */
enum class MessagingRealtimeFailureType(val value: String) {
    /**
     * Three values only, so a status must map onto one of these strings.
     */
    CONNECTION_ERROR("connection-error"),
    DISCONNECTED_UNEXPECTEDLY("disconnected-unexpectedly"),
    UNKNOWN("unknown"),
}
