/*
 * Runs a lead-intake context screen. onEvent routes each incoming Boltron event to loading,
 * navigation, form or analytics handling, and the results go out as a StateFlow of screen state
 * plus a SharedFlow of one-shot effects. An initial load calls the repository inside
 * viewModelScope. A FormStage result installs a Coordinator, and its formView is copied into
 * state; a failure or Empty result clears the coordinator and sets the error flag. Form events are
 * forwarded to that coordinator, so they only act after a successful load. Close and CTA clicks
 * read the navigationAnalytics stored by the load before they track and emit effects.
 */
package com.galvedex.android.leadintake.vpa.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.leadintake.domain.model.AnalyticsEvent
import com.galvedex.android.leadintake.domain.state.ZhlLeadIntakeEvent
import com.galvedex.android.leadintake.model.ZhlPathToVPAVariant
import com.galvedex.android.leadintake.vpa.analytics.VpaClickstreamAnalyticsUseCase
import com.galvedex.android.leadintake.vpa.analytics.VpaContextAnalyticsTracker
import com.galvedex.android.leadintake.vpa.domain.ZhlVpaContextRepository
import com.galvedex.android.leadintake.vpa.domain.ZhlVpaContextResult
import com.galvedex.android.leadintake.vpa.domain.query.ZhlVpaContextQueryData
import com.galvedex.android.leadintake.vpa.domain.state.ZhlVpaContextEffect
import com.galvedex.android.leadintake.vpa.domain.state.ZhlVpaContextEvent
import com.galvedex.android.leadintake.vpa.domain.state.ZhlVpaContextState
import com.galvedex.android.zhl.boltron.coordinator.Coordinator
import com.galvedex.android.zhl.boltron.formview.BoltronAnalyticsEvent
import com.galvedex.android.zhl.boltron.formview.BoltronEvent
import com.galvedex.android.zhl.boltron.formview.BoltronExternalActionEvents
import com.galvedex.android.zhl.boltron.formview.FormViewEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
class ZhlVpaContextViewModel(
    private val repository: ZhlVpaContextRepository,
    private val analyticsTracker: VpaContextAnalyticsTracker,
    private val clickstreamAnalyticsUseCase: VpaClickstreamAnalyticsUseCase
) : ViewModel() {

    private val _viewState = MutableStateFlow(ZhlVpaContextState())
    val viewState: StateFlow<ZhlVpaContextState> = _viewState.asStateFlow()

    /**
     * The flow has no replay and no buffer, so an effect emitted while nothing is collecting is
     * dropped and is not delivered to a later collector.
     */
    private val _effect = MutableSharedFlow<ZhlVpaContextEffect>()
    val effect: SharedFlow<ZhlVpaContextEffect> = _effect.asSharedFlow()

    /**
     * Holds the coordinator from the latest FormStage result. It is null before any load and after
     * an error, and while it is null form events change nothing.
     */
    private val coordinator = MutableStateFlow<Coordinator?>(null)

    fun onEvent(event: BoltronEvent) {
        // Branches are tested from top to bottom and the first match wins, so the markdown-link
        // branch takes precedence over the general FormViewEvent branch below it. Events that
        // match no branch are ignored.
        when {
            event is ZhlVpaContextEvent.InitialLoad -> handleInitialLoad(event.zpid, event.experiment)

            event is ZhlVpaContextEvent.OnPageCtaButtonClick -> handlePageCtaButtonClick(event.url)

            event == ZhlVpaContextEvent.CloseClick -> {
                val navigationAnalytics = _viewState.value.navigationAnalytics
                val closeEvent = navigationAnalytics?.close

                analyticsTracker.trackCloseEvent(_viewState.value.navigationAnalytics)
                clickstreamAnalyticsUseCase(closeEvent?.clickstream)
                emitEffect(ZhlVpaContextEffect.CloseFlow)
            }

            // Passes the stored ctaDestinationUrl, which may be null. In that case
            // handlePageCtaButtonClick returns early, because its own fallback reads the same
            // stored value.
            event is ZhlLeadIntakeEvent.OnPageCtaButtonClick ->
                handlePageCtaButtonClick(_viewState.value.ctaDestinationUrl)

            event is FormViewEvent.OnMarkdownLinkClick ->
                emitEffect(ZhlVpaContextEffect.OpenUrl(url = event.url))

            event is FormViewEvent -> handleFormViewEvent(event)

            event is BoltronExternalActionEvents.OnExternalLinkClick ->
                emitEffect(ZhlVpaContextEffect.OpenUrl(url = event.url))

            event is BoltronExternalActionEvents.OnPhoneDialClick ->
                emitEffect(ZhlVpaContextEffect.DialPhone(phoneNumber = event.phoneNumber))

            event is BoltronExternalActionEvents.OnEmailClick ->
                emitEffect(ZhlVpaContextEffect.OpenEmail(email = event.email))

            event is BoltronExternalActionEvents.OnSmsClick ->
                emitEffect(ZhlVpaContextEffect.OpenSms(phoneNumber = event.phoneNumber))

            // eventId fills both eventId and buttonId. The interaction type is converted to its
            // analytics string before tracking.
            event is BoltronAnalyticsEvent.Track -> {
                val analyticsEvent = AnalyticsEvent(
                    eventId = event.eventId,
                    buttonId = event.eventId,
                    eventType = event.eventType,
                    versionId = event.versionId,
                    payload = event.payload,
                    clickstream = event.clickstream
                )

                analyticsTracker.trackFieldInteraction(analyticsEvent, event.interactionType.toAnalyticsString())
                clickstreamAnalyticsUseCase(analyticsEvent.clickstream)
            }
        }
    }

    /**
     * Sets loading synchronously, before the coroutine starts, so observers see the loading state
     * at once. A null zid stays null rather than becoming a string.
     */
    private fun handleInitialLoad(zid: Int?, experiment: ZhlPathToVPAVariant?) {
        startLoading()

        viewModelScope.launch {
            val queryData = ZhlVpaContextQueryData.ContextScreen(zpid = zid?.toString(), experiment = experiment)
            val result = repository.fetch(queryData)

            // A thrown or failed fetch and an Empty result both end in handleError.
            result.fold(
                onSuccess = { handleResultSuccess(it) },
                onFailure = { handleError() }
            )
        }
    }

    /**
     * A non-null screen URL wins over the stored one. If the chosen URL is null or blank, for
     * example " ", nothing is tracked and no effect is emitted.
     */
    private fun handlePageCtaButtonClick(urlFromScreen: String?) {
        val url = urlFromScreen ?: _viewState.value.ctaDestinationUrl

        if (url.isNullOrBlank()) {
            return
        }

        val navigationAnalytics = _viewState.value.navigationAnalytics
        val nextEvent = navigationAnalytics?.next

        analyticsTracker.trackNextEvent(_viewState.value.navigationAnalytics)
        clickstreamAnalyticsUseCase(nextEvent?.clickstream)
        emitEffect(ZhlVpaContextEffect.OpenUrl(url = url))
    }

    private fun handleFormViewEvent(event: FormViewEvent) {
        // The coordinator updates its own formView. That value is then copied into state so
        // collectors see the change; with no coordinator, formView becomes null.
        coordinator.value?.handleFormViewEvent(event)

        _viewState.update { it.copy(formView = coordinator.value?.formView) }
    }

    /**
     * Each effect is emitted in its own coroutine so that callers never suspend.
     */
    private fun emitEffect(effect: ZhlVpaContextEffect) {
        viewModelScope.launch {
            _effect.emit(effect)
        }
    }

    private fun handleResultSuccess(successfulResult: ZhlVpaContextResult) {
        when (successfulResult) {
            is ZhlVpaContextResult.FormStage -> {
                // The coordinator is assigned before the state update because the new formView is
                // read back from it.
                coordinator.value = successfulResult.coordinator

                // A null formStringId falls back to "contextSetting". Loading and error are both
                // cleared.
                _viewState.update {
                    it.copy(
                        formView = coordinator.value?.formView,
                        loading = false,
                        error = false,
                        navigationAnalytics = successfulResult.navigationAnalytics,
                        ctaDestinationUrl = successfulResult.ctaDestinationUrl,
                        formStringId = successfulResult.formStringId ?: "contextSetting",
                        loanId = successfulResult.loanId,
                        taskId = successfulResult.taskId
                    )
                }

                // Keeps only events whose eventType is IMPRESSION or VIEW, ignoring case. For
                // types ["view", "CLICK"], only the "view" event is passed to
                // trackUiSchemaImpression, as a one-item list, and its clickstream is sent. A null
                // list or no matches tracks nothing.
                successfulResult.uiSchemaAnalyticsEvents
                    ?.filter { it.eventType.equals("IMPRESSION", ignoreCase = true) || it.eventType.equals("VIEW", ignoreCase = true) }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { validEvents ->
                        analyticsTracker.trackUiSchemaImpression(validEvents)
                        validEvents.forEach { clickstreamAnalyticsUseCase(it.clickstream) }
                    }
            }

            ZhlVpaContextResult.Empty -> handleError()
        }
    }

    /**
     * Only formView, loading and error change here. navigationAnalytics and ctaDestinationUrl from
     * an earlier success stay in state, so later close or CTA clicks still use them.
     */
    private fun handleError() {
        coordinator.value = null

        _viewState.update {
            it.copy(
                formView = null,
                loading = false,
                error = true
            )
        }
    }

    /**
     * Leaves error untouched, so a previous error flag stays true until a successful result clears
     * it.
     */
    private fun startLoading() {
        _viewState.update {
            it.copy(
                loading = true
            )
        }
    }
}
