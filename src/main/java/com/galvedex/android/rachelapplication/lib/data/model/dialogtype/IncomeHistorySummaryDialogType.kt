/*
 * Describes the dialogs an income history summary can open, one subclass per dialog, each carrying
 * only the data that dialog needs: an Int for the add cases, the CurrentIncome or PastJob being
 * edited, or a question id. Because the class is sealed, a `when` over it can cover every variant
 * without an else branch.
 */
package com.galvedex.android.rachelapplication.lib.data.model.dialogtype

import com.galvedex.android.rachelapplication.lib.data.model.response.CurrentIncome
import com.galvedex.android.rachelapplication.lib.data.model.response.PastJob

sealed class IncomeHistorySummaryDialogType {
    /**
     * Adding current income takes only currentHomeNumber, not a CurrentIncome object.
     */
    data class AddCurrentIncome(val currentHomeNumber: Int) : IncomeHistorySummaryDialogType()
    data class EditCurrentIncomeType(val currentIncome: CurrentIncome) :
        IncomeHistorySummaryDialogType()

    data class EditCurrentIncomeEmployerInfo(val currentIncome: CurrentIncome) :
        IncomeHistorySummaryDialogType()

    data class EditCurrentIncomeDescription(val currentIncome: CurrentIncome) :
        IncomeHistorySummaryDialogType()

    data class EditCurrentIncomeDocuments(val currentIncome: CurrentIncome) :
        IncomeHistorySummaryDialogType()

    /**
     * Adding past income takes only pastIncomeNumber, not a PastJob.
     */
    data class AddPastIncome(val pastIncomeNumber: Int) : IncomeHistorySummaryDialogType()
    data class EditPastJobDetails(val pastJob: PastJob) : IncomeHistorySummaryDialogType()
    data class EditPastJobEmployerInfo(val pastJob: PastJob) :
        IncomeHistorySummaryDialogType()

    /**
     * Refers to its question by questionId alone, so equal ids make equal instances.
     */
    data class CustomQuestion(val questionId: String) : IncomeHistorySummaryDialogType()
}
