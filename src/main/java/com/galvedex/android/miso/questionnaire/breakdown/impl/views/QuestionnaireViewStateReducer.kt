/*
 * Turns one QuestionnaireDomainState snapshot into the QuestionnaireViewState that the
 * questionnaire screen renders. reduce reads each use-case result in the snapshot. It takes
 * answers and the current page from success or in-progress results, strips hidden questions from
 * the page, and folds the loading results into two loading flags. Private helpers work out the
 * address page layout, the address error text, the error dialog text (from string resources
 * through the injected Context) and whether the improvements flag applies. The reducer has no
 * mutable fields, so each result comes from its argument plus the helper and feature manager it
 * calls.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.views

import android.content.Context

import androidx.core.content.ContextCompat

import com.galvedex.android.miso.questionnaire.breakdown.impl.QuestionnaireDomainState
import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.models.ErrorDialogContent
import com.galvedex.android.miso.questionnaire.breakdown.pub.HiddenQuestionHelper
import com.galvedex.android.miso.questionnaire.breakdown.pub.InvalidQuestion
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireLaunchSource
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import com.galvedex.android.miso.questionnaire.breakdown.pub.R
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AddressValidationUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AnswersUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.EligibilityUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.MisoHomeInfoUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.UpsertAnswersUseCase
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager
import com.galvedex.android.upsell.provider.pub.data.UpsellCode
import javax.inject.Inject

/**
 * Context is used here only to resolve string resources for address errors and error dialogs.
 */
class QuestionnaireViewStateReducer @Inject constructor(
    private val hiddenQuestionHelper: HiddenQuestionHelper,
    private val featureManager: MisoQuestionnaireFeatureManager,
    private val context: Context,
) {

    /**
     * This is suspend only because shouldShowQxnImprovements asks the feature manager, which is a
     * suspend call.
     */
    suspend fun reduce(domainState: QuestionnaireDomainState): QuestionnaireViewState {
        // An unsupported schema short-circuits to a default view state, so every other result in
        // the snapshot is ignored.
        if (domainState.eligibilityUseCaseResult is EligibilityUseCase.Result.SchemaNotSupported) {
            return QuestionnaireViewState()
        }

        // Invalid questions are filled only from a successful navigation result, so an in-progress
        // or failed navigation yields an empty set.
        val invalidPageQuestions: MutableSet<InvalidQuestion> = mutableSetOf()
        // Answers are kept while still in progress, so the screen does not blank out during
        // loading. Any other result gives an empty map.
        val answers = when (domainState.answersResult) {
            is AnswersUseCase.Result.Success -> domainState.answersResult.answers
            is AnswersUseCase.Result.InProgress -> domainState.answersResult.answers
            else -> {
                mapOf()
            }
        }

        // If navigation has neither succeeded nor is in progress, the view gets an empty
        // QuestionnairePage.
        val page = when (domainState.navigationUseCaseResult) {
            is PageNavigationUseCase.Result.Success -> {
                domainState.navigationUseCaseResult.invalidQuestions.forEach {
                    invalidPageQuestions.add(it)
                }
                // The current answers are passed in, so which questions survive can change
                // whenever the answers change, even on the same page.
                hiddenQuestionHelper.removeHiddenQuestions(page = domainState.navigationUseCaseResult.page, answers = answers)
            }

            is PageNavigationUseCase.Result.InProgress -> {
                hiddenQuestionHelper.removeHiddenQuestions(page = domainState.navigationUseCaseResult.page, answers = answers)
            }

            else -> QuestionnairePage()
        }

        // This one flag drives both the next-page spinner and disableQuestions, so inputs are
        // locked for the length of an upsert.
        val upsertInProgress = domainState.upsertUseCaseResult is UpsertAnswersUseCase.Result.InProgress
        val isLoadingPropertyEligibility = domainState.eligibilityUseCaseResult is EligibilityUseCase.Result.LoadingPropertyEligibility
        // Only an in-progress answers result carries this flag. A finished or failed load counts
        // as not loading.
        val isLoadingAnswersFromDatabase = when (domainState.answersResult) {
            is AnswersUseCase.Result.InProgress -> domainState.answersResult.isLoadingAnswersFromDatabase
            else -> false
        }
        // As with answers, only an in-progress navigation result can report a pending request.
        val isLoadingRequest = when (domainState.navigationUseCaseResult) {
            is PageNavigationUseCase.Result.InProgress -> domainState.navigationUseCaseResult.isLoadingRequest
            else -> false
        }
        val isLoadingSchemaEligibility = domainState.eligibilityUseCaseResult is EligibilityUseCase.Result.LoadingSchemaEligibility
        val isLoadingMisoHome = domainState.misoHomeInfoResult is MisoHomeInfoUseCase.Result.InProgress

        // Two loading flags are kept apart. Schema eligibility and home info set only
        // isPerformingInitialLoading. Property eligibility, upserts, database loads and navigation
        // requests set isNextPageLoading.
        return QuestionnaireViewState(
            page = page,
            answers = answers,
            invalidQuestions = invalidPageQuestions,
            configuration = domainState.questionnaireConfiguration,
            isNextPageLoading = isLoadingPropertyEligibility || upsertInProgress || isLoadingAnswersFromDatabase || isLoadingRequest,
            isPerformingInitialLoading = isLoadingSchemaEligibility || isLoadingMisoHome,
            disableQuestions = upsertInProgress,
            addressPageType = getAddressPageType(config = domainState.questionnaireConfiguration),
            addressErrorText = getAddressErrorText(domainState.addressValidationUseCaseResult),
            errorDialogContent = getErrorDialogContent(domainState),
            showQxnImprovements = shouldShowQxnImprovements(domainState),
        )
    }

    private fun getAddressPageType(config: QuestionnaireConfiguration): AddressPageType {
        // A productSuite that UpsellCode cannot parse yields null, and the comparison with true
        // turns that null into false rather than throwing.
        val isReverseShowcase = config.productSuite.let { UpsellCode.fromString(str = it) }?.let { UpsellCode.isShowcase(code = it) } == true
        val isStickyFooter = config.questionnaireLaunchSource == QuestionnaireLaunchSource.OMHDP_STICKY_FOOTER

        // Branch order matters. The sticky-footer launch source only changes the type when the
        // suite is a showcase. A sticky footer without a showcase gives Default.
        return when {
            isReverseShowcase && isStickyFooter -> AddressPageType.ShowcaseStickyFooter
            isReverseShowcase -> AddressPageType.Showcase
            else -> AddressPageType.Default
        }
    }

    /**
     * Only the not-valid and empty results produce text. Every other validation result maps to an
     * empty string.
     */
    private fun getAddressErrorText(addressValidationUseCaseResult: AddressValidationUseCase.Result): String {
        return when (addressValidationUseCaseResult) {
            AddressValidationUseCase.Result.AddressIsNotValid -> ContextCompat.getString(context, R.string.miso_questionnaire_address_error_not_valid)
            AddressValidationUseCase.Result.AddressIsEmpty -> ContextCompat.getString(context, R.string.miso_questionnaire_address_error_empty)
            else -> ""
        }
    }

    /**
     * Up to three dialogs share one button label, and at most one is returned per snapshot.
     */
    private fun getErrorDialogContent(questionnaireDomainState: QuestionnaireDomainState): ErrorDialogContent {
        val isAddressLoadingError =
            questionnaireDomainState.eligibilityUseCaseResult is EligibilityUseCase.Result.Error ||
                    questionnaireDomainState.eligibilityUseCaseResult is EligibilityUseCase.Result.NetworkError
        val isUpsertAnswersError = questionnaireDomainState.upsertUseCaseResult is UpsertAnswersUseCase.Result.UpsertAnswersError
        val isUpsertContactError = questionnaireDomainState.upsertUseCaseResult is UpsertAnswersUseCase.Result.UpsertContactError
        // errorSeeingAbad is read only from a successful navigation result. Other navigation
        // results never raise this dialog.
        val isClientUuidError = questionnaireDomainState.navigationUseCaseResult is PageNavigationUseCase.Result.Success
                && questionnaireDomainState.navigationUseCaseResult.errorSeeingAbad

        // Checks run in priority order. If eligibility failed and an upsert also failed, only the
        // address dialog is shown. A default ErrorDialogContent is returned when no error applies.
        return when {
            isAddressLoadingError -> ErrorDialogContent(
                title = ContextCompat.getString(context, R.string.miso_questionnaire_address_error_dialog_title),
                description = ContextCompat.getString(context, R.string.miso_questionnaire_address_error_dialog_description),
                buttonText = ContextCompat.getString(context, R.string.miso_questionnaire_error_dialog_button)
            )

            isUpsertAnswersError -> ErrorDialogContent(
                title = ContextCompat.getString(context, R.string.miso_questionnaire_upsert_error_dialog_title),
                description = ContextCompat.getString(context, R.string.miso_questionnaire_upsert_error_dialog_description),
                buttonText = ContextCompat.getString(context, R.string.miso_questionnaire_error_dialog_button)
            )

            isUpsertContactError || isClientUuidError -> ErrorDialogContent(
                title = ContextCompat.getString(context, R.string.miso_questionnaire_contact_error_dialog_title),
                description = ContextCompat.getString(context, R.string.miso_questionnaire_contact_error_dialog_description),
                buttonText = ContextCompat.getString(context, R.string.miso_questionnaire_error_dialog_button)
            )

            else -> return ErrorDialogContent()
        }
    }

    /**
     * Both conditions must hold: the feature must be enabled and tParam must equal one of the two
     * listed values exactly. For example, a tParam of "marketing-showcase-qx" with the feature on
     * gives true, while the same tParam with the feature off gives false.
     */
    private suspend fun shouldShowQxnImprovements(
        domainState: QuestionnaireDomainState,
    ): Boolean {
        val expectedTParams = listOf(
            "marketing-showcase-qx",
            "showcase-lp_marketing-showcase-qx"
        )

        val tParam = domainState.questionnaireConfiguration.tParam
        // The feature manager is queried on every reduce call, even when tParam cannot match.
        val isFeatureEnabled = featureManager.isQxnImprovementsEnabled()

        return isFeatureEnabled && expectedTParams.contains(tParam)
    }
}
