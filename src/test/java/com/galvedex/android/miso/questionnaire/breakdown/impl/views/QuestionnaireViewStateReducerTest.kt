package com.galvedex.android.miso.questionnaire.breakdown.impl.views

import android.content.Context
import com.galvedex.android.miso.questionnaire.breakdown.impl.QuestionnaireDomainState
import com.galvedex.android.miso.questionnaire.breakdown.pub.HiddenQuestionHelper
import com.galvedex.android.miso.questionnaire.breakdown.pub.Question
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AddressValidationUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.EligibilityUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.UpsertAnswersUseCase
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The reducer sets the loading, disabling and address-error fields the questionnaire screen reads. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireViewStateReducerTest {

    /**
     * Robolectric's application, whose getString returns the same resource text the reducer reads.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    private val reducer = QuestionnaireViewStateReducer(
        hiddenQuestionHelper = object : HiddenQuestionHelper {
            override fun removeHiddenQuestions(page: QuestionnairePage, answers: Map<String, QuestionnaireAnswer>) = page
            override fun getHiddenQuestionsNotValidForDisplay(schemaQuestions: List<Question>, answers: Map<String, QuestionnaireAnswer>) = TODO()
        },
        featureManager = object : MisoQuestionnaireFeatureManager {
            override suspend fun clearCache() = Unit
            override suspend fun isAbadEnabled() = false
            override suspend fun isAutoClaimHomeEnabled() = false
            override suspend fun isQxnImprovementsEnabled() = false
            override suspend fun getContactInfoExperimentTreatment() = TODO()
        },
        context = context,
    )

    @Test
    fun `initial and next-page loading are kept apart`() = runBlocking {
        // Only the eligibility result is set, and every other domain field keeps its default.
        val initial = reducer.reduce(QuestionnaireDomainState(eligibilityUseCaseResult = EligibilityUseCase.Result.LoadingSchemaEligibility))
        assertTrue(initial.isPerformingInitialLoading)
        assertFalse(initial.isNextPageLoading)
        assertFalse(initial.disableQuestions)
        // With no address validation result, the error text is empty, not null.
        assertEquals("", initial.addressErrorText)

        // Combines an in-progress upsert with property eligibility loading and an invalid address,
        // so that three fields change in one reduce.
        val saving = reducer.reduce(
            QuestionnaireDomainState(
                eligibilityUseCaseResult = EligibilityUseCase.Result.LoadingPropertyEligibility,
                upsertUseCaseResult = UpsertAnswersUseCase.Result.InProgress,
                addressValidationUseCaseResult = AddressValidationUseCase.Result.AddressIsNotValid,
            )
        )
        assertFalse(saving.isPerformingInitialLoading)
        assertTrue(saving.isNextPageLoading)
        assertTrue(saving.disableQuestions)
        // The error text is compared against the resource string itself, so the assertion holds
        // whatever the resource text is.
        assertEquals(context.getString(R.string.miso_questionnaire_address_error_not_valid), saving.addressErrorText)
    }
}
