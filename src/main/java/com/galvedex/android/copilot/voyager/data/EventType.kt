package com.galvedex.android.copilot.voyager.data

/**
 * The kinds of event the copilot service streams. The wire label of each is its name
 * (toString); [value] is its lower-case form, used where an event kind needs a stable id.
 */
enum class EventType(val value: String) {
    CREATE_ENTITY("create_entity"),
    UPDATE_ENTITY("update_entity"),
    EXECUTE_UX_TOOL("execute_ux_tool"),
    UNLOCK_CONVERSATION("unlock_conversation"),
    UPDATE_QUICK_REPLIES("update_quick_replies"),
    UPDATE_LOADING_MESSAGE("update_loading_message"),
    UPDATE_PROMPT_SUGGESTIONS("update_prompt_suggestions"),
    UNKNOWN_EVENT("unknown_event"),
}
