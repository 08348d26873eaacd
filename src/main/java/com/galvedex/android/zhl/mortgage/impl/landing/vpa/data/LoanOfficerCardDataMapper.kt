package com.galvedex.android.zhl.mortgage.impl.landing.vpa.data

import com.galvedex.android.zhl.mortgage.impl.boltron.data.LoanOfficerCardData

/**
 * The assigned loan officer's card for the page, or null when the page names no loan officer. The
 * card's contact ways are the first get-in-touch actions with a "tel:", "sms:" or "mailto:"
 * destination, and the first web destination as the booking page; a missing one is blank.
 */
fun toLoanOfficerCardData(state: QuickAppVpaPageModel): LoanOfficerCardData? {
    val loanOfficer = state.pageBlocksByName?.getInTouch?.loanOfficer ?: return null
    val destinations = state.actionLookup?.getInTouch.orEmpty().map { it.destination }
    return LoanOfficerCardData(
        profileImageUrl = loanOfficer.profileImageUrl,
        name = loanOfficer.name,
        nmlsId = loanOfficer.nmlsId,
        phoneUri = destinations.firstOrNull { it.startsWith("tel:") }.orEmpty(),
        phoneSmsUri = destinations.firstOrNull { it.startsWith("sms:") }.orEmpty(),
        emailUri = destinations.firstOrNull { it.startsWith("mailto:") }.orEmpty(),
        zohoBookingUrl = destinations.firstOrNull { it.startsWith("http") }.orEmpty(),
    )
}
