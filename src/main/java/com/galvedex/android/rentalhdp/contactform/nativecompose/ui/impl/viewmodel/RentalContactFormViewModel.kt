/*
 * Routes each view event through one shared stream: input events go to the validator, navigation
 * events to the navigation handler, and analytics events to the analytics use case. Validation
 * results feed the view state builder, which applies each result to the current state. Results
 * that carry extra events push those events back into the same stream. The collectors start in
 * init and run for as long as viewModelScope lives.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.analytics.RentalContactFormAnalyticsUseCase
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormAnalyticsEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormNavigationEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.navigation.RentalContactFormNavigationHandler
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewStateBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormInputValidator
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.validation.RentalContactFormValidationResult
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class RentalContactFormViewModel @Inject constructor(
    private val viewStateBuilder: RentalContactFormViewStateBuilder,
    private val inputValidator: RentalContactFormInputValidator,
    private val navHandler: RentalContactFormNavigationHandler,
    private val analyticsUseCase: RentalContactFormAnalyticsUseCase,
) : ViewModel() {
    /**
     * Emitting never suspends. Two replay slots plus one extra slot hold three events, and a
     * fourth drops the oldest. Each new subscriber first receives the latest two events.
     */
    private val viewEvents = MutableSharedFlow<RentalContactFormViewEvent>(
        replay = 2,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Only input events are validated; a newer input cancels the running validation.
    private val validationResults = viewEvents.filter { it is RentalContactFormInputEvent }
        .flatMapLatest { inputValidator.validate(it as RentalContactFormInputEvent) }
        .shareIn(viewModelScope, SharingStarted.Lazily, 1)

    /**
     * This property must stay below validationResults, because buildViewState reads that property
     * while this initializer runs. The state holds the initial value built with true until the
     * first validation result arrives. Sharing starts at the first collector.
     */
    val viewState: StateFlow<RentalContactFormViewState> = run {
        buildViewState()
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        RentalContactFormViewState(true)
    )

    /**
     * Validation starts here at construction, not when the UI first reads viewState, because the
     * side-effect collector subscribes to validationResults.
     */
    init {
        handleNavigation()
        handleValidationSideEffects()
        handleAnalytics()
    }

    /**
     * Returns the launched Job. The emit finishes without waiting for subscribers because the
     * buffer drops the oldest event instead of suspending.
     */
    fun sendEvent(event: RentalContactFormViewEvent) = viewModelScope.launch {
        viewEvents.emit(event)
    }

    private fun buildViewState(): Flow<RentalContactFormViewState> {
        // Each result r becomes update(viewState.value, r), so it builds on the latest published
        // state. mapLatest cancels an update that is still running when a newer result arrives.
        // viewState.value is read only when the lambda runs, after viewState has been assigned.
        return validationResults.mapLatest { validationResult ->
            viewStateBuilder.update(
                viewState.value,
                validationResult,
            )
        }.shareIn(viewModelScope, SharingStarted.Lazily, 1)
    }

    private fun handleNavigation(): Job {
        // Navigation calls run one at a time, in the order the events were emitted.
        return viewEvents.filter { it is RentalContactFormNavigationEvent }.onEach {
            navHandler.navigate(it as RentalContactFormNavigationEvent)
        }.launchIn(viewModelScope)
    }

    private fun handleValidationSideEffects(): Job {
        // Each extra event is re-sent in its own coroutine. An input event among them is validated
        // again, and a navigation or analytics event reaches its handler.
        return validationResults.filter { it is RentalContactFormValidationResult.ValidationResultWithExtraEvents }
            .onEach { result ->
                (result as RentalContactFormValidationResult.ValidationResultWithExtraEvents).events.forEach { sendEvent(it) }
            }
            .launchIn(viewModelScope)
    }

    private fun handleAnalytics(): Job {
        // Each analytics event is handled before the next one is taken.
        return viewEvents.filter { it is RentalContactFormAnalyticsEvent }.onEach {
            analyticsUseCase.handleAnalyticsEvent(it as RentalContactFormAnalyticsEvent)
        }.launchIn(viewModelScope)
    }
}
