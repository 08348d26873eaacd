/*
 * Checks the convert extensions that turn submit-flow input models into GraphQL input types. The
 * financing checkbox maps to a FinancingCheckboxType and a checked flag, and nullable strings
 * become Apollo Optional values, present or Absent. What a null receiver gives depends on the
 * type: null for the lead form, an empty list for the questionnaire, and "not accepted" for the
 * tour upgrade.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.apollographql.apollo.api.Optional
import com.galvedex.android.submitflow.repo.models.PropertyLeadSubmitFormInputData
import com.galvedex.android.submitflow.repo.models.QuestionnaireFormInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowQuestionWithAnswer
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime
import com.galvedex.android.submitflow.repo.models.TourRequestFormInputData
import com.galvedex.android.submitflow.repo.models.TourUpgradeInputData
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainConvertersTest {

    @Test
    fun leadFormInputMapsTheFinancingCheckboxAndSendsMissingValuesAsAbsent() {
        // Positional arguments: email, financing checkbox, message, then two nulls.
        val checked = PropertyLeadSubmitFormInputData(
            "a@b.c", FinancingCheckboxData(isCheckboxChecked = true, financeCheckboxType = FinanceType.ZHL), "hi", null, null,
        ).convert()!!
        // FinanceType.ZHL maps to FinancingCheckboxType.ZHL, and the checked state is copied over.
        assertEquals(FinancingCheckboxType.ZHL, checked.financingType)
        assertTrue(checked.isFinancingTypeChecked)
        assertEquals(Optional.present("hi"), checked.message)
        // A null field is sent as Optional.Absent, not as Optional.present(null).
        assertEquals(Optional.Absent, checked.name)

        // With no financing data at all, the type is NONE and the flag is false.
        val none = PropertyLeadSubmitFormInputData("a@b.c", null, null, null, null).convert()!!
        assertEquals(FinancingCheckboxType.NONE, none.financingType)
        assertFalse(none.isFinancingTypeChecked)
        // For this type only, a null receiver gives null; the types below return a value instead.
        assertNull((null as PropertyLeadSubmitFormInputData?).convert())
    }

    @Test
    fun formInputsKeepTheirItemsAndNullReceiversGiveEmptyOrUnaccepted() {
        // Dates are kept as plain strings, and the list order is unchanged.
        val times = TourRequestFormInputData(
            listOf(SubmitFlowRequestedTourTime("2024-05-01", "10:00"), SubmitFlowRequestedTourTime("2024-05-02", null)),
        ).convert()
        assertEquals(listOf("2024-05-01", "2024-05-02"), times.requestedTourTimes.map { it.date })
        // A null start time becomes Absent, the same way the lead-form fields do.
        assertEquals(listOf(Optional.present("10:00"), Optional.Absent), times.requestedTourTimes.map { it.startTime })

        val answers = QuestionnaireFormInputData(listOf(SubmitFlowQuestionWithAnswer("hasAgent", "true"))).convert()
        assertEquals("hasAgent", answers.questionsWithAnswers.single().question)
        assertEquals("true", answers.questionsWithAnswers.single().answer)
        // A null questionnaire gives an empty answer list, not null.
        assertTrue((null as QuestionnaireFormInputData?).convert().questionsWithAnswers.isEmpty())

        assertTrue(TourUpgradeInputData(isTourUpgradeAccepted = true).convert().isTourUpgradeAccepted)
        // A null upgrade input is sent as not accepted.
        assertFalse((null as TourUpgradeInputData?).convert().isTourUpgradeAccepted)
    }
}
