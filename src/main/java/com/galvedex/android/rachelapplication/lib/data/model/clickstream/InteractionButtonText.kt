/*
 * Pairs each button a clickstream event can name with the exact label sent as rawValue;
 * RentalApplicationTermBlock builds its pressed and shown button texts from these values.
 */
package com.galvedex.android.rachelapplication.lib.data.model.clickstream

/** The text of the button a clickstream interaction event names, as sent in the event. */
enum class InteractionButtonText(val rawValue: String) {
    NEXT("Next"),
    GET_STARTED("Get started"),
    WITHDRAW("Withdraw"),
    SUBMIT_APPLICATION("Submit application"),
    REVIEW_SUBMIT_APPLICATION("Review and submit application"),
    /**
     * Short and long forms of a label are separate constants, so send the one whose text matches
     * the button on screen.
     */
    PERSONAL_INFO("Personal info"),
    PERSONAL_INFORMATION("Personal information"),
    HOUSEHOLD_INFO("Household info"),
    HOUSEHOLD_INFORMATION("Household information"),
    RESIDENCE_HISTORY("Residence history"),
    INCOME_HISTORY("Income history"),
    IDENTITY_VERIFICATION("Identity verification"),
    SCREENING_REPORTS("Screening reports"),
    INVITE_ROOMMATES("Invite roommates"),
    DECLINED_CARD_INLINE_ALERT_VIEW_FULL_REPORT("View full report"),
    DECLINED_CARD_INLINE_ALERT_CONTACT_US("Contact us"),
}
