package com.callano.imxlightbox

/**
 * A LiveDataEvent that carries no value, only the fact that something happened.
 */
class LiveSignal : LiveDataEvent<Unit>() {

    /**
     * Posted, so it may be called from any thread.
     */
    fun signal() {
        setPost(Unit)
    }
}
