/*
 * Base view model for MVI screens. The screen reads its current state from stateData and one-off
 * actions from actionData; subclasses write both through the internal flows and receive the
 * screen's intents in submitIntent.
 */
package com.callano.android.gtacore.mvi

import com.callano.android.gtacore.base.GtaCoreBaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class GtaCoreMviViewModel<S, A, I>(initialState: S) : GtaCoreBaseViewModel() {

    protected val internalStateData: MutableStateFlow<S> = MutableStateFlow(initialState)

    /**
     * Actions are not replayed: one emitted while nothing collects is lost. The buffer lets
     * tryEmit hand an action to a collector that is still busy with the previous one.
     */
    protected val internalActionData: MutableSharedFlow<A> = MutableSharedFlow(extraBufferCapacity = 64)

    val stateData: StateFlow<S> = internalStateData.asStateFlow()

    val actionData: SharedFlow<A> = internalActionData.asSharedFlow()

    abstract fun submitIntent(intent: I)
}
