/*
 * Lists the controls or entry points that start an event, each with the string reported for it.
 * Most constants name a button by what it does, and the rest name a form, page, questionnaire or
 * action directly.
 */
package com.galvedex.android.touring.analytics

/**
 * The clickstream trigger source (the control acted on); [value] is the name sent.
 */
enum class TourClickstreamTriggerSource(val value: String) {
    /**
     * Constants prefixed BUTTON_TO_ name a button by what tapping it does, such as opening a form
     * or removing an agent.
     */
    BUTTON_TO_CLOSE_FORM("button_to_close_form"),
    BUTTON_TO_CONFIRM_REMOVE_AS_AGENT("button_to_confirm_remove_as_agent"),
    BUTTON_TO_CONTINUE_WITH_AGENT("button_to_continue_with_agent"),
    BUTTON_TO_KEEP_AS_AGENT("button_to_keep_as_agent"),
    BUTTON_TO_OPEN_TOUR_REQUEST_FORM("button_to_open_tour_request_form"),
    BUTTON_TO_REMOVE_AS_AGENT("button_to_remove_as_agent"),
    BUTTON_TO_REQUEST_NEW_AGENT("button_to_request_new_agent"),
    BUTTON_TO_REQUEST_TOUR_TIME("button_to_request_tour_time"),
    BUTTON_TO_RESCHEDULE_TOUR("button_to_reschedule_tour"),
    BUTTON_TO_VIEW_PROFILE("button_to_view_profile"),
    BUTTON_TO_VIEW_YOUR_AGENT_OVERVIEW("button_to_view_your_agent_overview"),
    CALL_BUTTON_AGENT("call_button_agent"),
    CANCEL_TOUR("cancel_tour"),
    CONTACT_FORM("contact_form"),
    CONTACT_FORM_SUBMIT_BUTTON("contact_form_submit_button"),
    DECLINE_BUTTON("decline_button"),
    DIRECTIONS("directions"),
    /**
     * HOME_DETAILS and several constants below share their strings with
     * TourClickstreamTriggerLocation or TourClickstreamTriggerObject. They are still separate
     * types, so one cannot be passed where another is expected even though the text sent matches.
     */
    HOME_DETAILS("home_details"),
    INSTANT_BOOK_FORM("instant_book_form"),
    INSTANT_BOOK_QUESTIONNAIRE("instant_book_questionnaire"),
    MY_AGENT_CONFIRMATION_MODAL("my_agent_confirmation_modal"),
    POST_SUBMIT_QUESTIONNAIRE("post_submit_questionnaire"),
    SCHEDULE_INSTANT_BOOK_TOUR("schedule_instant_book_tour"),
    SCHEDULE_STANDARD_TOUR("schedule_standard_tour"),
    SUBMIT_FORM("submit_form"),
    TOUR_MANAGEMENT("tour_management"),
    TOUR_REQUEST_FORM("tour_request_form"),
    TOUR_UPGRADES_DATETIME_SELECTOR("tour_upgrades_datetime_selector"),
}
