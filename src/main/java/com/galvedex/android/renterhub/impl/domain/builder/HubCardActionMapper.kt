/*
 * Turns a card action that arrives as a plain string into the HubCardAction enum by an exact
 * lookup in a fixed table keyed by string. Matching is on the whole string, so callers pass the
 * raw value and get null for anything the table does not list.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.HubCardAction
import javax.inject.Inject

/**
 * Builds its lookup tables once per instance, when it is constructed; nothing changes them
 * afterwards.
 */
class HubCardActionMapper @Inject constructor() {
    /**
     * Keys must match the incoming text exactly, including case, with no surrounding spaces:
     * "APPLY_NOW" yields APPLY_NOW, but "apply_now" or " APPLY_NOW" yields null. Supporting a new
     * action string takes a pair here as well as the enum constant; without the pair, mapToAction
     * keeps returning null for that string. mapOf keeps the last pair when a key repeats, so a
     * duplicated key would silently replace the earlier entry. All 22 keys here are distinct.
     */
    private val actionMap = mapOf(
        "APPLY_NOW" to HubCardAction.APPLY_NOW,
        "ARCHIVE_CONVERSATION" to HubCardAction.ARCHIVE_CONVERSATION,
        "ASK_A_QUESTION" to HubCardAction.ASK_A_QUESTION,
        "CLICK_TO_OPEN" to HubCardAction.CLICK_TO_OPEN,
        "EDIT_APPLICATION" to HubCardAction.EDIT_APPLICATION,
        "EDIT_RENTER_PROFILE" to HubCardAction.EDIT_RENTER_PROFILE,
        "GO_TO_PAYMENTS" to HubCardAction.GO_TO_PAYMENTS,
        "GO_TO_YOUR_RENTAL" to HubCardAction.GO_TO_YOUR_RENTAL,
        "OPEN_DETAILS_MODAL" to HubCardAction.OPEN_DETAILS_MODAL,
        "REQUEST_A_TOUR" to HubCardAction.REQUEST_A_TOUR,
        "REQUEST_TO_APPLY" to HubCardAction.REQUEST_TO_APPLY,
        "SEARCH_LISTINGS" to HubCardAction.SEARCH_LISTINGS,
        "SEE_FULL_LISTING" to HubCardAction.SEE_FULL_LISTING,
        "SEE_MESSAGES" to HubCardAction.SEE_MESSAGES,
        "SEE_ALL_MESSAGES" to HubCardAction.SEE_ALL_MESSAGES,
        "SETUP_PAYMENT" to HubCardAction.SETUP_PAYMENT,
        "VIEW_APPLICATION" to HubCardAction.VIEW_APPLICATION,
        "SEE_ALL_APPLICATIONS" to HubCardAction.SEE_ALL_APPLICATIONS,
        "VIEW_LEASE" to HubCardAction.VIEW_LEASE,
        "WITHDRAW_APPLICATION" to HubCardAction.WITHDRAW_APPLICATION,
        "RESCHEDULE_TOUR" to HubCardAction.RESCHEDULE_TOUR,
        "SCHEDULE_A_TOUR" to HubCardAction.SCHEDULE_A_TOUR,
    )

    private val reverseMap = mapOf(
        HubCardAction.APPLY_NOW to com.galvedex.android.renterhub.impl.model.HubCardAction.APPLY_NOW,
        HubCardAction.ARCHIVE_CONVERSATION to com.galvedex.android.renterhub.impl.model.HubCardAction.ARCHIVE_CONVERSATION,
        HubCardAction.ASK_A_QUESTION to com.galvedex.android.renterhub.impl.model.HubCardAction.ASK_A_QUESTION,
        HubCardAction.CLICK_TO_OPEN to com.galvedex.android.renterhub.impl.model.HubCardAction.CLICK_TO_OPEN,
        HubCardAction.EDIT_APPLICATION to com.galvedex.android.renterhub.impl.model.HubCardAction.EDIT_APPLICATION,
        HubCardAction.GO_TO_PAYMENTS to com.galvedex.android.renterhub.impl.model.HubCardAction.GO_TO_PAYMENTS,
        HubCardAction.GO_TO_YOUR_RENTAL to com.galvedex.android.renterhub.impl.model.HubCardAction.GO_TO_YOUR_RENTAL,
        HubCardAction.OPEN_DETAILS_MODAL to com.galvedex.android.renterhub.impl.model.HubCardAction.OPEN_DETAILS_MODAL,
        HubCardAction.REQUEST_A_TOUR to com.galvedex.android.renterhub.impl.model.HubCardAction.REQUEST_A_TOUR,
        HubCardAction.REQUEST_TO_APPLY to com.galvedex.android.renterhub.impl.model.HubCardAction.REQUEST_TO_APPLY,
        HubCardAction.SEARCH_LISTINGS to com.galvedex.android.renterhub.impl.model.HubCardAction.SEARCH_LISTINGS,
        HubCardAction.SEE_FULL_LISTING to com.galvedex.android.renterhub.impl.model.HubCardAction.SEE_FULL_LISTING,
        HubCardAction.SEE_MESSAGES to com.galvedex.android.renterhub.impl.model.HubCardAction.SEE_MESSAGES,
        HubCardAction.SEE_ALL_MESSAGES to com.galvedex.android.renterhub.impl.model.HubCardAction.SEE_ALL_MESSAGES,
        HubCardAction.SETUP_PAYMENT to com.galvedex.android.renterhub.impl.model.HubCardAction.SETUP_PAYMENT,
        HubCardAction.VIEW_APPLICATION to com.galvedex.android.renterhub.impl.model.HubCardAction.VIEW_APPLICATION,
        HubCardAction.SEE_ALL_APPLICATIONS to com.galvedex.android.renterhub.impl.model.HubCardAction.SEE_ALL_APPLICATIONS,
        HubCardAction.VIEW_LEASE to com.galvedex.android.renterhub.impl.model.HubCardAction.VIEW_LEASE,
        HubCardAction.WITHDRAW_APPLICATION to com.galvedex.android.renterhub.impl.model.HubCardAction.WITHDRAW_APPLICATION,
        HubCardAction.RESCHEDULE_TOUR to com.galvedex.android.renterhub.impl.model.HubCardAction.RESCHEDULE_TOUR,
        HubCardAction.SCHEDULE_A_TOUR to com.galvedex.android.renterhub.impl.model.HubCardAction.SCHEDULE_A_TOUR,
    )

    /**
     * A null action finds no entry because the table has no null key, so it returns null just as
     * an unrecognised string does. For example, "SEE_MESSAGES" gives SEE_MESSAGES and
     * "SEE_MESSAGE" gives null. Callers must treat null as meaning no known action.
     */
    fun mapToAction(action: String?): HubCardAction? = actionMap[action]
}
