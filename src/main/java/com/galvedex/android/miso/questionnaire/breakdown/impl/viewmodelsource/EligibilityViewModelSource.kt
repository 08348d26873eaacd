/*
 * Turns eligibility-check view events into eligibility results and reacts to each result. The
 * source method keeps only the two eligibility checks and builds a use-case action from the
 * current QuestionnaireConfigurationStore configuration. It then streams that use case's results.
 * Each result drives side effects: storing schema questions, sending analytics and pushing a
 * follow-up view event back through sendEvent. The configuration store is shared state, read when
 * a check starts and written when a property is eligible.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.EligibilityUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

public class EligibilityViewModelSource @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val eligibilityUseCase: EligibilityUseCase,
    private val configurationStore: QuestionnaireConfigurationStore,
    private val analyticsMapper: QuestionnaireAnalyticsMapper
) {
    /**
     * Source flow from view events to return use-case result
     * @param viewEvents flow containing all view events
     * @param sendEvent function to send new events back to viewModel
     * @return the flow containing eligibility use-case result
     */
    public fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit
    ): Flow<EligibilityUseCase.Result> {
        // transformLatest stops collecting a check that is still running when a newer eligibility
        // event arrives, so only the latest check's results reach the side effects. Because
        // onStart sits after onEach, the initial None goes downstream without passing through
        // handleEligibilityResult. flowOn moves the upstream work onto the default dispatcher,
        // including the sendEvent calls.
        return viewEvents
            .filter { event ->
                event.isSchemaViewEvent()
            }.transformLatest { event ->
                emitAll(handleQuestionnaireViewEvent(event))
            }.onEach { result ->
                // side effects
                handleEligibilityResult(result, sendEvent)
            }.onStart {
                // always have a default value
                emit(EligibilityUseCase.Result.None)
            }.flowOn(dispatcherProvider.default)
    }

    /**
     * The filter in source lets only the two eligibility events through. The error branch is
     * reached only if isSchemaViewEvent and this when come to list different events.
     */
    private fun handleQuestionnaireViewEvent(event: QuestionnaireViewEvent): Flow<EligibilityUseCase.Result> {
        return when (event) {
            is QuestionnaireViewEvent.OnCheckSchemaEligibility -> checkSchemaEligibility()
            is QuestionnaireViewEvent.OnCheckPropertyEligibility -> checkPropertyEligibility()
            else -> error("Unexpected event in ${EligibilityViewModelSource::class.simpleName}: $event")
        }
    }

    /**
     * Calls the eligibility use case to check schema eligibility for the configured zip code
     */
    private fun checkSchemaEligibility(): Flow<EligibilityUseCase.Result> {
        // The configuration is read again at each check, so changes made to the store between
        // events are seen by the next check.
        val configuration = configurationStore.get()
        // The schema check needs only the zip code and fallback URL, while the property check
        // takes the address and product fields.
        return EligibilityUseCase.Action.CheckSchemaEligibility(
            zipCode = configuration.zipCode.toInt(),
            fallbackUrl = configuration.fallbackUrl
        ).let {
            eligibilityUseCase.get(it)
        }
    }

    /**
     * Calls the eligibility use case to check eligibility of the configured property
     */
    private fun checkPropertyEligibility(): Flow<EligibilityUseCase.Result> {
        val configuration = configurationStore.get()
        return eligibilityUseCase.get(
            EligibilityUseCase.Action.CheckPropertyEligibility(
                address = configuration.address,
                fallbackUrl = configuration.fallbackUrl,
                productSuite = configuration.productSuite,
                productComponents = configuration.productComponents,
                buyboxType = configuration.buyboxType
            )
        )
    }

    /**
     * Side effects handling eligibility result
     */
    private fun handleEligibilityResult(result: EligibilityUseCase.Result, sendEvent: (QuestionnaireViewEvent) -> Unit) {
        // Results not listed here, such as the initial None, cause no side effect.
        when (result) {
            is EligibilityUseCase.Result.PropertyEligible -> {
                // update schema to configurationStore when property is eligible
                configurationStore.setSchemaQuestions(result.schemaQuestions)
                // The schema questions are written to the store before this event is sent.
                sendEvent(
                    QuestionnaireViewEvent.OnLoadQuestionnaireAnswers(
                        startingPage = result.page,
                        zpid = result.zpid.toInt(),
                        schemaKey = result.schemaKey,
                        schemaVersion = result.schemaVersion,
                        fallbackUrl = result.fallbackUrl,
                        productSuite = result.productSuite,
                        productComponents = result.productComponents,
                        buyboxType = result.buyboxType
                    )
                )
            }
            is EligibilityUseCase.Result.SchemaEligible -> {
                // Analytics are sent before the address page is initialised.
                emitDatadogInitialEvents()
                sendEvent(QuestionnaireViewEvent.OnAddressPageInit)
            }
            is EligibilityUseCase.Result.OfferExists -> sendEvent(
                QuestionnaireViewEvent.OnPropertyWithExistingOffer(result.fallbackUrl)
            )
            is EligibilityUseCase.Result.Ineligible -> sendEvent(
                QuestionnaireViewEvent.OnPropertyIneligible(result.zpid)
            )
            is EligibilityUseCase.Result.SchemaNotSupported -> sendEvent(
                QuestionnaireViewEvent.OnLaunchWebQuestionnaire(result.fallbackUrl)
            )
            else -> Unit // do nothing
        }
    }

    private fun emitDatadogInitialEvents() {
        // Handle the high value flow before the initial events
        analyticsMapper.handleAnalyticsHighValueFlow()
        // QuestionnaireLoaded is always sent before QuestionnaireCreated.
        analyticsMapper.handleAnalyticsEvent(
            event = QuestionnaireAnalyticEvents.QuestionnaireLoaded
        )
        analyticsMapper.handleAnalyticsEvent(
            event = QuestionnaireAnalyticEvents.QuestionnaireCreated
        )
    }
}

/**
 * Matches the same two events that handleQuestionnaireViewEvent handles. An event added only to
 * handleQuestionnaireViewEvent would be dropped by the filter. An event added only here would
 * reach the error branch.
 */
private fun QuestionnaireViewEvent.isSchemaViewEvent() = when (this) {
    is QuestionnaireViewEvent.OnCheckSchemaEligibility,
    is QuestionnaireViewEvent.OnCheckPropertyEligibility -> true
    else -> false
}
