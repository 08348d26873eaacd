/*
 * Sets the numeric identity of touring clickstream events. Each event type has its own id and
 * version and points to one of two templates, impression or interaction, which have their own id
 * and version. The ids of an event are therefore fully fixed by its entry. For example, TMP_VIEW
 * gives type 25, version 1, with template IMPRESSION at id 1, version 1.
 */
package com.galvedex.android.touring.analytics

/**
 * A clickstream event template; its [id] and [version] go into the envelope.
 */
enum class TourClickstreamEventTemplate(val id: Int, val version: Int) {
    /**
     * The viewing and impression entries below use this template.
     */
    IMPRESSION(1, 1),
    /**
     * The click, submit, dismiss and close entries below use this template.
     */
    INTERACTION(2, 1),
}

/**
 * A touring clickstream event type; its [id], [version] and [template] go into the envelope.
 */
enum class TourClickstreamEventType(val id: Int, val version: Int, val template: TourClickstreamEventTemplate) {
    /**
     * Ids run from 1 to 32 with no gaps and follow the alphabetical order of the names, and every
     * version is 1. Ids are written out rather than taken from the ordinal, so reordering entries
     * leaves them unchanged, and a new entry needs an unused id.
     */
    CLOSE_FORM(1, 1, TourClickstreamEventTemplate.INTERACTION),
    DATE_TIME_SUBMITTED(2, 1, TourClickstreamEventTemplate.INTERACTION),
    INLINE_HDP_TOUR_FORM_CTA_CLICK_EVENT(3, 1, TourClickstreamEventTemplate.INTERACTION),
    INLINE_HDP_TOUR_FORM_IMPRESSION_EVENT(4, 1, TourClickstreamEventTemplate.IMPRESSION),
    MY_AGENT_INLINE_AGENT_CARD_CLICK(5, 1, TourClickstreamEventTemplate.INTERACTION),
    MY_AGENT_RECONNECTION_BOTTOM_SHEET_CONTINUE_CLICK(6, 1, TourClickstreamEventTemplate.INTERACTION),
    MY_AGENT_RECONNECTION_BOTTOM_SHEET_NEW_AGENT_CLICK(7, 1, TourClickstreamEventTemplate.INTERACTION),
    MY_AGENT_RECONNECTION_BOTTOM_SHEET_VIEW(8, 1, TourClickstreamEventTemplate.IMPRESSION),
    MY_AGENT_REMOVE_AGENT_CLICK(9, 1, TourClickstreamEventTemplate.INTERACTION),
    MY_AGENT_REMOVE_AGENT_SHEET_CONTINUE_WITH_AGENT_CLICK(10, 1, TourClickstreamEventTemplate.INTERACTION),
    MY_AGENT_REMOVE_AGENT_SHEET_REMOVE_AGENT_CLICK(11, 1, TourClickstreamEventTemplate.INTERACTION),
    MY_AGENT_SHOW_AGENT_PROFILE_CLICK(12, 1, TourClickstreamEventTemplate.INTERACTION),
    NATIVE_CONTACT_FORM_SUBMIT(13, 1, TourClickstreamEventTemplate.INTERACTION),
    NATIVE_CONTACT_FORM_VIEW(14, 1, TourClickstreamEventTemplate.IMPRESSION),
    NATIVE_TOUR_FORM_CONTACT_VIEW(15, 1, TourClickstreamEventTemplate.IMPRESSION),
    SELLER_AGENT_PHONE_CLICKED_EVENT(16, 1, TourClickstreamEventTemplate.INTERACTION),
    SUBMIT_INSTANT_BOOK_QUESTIONNAIRE(17, 1, TourClickstreamEventTemplate.INTERACTION),
    SUBMIT_INSTANT_BOOK_TOUR(18, 1, TourClickstreamEventTemplate.INTERACTION),
    SUBMIT_STANDARD_TOUR(19, 1, TourClickstreamEventTemplate.INTERACTION),
    SUBMIT_TOUR_FORM_QUESTIONNAIRE(20, 1, TourClickstreamEventTemplate.INTERACTION),
    TMP_CANCEL_TOUR_BUTTON(21, 1, TourClickstreamEventTemplate.INTERACTION),
    TMP_DIRECTIONS_BUTTON(22, 1, TourClickstreamEventTemplate.INTERACTION),
    TMP_HOME_DETAILS_BUTTON(23, 1, TourClickstreamEventTemplate.INTERACTION),
    TMP_RESCHEDULE_TOUR_BUTTON(24, 1, TourClickstreamEventTemplate.INTERACTION),
    TMP_VIEW(25, 1, TourClickstreamEventTemplate.IMPRESSION),
    TOUR_UPGRADES_DISMISS(26, 1, TourClickstreamEventTemplate.INTERACTION),
    TOUR_UPGRADES_SUBMIT_LEAD(27, 1, TourClickstreamEventTemplate.INTERACTION),
    TOUR_UPGRADES_VIEW(28, 1, TourClickstreamEventTemplate.IMPRESSION),
    /**
     * The VIEW_ entries use the impression template, while their SUBMIT_ counterparts at ids 17 to
     * 20 use the interaction template.
     */
    VIEW_INSTANT_BOOK_QUESTIONNAIRE(29, 1, TourClickstreamEventTemplate.IMPRESSION),
    VIEW_INSTANT_BOOK_TOUR(30, 1, TourClickstreamEventTemplate.IMPRESSION),
    VIEW_STANDARD_TOUR(31, 1, TourClickstreamEventTemplate.IMPRESSION),
    VIEW_TOUR_FORM_QUESTIONNAIRE(32, 1, TourClickstreamEventTemplate.IMPRESSION),
}
