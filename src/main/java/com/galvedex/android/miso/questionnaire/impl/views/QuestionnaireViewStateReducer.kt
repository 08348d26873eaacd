/*
 * Turns one QuestionnaireDomainState snapshot into the QuestionnaireViewState the screen renders.
 * reduce is the only entry point. It picks the answers and the current page from the use-case
 * results, and removes hidden questions through HiddenQuestionHelper using those answers. It then
 * folds several in-progress results into loading and disable flags. Address page type, address
 * error text and error dialog content come from private helpers that read localized strings from
 * the held Context, and no state is kept between calls.
 */
package com.galvedex.android.miso.questionnaire.impl.views

import android.content.Context
import androidx.core.content.ContextCompat
import com.galvedex.android.miso.questionnaire.impl.InvalidQuestion
import com.galvedex.android.miso.questionnaire.impl.QuestionnaireDomainState
import com.galvedex.android.miso.questionnaire.impl.R
import com.galvedex.android.miso.questionnaire.impl.usecase.AddressValidationUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.AnswersUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.EligibilityUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.MisoHomeInfoUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.impl.usecase.UpsertAnswersUseCase
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.ErrorDialogContent
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.pub.QuestionnaireLaunchSource
import com.galvedex.android.upsell.provider.pub.data.UpsellCode
import javax.inject.Inject

/**
 * This class is responsible for creating [QuestionnaireViewState] by given [QuestionnaireDomainState].
 */
class QuestionnaireViewStateReducer @Inject constructor(
    private val hiddenQuestionHelper: HiddenQuestionHelper,
    private val context: Context
) {
    /**
     * Builds a fresh state on every call from the given domain state alone, and always passes
     * false for showTerminationPage.
     */
    fun reduce(domainState: QuestionnaireDomainState): QuestionnaireViewState {
        // An unsupported schema short-circuits to an all-default state: empty page, no answers, no
        // errors and no loading flags, whatever the other results hold.
        if (domainState.eligibilityUseCaseResult is EligibilityUseCase.Result.SchemaNotSupported) {
            return QuestionnaireViewState()
        }

        // Filled only when navigation succeeded, so while a page is in progress any earlier
        // invalid markers disappear from the view.
        val invalidQuestions = mutableSetOf<InvalidQuestion>()

        // Answers from an in-progress load are still shown, so partial answers stay visible. Any
        // other result yields an empty map, which also feeds the hidden-question filtering below.
        val questionnaireAnswers = when (domainState.answersResult) {
            is AnswersUseCase.Result.Success -> domainState.answersResult.answers
            is AnswersUseCase.Result.InProgress -> domainState.answersResult.answers
            else -> emptyMap()
        }

        // Both Success and InProgress keep their page after hidden questions are removed; any
        // other navigation result shows an empty default page.
        val page = when (domainState.navigationUseCaseResult) {
            is PageNavigationUseCase.Result.Success -> {
                domainState.navigationUseCaseResult.invalidQuestions.forEach { question ->
                    invalidQuestions.add(question)
                }

                // Filtering uses the answers chosen above, so which questions stay visible follows
                // the current answers.
                hiddenQuestionHelper.removeHiddenQuestions(
                    page = domainState.navigationUseCaseResult.page,
                    answers = questionnaireAnswers
                )
            }

            is PageNavigationUseCase.Result.InProgress -> {
                hiddenQuestionHelper.removeHiddenQuestions(
                    page = domainState.navigationUseCaseResult.page,
                    answers = questionnaireAnswers
                )
            }

            else -> QuestionnairePage()
        }

        // An upsert in progress both counts as next-page loading and disables questions, so
        // answers cannot be edited while they are being sent.
        val isUpsertAnswersInProgress = domainState.upsertUseCaseResult is UpsertAnswersUseCase.Result.InProgress
        val isLoadingPropertyEligibility = domainState.eligibilityUseCaseResult is EligibilityUseCase.Result.LoadingPropertyEligibility
        // Counts only when answers are InProgress with the database flag set; an InProgress result
        // without the flag still shows its answers but adds no loading.
        val isLoadingAnswersFromDatabase = domainState.answersResult is AnswersUseCase.Result.InProgress &&
                domainState.answersResult.isLoadingAnswersFromDatabase
        val isNextPageRequestLoading = domainState.navigationUseCaseResult is PageNavigationUseCase.Result.InProgress &&
                domainState.navigationUseCaseResult.isLoadingRequest
        val isLoadingSchemaEligibility = domainState.eligibilityUseCaseResult is EligibilityUseCase.Result.LoadingSchemaEligibility
        val isMisoHomeInfoInProgress = domainState.misoHomeInfoResult is MisoHomeInfoUseCase.Result.InProgress
        // Initial loading is kept apart from next-page loading: schema eligibility or home info in
        // progress sets this flag, while property eligibility loading sets isNextPageLoading
        // instead.
        val isPerformingInitialLoading = isLoadingSchemaEligibility || isMisoHomeInfoInProgress

        return QuestionnaireViewState(
            page = page,
            showTerminationPage = false,
            answers = questionnaireAnswers,
            invalidQuestions = invalidQuestions,
            configuration = domainState.questionnaireConfiguration,
            isNextPageLoading = isLoadingPropertyEligibility || isUpsertAnswersInProgress || isLoadingAnswersFromDatabase || isNextPageRequestLoading,
            isPerformingInitialLoading = isPerformingInitialLoading,
            disableQuestions = isUpsertAnswersInProgress,
            addressPageType = getAddressPageType(domainState.questionnaireConfiguration),
            addressErrorText = getAddressErrorText(domainState.addressValidationUseCaseResult),
            errorDialogContent = getErrorDialogContent(domainState)
        )
    }

    /**
     * An unparsable productSuite makes fromString return null, which gives Default whatever the
     * launch source is. A showcase code launched from OMHDP_STICKY_FOOTER gives
     * ShowcaseStickyFooter.
     */
    private fun getAddressPageType(questionnaireConfiguration: QuestionnaireConfiguration): AddressPageType {
        val code = UpsellCode.fromString(questionnaireConfiguration.productSuite)
        val isSingleIncentiveFlow = code != null && UpsellCode.isShowcase(code)

        when {
            // This branch must stay ahead of the plain showcase branch, which would otherwise
            // match every showcase code first.
            isSingleIncentiveFlow && questionnaireConfiguration.questionnaireLaunchSource == QuestionnaireLaunchSource.OMHDP_STICKY_FOOTER -> {
                return AddressPageType.ShowcaseStickyFooter
            }

            isSingleIncentiveFlow -> {
                return AddressPageType.Showcase
            }

            else -> {
                return AddressPageType.Default
            }
        }
    }

    /**
     * Only the two invalid-address results produce text; every other validation result yields an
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
     * Precedence is eligibility errors, then upsert answer errors, then contact or errorSeeingAbad
     * errors. For example, an eligibility NetworkError together with UpsertAnswersError shows the
     * address dialog. All three dialogs share the same button text.
     */
    private fun getErrorDialogContent(questionnaireDomainState: QuestionnaireDomainState): ErrorDialogContent {
        val isAddressError = questionnaireDomainState.eligibilityUseCaseResult is EligibilityUseCase.Result.Error
                || questionnaireDomainState.eligibilityUseCaseResult is EligibilityUseCase.Result.NetworkError
        // errorSeeingAbad is read only on a Success navigation result, so other navigation states
        // never raise the contact dialog this way.
        val isSeeingAbadError = questionnaireDomainState.navigationUseCaseResult is PageNavigationUseCase.Result.Success
                && questionnaireDomainState.navigationUseCaseResult.errorSeeingAbad
        // upsertUseCaseResult holds a single value, so at most one of these two upsert flags can
        // be true.
        val isUpsertAnswersError = questionnaireDomainState.upsertUseCaseResult is UpsertAnswersUseCase.Result.UpsertAnswersError
        val isUpsertContactError = questionnaireDomainState.upsertUseCaseResult is UpsertAnswersUseCase.Result.UpsertContactError

        return when {
            isAddressError -> {
                ErrorDialogContent(
                    ContextCompat.getString(context, R.string.miso_questionnaire_address_error_dialog_title),
                    ContextCompat.getString(context, R.string.miso_questionnaire_address_error_dialog_description),
                    ContextCompat.getString(context, R.string.miso_questionnaire_error_dialog_button)
                )
            }
            isUpsertAnswersError -> {
                ErrorDialogContent(
                    ContextCompat.getString(context, R.string.miso_questionnaire_upsert_error_dialog_title),
                    ContextCompat.getString(context, R.string.miso_questionnaire_upsert_error_dialog_description),
                    ContextCompat.getString(context, R.string.miso_questionnaire_error_dialog_button)
                )
            }
            // An upsert contact error and errorSeeingAbad share the same contact dialog strings.
            isUpsertContactError || isSeeingAbadError -> {
                ErrorDialogContent(
                    ContextCompat.getString(context, R.string.miso_questionnaire_contact_error_dialog_title),
                    ContextCompat.getString(context, R.string.miso_questionnaire_contact_error_dialog_description),
                    ContextCompat.getString(context, R.string.miso_questionnaire_error_dialog_button)
                )
            }
            else -> {
                ErrorDialogContent()
            }
        }
    }
}
