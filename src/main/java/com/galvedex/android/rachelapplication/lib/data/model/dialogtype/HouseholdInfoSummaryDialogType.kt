/*
 * Picks the one editor the household summary opens. Fixed fields are objects, and editors that
 * need input are data classes.
 */
package com.galvedex.android.rachelapplication.lib.data.model.dialogtype

/** Which editor the household info summary opens over itself. */
sealed class HouseholdInfoSummaryDialogType {
    object Occupant : HouseholdInfoSummaryDialogType()
    object IsSmoker : HouseholdInfoSummaryDialogType()
    object PetCount : HouseholdInfoSummaryDialogType()
    object PetDetails : HouseholdInfoSummaryDialogType()
    /**
     * Carries the same fields as CoapplicantBuilderMode.Add: the next co-applicant's number, the
     * emails already used and the user's email.
     */
    data class AddCoApplicant(
        val coapplicantNumber: Int,
        val coapplicantEmails: List<String>?,
        val userEmail: String?
    ) : HouseholdInfoSummaryDialogType()

    /**
     * The questionId picks which custom question the editor shows.
     */
    data class CustomQuestion(val questionId: String) : HouseholdInfoSummaryDialogType()
}
