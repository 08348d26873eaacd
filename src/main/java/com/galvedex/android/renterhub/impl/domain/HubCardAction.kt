package com.galvedex.android.renterhub.impl.domain

/**
 * What a contacted-rental card or the renter profile offers the user to do; built from the action
 * strings the service sends.
 */
enum class HubCardAction {
    APPLY_NOW,
    ARCHIVE_CONVERSATION,
    ASK_A_QUESTION,
    CLICK_TO_OPEN,
    EDIT_APPLICATION,
    EDIT_RENTER_PROFILE,
    GO_TO_PAYMENTS,
    GO_TO_YOUR_RENTAL,
    OPEN_DETAILS_MODAL,
    REQUEST_A_TOUR,
    REQUEST_TO_APPLY,
    SEARCH_LISTINGS,
    SEE_FULL_LISTING,
    SEE_MESSAGES,
    SEE_ALL_MESSAGES,
    SETUP_PAYMENT,
    VIEW_APPLICATION,
    SEE_ALL_APPLICATIONS,
    VIEW_LEASE,
    WITHDRAW_APPLICATION,
    RESCHEDULE_TOUR,
    SCHEDULE_A_TOUR,
    ;

    /**
     * The key under which the action's navigator is bound in the map ContactedRentalsNavigationHandler reads.
     */
    val multiBindingKey: String
        get() = name
}
