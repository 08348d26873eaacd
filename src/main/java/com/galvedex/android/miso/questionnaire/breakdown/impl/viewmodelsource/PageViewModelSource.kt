/*
 * Maps questionnaire view events to page navigation actions and streams back the navigation use
 * case's results, running side effects for each result. Only navigation events pass the filter,
 * and each is turned into an action built from the answers in the configuration store. Successful
 * results may persist the questionnaire, send follow-up events through the sendEvent callback, and
 * then record the new page type in the store. That stored page type decides whether a resume event
 * counts as navigation and which page type the next-button tracking event reports.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.PageType
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.PageNavigationUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.StorePersistedQuestionnaireEntityUseCase
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Turns questionnaire view events into page navigation results.
 */
@ExperimentalCoroutinesApi
class PageViewModelSource @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val pageNavigationUseCase: PageNavigationUseCase,
    private val storePersistedQuestionnaireEntityUseCase: StorePersistedQuestionnaireEntityUseCase,
    private val configurationStore: QuestionnaireConfigurationStore,
) {

    /**
     * Returns a flow of [PageNavigationUseCase.Result] that source the [QuestionnaireViewEvent].
     */
    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit,
    ): Flow<PageNavigationUseCase.Result> {
        // transformLatest cancels the collection of the previous action's results when a newer
        // event arrives, so only the latest navigation keeps emitting. flowOn moves filtering,
        // mapping and side effects, including sendEvent calls, onto the default dispatcher.
        return viewEvents
            .filter { it.isPageNavigationEvent() }
            .transformLatest { event ->
                val action = when (event) {
                    QuestionnaireViewEvent.OnBack -> PageNavigationUseCase.Action.Back
                    // Answers are read from the store when the event is handled, not when it was
                    // raised.
                    QuestionnaireViewEvent.OnNext -> PageNavigationUseCase.Action.Next(configurationStore.get().answers)
                    is QuestionnaireViewEvent.OnPropertyIneligible -> {
                        PageNavigationUseCase.Action.GetTerminalPage(PageNavigationUseCase.TerminationPageSource.ADDRESS_CONFIRMATION)
                    }
                    is QuestionnaireViewEvent.OnLoadFirstQuestion -> {
                        PageNavigationUseCase.Action.GetFirstQuestionPage(event.page, configurationStore.get().answers)
                    }
                    is QuestionnaireViewEvent.OnUpsertAnswersClicked -> {
                        PageNavigationUseCase.Action.ValidateBeforeAnswersUpsert(configurationStore.get().answers)
                    }
                    is QuestionnaireViewEvent.OnUpsertContactInfoClicked -> {
                        PageNavigationUseCase.Action.ValidateBeforeContactInfoUpsert(configurationStore.get().answers)
                    }
                    is QuestionnaireViewEvent.OnAddressPageInit -> {
                        PageNavigationUseCase.Action.InitEmptyQuestionnaire
                    }
                    is QuestionnaireViewEvent.OnLoginCancelled -> PageNavigationUseCase.Action.Back
                    is QuestionnaireViewEvent.OnLoginSuccess -> PageNavigationUseCase.Action.Next(configurationStore.get().answers)
                    is QuestionnaireViewEvent.OnViewResumed -> PageNavigationUseCase.Action.Refresh
                    else -> throw IllegalStateException("Unexpected event in ${PageViewModelSource::class.simpleName}: $event")
                }
                // Every result emitted by the use case flow passes through onEach below, not just
                // the first.
                emitAll(pageNavigationUseCase[action])
            }
            .onEach { handleSideEffects(it, sendEvent) }
            .onStart { emit(PageNavigationUseCase.Result.None) }
            .flowOn(dispatcherProvider.default)
    }

    /**
     * Returns at once for anything other than Success, so None and other result kinds cause no
     * persistence, events or page type update.
     */
    private suspend fun handleSideEffects(
        result: PageNavigationUseCase.Result,
        sendEvent: (QuestionnaireViewEvent) -> Unit,
    ) {
        if (result !is PageNavigationUseCase.Result.Success) return

        if (result.shouldPersistAnswers) {
            // Persisting finishes before any event below is sent, because storeQuestionnaire
            // suspends until the I/O work completes.
            storeQuestionnaire()
        }

        if (result.showNextPage) {
            // The store's page type has not been updated yet for this result, so this reports the
            // page type stored before this result.
            sendEvent(QuestionnaireViewEvent.OnTrackNextButton(configurationStore.get().pageType))
        }
        // Abad pages split on shouldShowAbad. When it is false, OnNext is sent here. When it is
        // true, OnLaunchAbad is sent further down.
        if (result.page.pageType == PageType.Abad && !result.shouldShowAbad) {
            sendEvent(QuestionnaireViewEvent.OnNext)
        }
        // Contact info validation counts only when no question is invalid. Otherwise no event is
        // sent, and the result itself carries the invalid questions.
        if (result.upsertContactInfoValidated && result.invalidQuestions.isEmpty()) {
            sendEvent(QuestionnaireViewEvent.OnUpsertContactInfoValidated)
        }
        if (result.upsertAnswersValidated && result.invalidQuestions.isEmpty()) {
            sendEvent(QuestionnaireViewEvent.OnUpsertAnswersValidated)
        }
        if (result.page.pageType == PageType.CreatingSellingOptions) {
            sendEvent(QuestionnaireViewEvent.OnRequestOffers)
        }
        if (result.page.pageType == PageType.Abad && result.shouldShowAbad) {
            sendEvent(QuestionnaireViewEvent.OnLaunchAbad)
        }
        if (result.shouldLaunchLogin) {
            sendEvent(QuestionnaireViewEvent.OnLaunchLogin(configurationStore.get().answers))
        }
        // Runs last so the tracking event above still sees the previous page type. The value
        // stored here is what isPageNavigationEvent checks for OnViewResumed.
        saveCurrentPageTypeInConfig(result)
    }

    private suspend fun storeQuestionnaire() {
        // Switches to the I/O dispatcher for the store write and suspends the side-effect handling
        // until it returns.
        return withContext(dispatcherProvider.io) {
            configurationStore.get().run {
                storePersistedQuestionnaireEntityUseCase.storeQuestionnaire(
                    zpid = zpid.toString(),
                    schemaVersion = schemaVersion,
                    address = address,
                    zipCode = zipCode,
                    answersMap = answers,
                    uuid = uuid,
                )
            }
        }
    }

    private fun saveCurrentPageTypeInConfig(result: PageNavigationUseCase.Result) {
        if (result is PageNavigationUseCase.Result.Success) {
            configurationStore.setPageType(result.page.pageType)
        }
    }

    /**
     * Decides which events reach the when mapping. OnViewResumed is accepted only while the stored
     * page type is Abad, so a resume triggers Refresh only on that page.
     */
    private fun QuestionnaireViewEvent.isPageNavigationEvent(): Boolean {
        return this is QuestionnaireViewEvent.OnNext ||
            this is QuestionnaireViewEvent.OnBack ||
            this is QuestionnaireViewEvent.OnLoadFirstQuestion ||
            this is QuestionnaireViewEvent.OnPropertyIneligible ||
            this is QuestionnaireViewEvent.OnAddressPageInit ||
            this is QuestionnaireViewEvent.OnLoginCancelled ||
            this is QuestionnaireViewEvent.OnLoginSuccess ||
            this is QuestionnaireViewEvent.OnUpsertAnswersClicked ||
            this is QuestionnaireViewEvent.OnUpsertContactInfoClicked ||
            this is QuestionnaireViewEvent.OnViewResumed && configurationStore.get().pageType == PageType.Abad
    }
}
