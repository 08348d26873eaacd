package com.galvedex.android.copilot.voyager.data.request

/**
 * What sent a prompt: the user, an autocomplete pick, a navigation or a context update.
 */
enum class TriggerType {
    USER,
    AUTOCOMPLETE,
    NAVIGATION,
    CONTEXT_UPDATE,
}
