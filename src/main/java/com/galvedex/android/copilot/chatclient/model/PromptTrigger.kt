package com.galvedex.android.copilot.chatclient.model

/**
 * How a prompt was entered: typed by the user or picked from the autocomplete suggestions.
 */
enum class PromptTrigger {
    USER,
    AUTOCOMPLETE,
}
