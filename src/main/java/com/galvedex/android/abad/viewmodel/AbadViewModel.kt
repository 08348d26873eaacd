/*
 * Holds screen state for the UI and reacts to two ViewEvents. onEvent queues each event on a
 * channel, and one collector started in init routes it to a loading handler or a call-to-action
 * handler. Each handler runs in its own coroutine on the io dispatcher and publishes progress
 * through status and viewState. The call-to-action path also records the status in the repository
 * and emits a one-shot navigation effect.
 */
package com.galvedex.android.abad.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.abad.AbadStatus
import com.galvedex.android.abad.repository.AbadRepository
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class AbadViewModel(
    private val abadRepository: AbadRepository,
    private val dispatcherProvider: CoroutineDispatcherProvider
) :
    ViewModel() {

    // MVI pattern

    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    /**
     * Rendezvous channel: each send made by onEvent suspends until the collector started in init
     * takes the event.
     */
    private val _events = Channel<ViewEvent>()

    /**
     * Buffered channel read through receiveAsFlow, so each effect reaches exactly one collector
     * and a send suspends only when the buffer is full.
     */
    private val _viewEffect = Channel<ViewEffect>(Channel.BUFFERED)
    val effect: Flow<ViewEffect> = _viewEffect.receiveAsFlow()

    private val _status = MutableStateFlow<AbadStatus>(AbadStatus.Undefined)
    val status: StateFlow<AbadStatus> = _status.asStateFlow()

    fun onEvent(event: ViewEvent) {
        viewModelScope.launch { _events.send(event) }
    }

    /**
     * Must stay below the _events declaration, since property initialisers and init blocks run in
     * textual order.
     */
    init {
        // Only the most recent pending event is kept while another one is being handled
        _events.consumeAsFlow()
            .buffer(capacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
            .onEach { event ->

                when (event) {
                    ViewEvent.ViewLoaded -> loadAbadViewData()
                    ViewEvent.CallToActionClicked -> handleCallToAction()
                }

            }
            .launchIn(viewModelScope)
    }

    private fun handleCallToAction() {
        viewModelScope.launch(dispatcherProvider.io) {
            _status.value = AbadStatus.CTAClicked
            // If no data has been loaded, or the load failed, the repository is not updated but
            // navigation still follows.
            _viewState.value.abadViewData?.let { abadViewData ->
                abadRepository.updateAbadStatus(abadViewData.documentVersion, true)
            }
            _viewEffect.send(ViewEffect.NavigateToNextScreen)
        }
    }

    private fun loadAbadViewData() {
        viewModelScope.launch(dispatcherProvider.io) {

            _status.value = AbadStatus.Viewed

            _viewState.update { state ->
                state.copy(isLoading = true)
            }

            // getOrNull turns a failed Result into null, so a failed reload also clears data shown
            // earlier.
            val abadViewDataResult = abadRepository.loadAbadViewData()

            // A failed load leaves no data to show
            _viewState.update { state ->
                state.copy(
                    abadViewData = abadViewDataResult.getOrNull(),
                    isLoading = false
                )
            }
        }
    }

    private companion object
}
