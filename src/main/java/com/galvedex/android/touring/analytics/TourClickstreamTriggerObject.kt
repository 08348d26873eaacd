/*
 * Lists the UI components an event can be attributed to, each with the lowercase string reported
 * for it; callers pick one constant per event.
 */
package com.galvedex.android.touring.analytics

/**
 * The clickstream trigger object (the component acted on); [value] is the name sent.
 */
enum class TourClickstreamTriggerObject(val value: String) {
    CONFIRMATION("confirmation"),
    CONTACT_FORM_LIGHTBOX("contact_form_lightbox"),
    DIRECT_LINK_COMPONENT("direct_link_component"),
    INLINE_CONTACT_FORM("inline_contact_form"),
    INLINE_TOUR_COMPONENT("inline_tour_component"),
    INLINE_TOUR_FORM("inline_tour_form"),
    INSTANT_BOOK_QUESTIONNAIRE("instant_book_questionnaire"),
    MY_AGENT_CONFIRMATION_MODAL("my_agent_confirmation_modal"),
    /**
     * NONE still sends the literal string "none", so it is a reported value and not an absent
     * field.
     */
    NONE("none"),
    OVERFLOW_MENU("overflow_menu"),
    PHOTO_CONTACT_COMPONENT("photo_contact_component"),
    POST_SUBMIT_QUESTIONNAIRE("post_submit_questionnaire"),
    STICKY_FOOTER("sticky_footer"),
    SUMMARY("summary"),
    TOUR_FORM_LIGHTBOX("tour_form_lightbox"),
    TOUR_MANAGEMENT("tour_management"),
    TOUR_UPGRADES_DATETIME_SELECTOR("tour_upgrades_datetime_selector"),
    YOUR_AGENT_OVERVIEW_BOTTOM_SHEET("your_agent_overview_bottom_sheet"),
}
