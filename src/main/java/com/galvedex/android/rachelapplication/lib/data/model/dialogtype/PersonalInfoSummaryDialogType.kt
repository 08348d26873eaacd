package com.galvedex.android.rachelapplication.lib.data.model.dialogtype

/** Which editor the personal info summary opens over itself. */
sealed class PersonalInfoSummaryDialogType {
    object LegalName : PersonalInfoSummaryDialogType()
    object Contact : PersonalInfoSummaryDialogType()
    object PreferredMoveInDate : PersonalInfoSummaryDialogType()
    data class CustomQuestion(val questionId: String) : PersonalInfoSummaryDialogType()
}
