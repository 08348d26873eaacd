/*
 * Holds the latest result of each questionnaire use case together with the questionnaire
 * configuration in one immutable value. Eligibility, address validation and home info start at
 * their None results, while navigation, upsert and answers start as null. As a data class, a
 * change produces a new instance through copy, and equality compares all seven fields.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl

import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AddressValidationUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AnswersUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.EligibilityUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.MisoHomeInfoUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.UpsertAnswersUseCase

data class QuestionnaireDomainState(
    val eligibilityUseCaseResult: EligibilityUseCase.Result = EligibilityUseCase.Result.None,
    val navigationUseCaseResult: PageNavigationUseCase.Result? = null,
    val upsertUseCaseResult: UpsertAnswersUseCase.Result? = null,
    val answersResult: AnswersUseCase.Result? = null,
    val addressValidationUseCaseResult: AddressValidationUseCase.Result = AddressValidationUseCase.Result.None,
    val misoHomeInfoResult: MisoHomeInfoUseCase.Result = MisoHomeInfoUseCase.Result.None,
    val questionnaireConfiguration: QuestionnaireConfiguration = QuestionnaireConfiguration()
)
