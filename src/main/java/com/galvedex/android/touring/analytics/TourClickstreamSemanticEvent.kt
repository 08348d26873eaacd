/*
 * Holds the closed set of user-action names used in touring clickstream events, each paired with
 * the exact lowercase string that is sent.
 */
package com.galvedex.android.touring.analytics

/**
 * The clickstream semantic event (what the user did); [value] is the name sent.
 */
enum class TourClickstreamSemanticEvent(val value: String) {
    /**
     * Each string is the snake_case form of its constant's name, but only the string is sent, so
     * renaming a constant leaves the reported value unchanged.
     */
    AGENT_PROFILE_ENTRYPOINT("agent_profile_entrypoint"),
    CALL_REQUEST("call_request"),
    CLICK_NAV("click_nav"),
    CLOSE_MODAL("close_modal"),
    CONFIRM_MY_AGENT_COMPLETE("confirm_my_agent_complete"),
    DECLINE("decline"),
    REMOVE_AS_AGENT_CANCELED("remove_as_agent_canceled"),
    REMOVE_AS_AGENT_COMPLETE("remove_as_agent_complete"),
    REMOVE_AS_AGENT_REQUEST("remove_as_agent_request"),
    REQUEST_CONTACT_COMPLETE("request_contact_complete"),
    REQUEST_CONTACT_START("request_contact_start"),
    REQUEST_NEW_AGENT_COMPLETE("request_new_agent_complete"),
    REQUEST_TOUR_START("request_tour_start"),
    SCHEDULE_TOUR("schedule_tour"),
    VIEW_CONTENT("view_content"),
    YOUR_AGENT_OVERVIEW_ENTRYPOINT("your_agent_overview_entrypoint"),
}
