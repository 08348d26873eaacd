/*
 * Drives page-by-page navigation through a questionnaire, keeping a stack of visited pages and the
 * invalid questions from the latest validation as state shared across calls. Each action passed to
 * get yields a flow that first emits an InProgress result for the top page, then runs the matching
 * handler on the IO dispatcher and emits its result. Next and upsert validation remove hidden
 * questions before validating the answers, and Next pushes a page only when the current one
 * passes. Most handlers read the top page with last(), which throws NoSuchElementException on an
 * empty stack, so a page must be pushed before they run.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.HiddenQuestionHelper
import com.galvedex.android.miso.questionnaire.breakdown.pub.InvalidQuestion
import com.galvedex.android.miso.questionnaire.breakdown.pub.PageType
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import com.galvedex.android.miso.questionnaire.domain.impl.QuestionValidator
import com.galvedex.android.miso.questionnaire.domain.impl.helpers.HasSeenAbadHelper
import com.galvedex.android.miso.questionnaire.domain.impl.schema.Questionnaire
import com.galvedex.android.miso.questionnaire.domain.impl.schema.address
import com.galvedex.android.miso.questionnaire.domain.impl.schema.terminalPage
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.experimentation.MisoQuestionnaireFeatureManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@ContributesBinding(AppScope::class)
public class PageNavigationUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val questionValidator: QuestionValidator,
    private val hiddenQuestionHelper: HiddenQuestionHelper,
    private val hasSeenAbadHelper: HasSeenAbadHelper,
    private val featureManager: MisoQuestionnaireFeatureManager,
    private val analyticsMapper: QuestionnaireAnalyticsMapper
) : PageNavigationUseCase {

    /**
     * Replaced as a whole by initEmptyQuestionnaire; every other handler changes its pageStack in
     * place.
     */
    private var questionnaire = Questionnaire()
    /**
     * Overwritten by each Next or upsert validation and kept until the next one, so
     * getFirstQuestionPage and stayInCurrentPage report whatever the most recent validation found.
     */
    private var lastKnownInvalidQuestions: Set<InvalidQuestion> = setOf()

    override fun get(action: PageNavigationUseCase.Action): Flow<PageNavigationUseCase.Result> =
        flow {
            // lastOrNull with a blank page as fallback lets the InProgress emission succeed even
            // before any page is on the stack.
            val inProgressResult =
                getInProgressResultForPage(questionnaire.pageStack.lastOrNull() ?: QuestionnairePage())

            // Emit an In Progress state before handling the action
            emit(inProgressResult)

            // Handle the correct action and finally emit a Success result when calculated
            val actionResult = when (action) {
                // Each branch returns one result, so the flow always emits exactly two values:
                // InProgress, then this result.
                PageNavigationUseCase.Action.Back -> getPreviousPage()
                is PageNavigationUseCase.Action.Next -> getNextPage(action)
                is PageNavigationUseCase.Action.ValidateBeforeAnswersUpsert ->
                    validateBeforeUpsert(action.answers, upsertAnswersValidated = true)
                is PageNavigationUseCase.Action.ValidateBeforeContactInfoUpsert ->
                    validateBeforeUpsert(action.answers, upsertContactInfoValidated = true)
                PageNavigationUseCase.Action.Refresh -> refreshPage()
                is PageNavigationUseCase.Action.GetFirstQuestionPage -> getFirstQuestionPage(action)
                PageNavigationUseCase.Action.InitEmptyQuestionnaire -> initEmptyQuestionnaire()
                is PageNavigationUseCase.Action.GetTerminalPage -> getTerminalPage(action)
            }

            emit(actionResult)
        }.flowOn(dispatcherProvider.io)

    /**
     * Only a ContactPhone page offers a skip action while work is in progress; every other page
     * type gets false.
     */
    private fun getInProgressResultForPage(currentPage: QuestionnairePage) =
        PageNavigationUseCase.Result.InProgress(
            page = currentPage,
            hasSkipAction = currentPage.pageType == PageType.ContactPhone
        )

    private fun initEmptyQuestionnaire(): PageNavigationUseCase.Result {
        // Discards any pages already on the stack, leaving just the address page;
        // lastKnownInvalidQuestions is not reset here.
        questionnaire = Questionnaire(pageStack = ArrayDeque(listOf(address())))

        return PageNavigationUseCase.Result.Success(
            page = questionnaire.pageStack.last()
        )
    }

    private fun getFirstQuestionPage(action: PageNavigationUseCase.Action.GetFirstQuestionPage): PageNavigationUseCase.Result {
        // Pushes the page without validating anything; calling this twice pushes the same page
        // twice.
        questionnaire.pageStack.addLast(action.page)

        return PageNavigationUseCase.Result.Success(
            page = questionnaire.pageStack.last(),
            invalidQuestions = lastKnownInvalidQuestions,
            isTerminal = false
        )
    }

    private suspend fun getNextPage(action: PageNavigationUseCase.Action.Next): PageNavigationUseCase.Result {
        val currentPage = questionnaire.pageStack.last()

        // Stored before the check so the stay result and later results carry these questions.
        lastKnownInvalidQuestions = getInvalidQuestions(currentPage, action.answers)

        if (lastKnownInvalidQuestions.isNotEmpty()) {
            // The stack is left untouched, so the user stays on the page that failed validation.
            return stayInCurrentPage(currentPage)
        }

        // When next returns null nothing is pushed, and the result repeats the current page with
        // shouldLaunchLogin false.
        val nextPage = currentPage.next(action.answers)

        nextPage?.let { questionnaire.pageStack.addLast(it) }

        // Login is requested only when the page just pushed is a Login page.
        val forceLogin = nextPage?.pageType == PageType.Login
        val refreshPage = questionnaire.pageStack.last()
        // showNextButtonTextForAbad below is true for every successful Next, whatever this
        // evaluates to.
        val shouldShowAbad = shouldShowAbad(nextPage)

        return PageNavigationUseCase.Result.Success(
            page = refreshPage,
            shouldLaunchLogin = forceLogin,
            shouldShowAbad = shouldShowAbad,
            showNextButtonTextForAbad = true,
            isTerminal = refreshPage.isTerminalPage
        )
    }

    private fun stayInCurrentPage(currentPage: QuestionnairePage) =
        PageNavigationUseCase.Result.Success(
            currentPage,
            invalidQuestions = lastKnownInvalidQuestions
        )

    @Suppress("ReturnCount")
    private suspend fun shouldShowAbad(nextPage: QuestionnairePage?): Boolean {
        val isAbadEnabled = featureManager.isAbadEnabled()
        // A null or non-Abad page, or the feature being off, returns false without asking
        // hasSeenAbadHelper.
        if (nextPage?.pageType != PageType.Abad || isAbadEnabled.not()) {
            return false
        }

        val hasSeenAbad = hasSeenAbadHelper.hasSeenAbad()
        return hasSeenAbad.not()
    }

    /**
     * On an Abad page with the feature on, an unseen Abad is popped so the caller refreshes; a
     * seen one stays and is logged. Example: stack [address, X, Abad], not seen, becomes [address,
     * X], giving page X with requiresRefresh and shouldShowAbad true. Seen, the stack stays as it
     * is, AbadInteraction is sent and both flags are false.
     */
    private suspend fun refreshPage(): PageNavigationUseCase.Result {
        var refreshAbad = false
        var showNextButtonTextForAbad = false
        val isAbadEnabled = featureManager.isAbadEnabled()
        val isAbadPage = questionnaire.pageStack.last().pageType == PageType.Abad
        if (isAbadEnabled && isAbadPage) {
            refreshAbad = !hasSeenAbadHelper.hasSeenAbad()
            showNextButtonTextForAbad = refreshAbad
            if (refreshAbad) {
                questionnaire.pageStack.removeAt(questionnaire.pageStack.lastIndex)
            } else {
                analyticsMapper.handleAnalyticsEvent(
                    event = QuestionnaireAnalyticEvents.AbadInteraction,
                    eventData = QuestionnaireAnalyticData.QuestionnaireAnalyticEventData(
                        eventTypeVersionId = PageType.Abad.eventTypeVersionId
                    )
                )
            }
        }

        return PageNavigationUseCase.Result.Success(
            page = questionnaire.pageStack.last(),
            requiresRefresh = refreshAbad,
            shouldShowAbad = showNextButtonTextForAbad
        )
    }

    /**
     * Validates the top page without moving; the two flags only tell the caller which upsert this
     * validation is for, and get sets exactly one of them.
     */
    private fun validateBeforeUpsert(
        answers: Map<String, QuestionnaireAnswer>,
        upsertAnswersValidated: Boolean = false,
        upsertContactInfoValidated: Boolean = false
    ): PageNavigationUseCase.Result {
        // Fetch the last page in the questionnaire.
        val currentPage = questionnaire.pageStack.last()
        // Fetch any invalid questions on the page.
        lastKnownInvalidQuestions = getInvalidQuestions(currentPage, answers)

        // Return a Success result with the page's correct field set to true.
        return PageNavigationUseCase.Result.Success(
            page = currentPage,
            invalidQuestions = lastKnownInvalidQuestions,
            upsertAnswersValidated = upsertAnswersValidated,
            upsertContactInfoValidated = upsertContactInfoValidated
        )
    }

    /**
     * Hidden questions are removed first, using the same answers, so questions hidden by those
     * answers are never reported as invalid.
     */
    private fun getInvalidQuestions(
        currentPage: QuestionnairePage,
        answers: Map<String, QuestionnaireAnswer>
    ): Set<InvalidQuestion> {
        // Remove hidden questions
        val currentPageWithoutHiddenQuestions =
            hiddenQuestionHelper.removeHiddenQuestions(
                page = currentPage,
                answers = answers
            )

        return questionValidator.getInvalidQuestions(
            page = currentPageWithoutHiddenQuestions,
            answers = answers
        )
    }

    /**
     * Back never pops the bottom page. With [address, P] it pops P and returns address; with
     * [address] it returns address and leaves the stack as it is.
     */
    private fun getPreviousPage(): PageNavigationUseCase.Result.Success =
        if (questionnaire.pageStack.size == 1) {
            PageNavigationUseCase.Result.Success(
                questionnaire.pageStack.last()
            )
        } else {
            if (questionnaire.pageStack.isNotEmpty()) {
                questionnaire.pageStack.removeAt(questionnaire.pageStack.lastIndex)
            }

            PageNavigationUseCase.Result.Success(
                questionnaire.pageStack.last()
            )
        }

    /**
     * The terminal page is built from action.source and returned without being pushed, so the
     * stack still holds only the earlier pages. The display analytics event is sent on every call.
     */
    private fun getTerminalPage(action: PageNavigationUseCase.Action.GetTerminalPage): PageNavigationUseCase.Result {
        analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.TerminationPageDisplay)
        return PageNavigationUseCase.Result.Success(
            page = terminalPage(
                terminationPageSource = action.source
            ),
            isTerminal = true
        )
    }
}
