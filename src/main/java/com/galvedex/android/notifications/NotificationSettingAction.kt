package com.galvedex.android.notifications

/**
 * What came of asking the user for the notification permission.
 */
enum class NotificationSettingAction {
    ENABLE_NOTIFICATION,
    DISABLE_NOTIFICATION,
    DISMISS_PROMPT,
    NOT_SELECTED;

    /** The action as clickstream reports it (trigger source, system prompt interaction). */
    val sourceAction: String
        get() = name.lowercase()
}
