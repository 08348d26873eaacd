package com.galvedex.android.rachelapplication.lib.data.model.dialogtype

/** Which report or editor the screening reports summary opens over itself. */
sealed class ScreeningReportSummaryDialogType {
    object ViewCreditReport : ScreeningReportSummaryDialogType()
    object ViewBackgroundReport : ScreeningReportSummaryDialogType()
    object EditCreditReportComment : ScreeningReportSummaryDialogType()
    object EditBackgroundReportComment : ScreeningReportSummaryDialogType()
    data class CustomQuestion(val questionId: String) : ScreeningReportSummaryDialogType()
}
