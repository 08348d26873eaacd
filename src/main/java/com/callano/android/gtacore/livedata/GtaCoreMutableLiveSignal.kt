package com.callano.android.gtacore.livedata

import kotlin.Unit

/**
 * A one-off event without content: each signal reaches an observer once through onEvent.
 */
class GtaCoreMutableLiveSignal : GtaCoreLiveDataEvent<Unit>() {

    /**
     * Signals from the main thread.
     */
    fun signal() {
        value = Event(Unit)
    }

    /**
     * Signals from any thread; the observers get it on the main thread.
     */
    fun signalBg() {
        postValue(Event(Unit))
    }
}
