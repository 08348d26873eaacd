package com.galvedex.android.zhl.mortgage.impl.boltron.data

/** A tap on one of the loan officer card's contact actions, with the URI it opens. */
sealed class LoanOfficerCardEvent {
    data class OnPhoneClick(val phoneUri: String) : LoanOfficerCardEvent()

    data class OnMessageClick(val messageSmsUri: String) : LoanOfficerCardEvent()

    data class OnEmailClick(val emailUri: String) : LoanOfficerCardEvent()

    data class OnUrlClick(val url: String) : LoanOfficerCardEvent()
}
