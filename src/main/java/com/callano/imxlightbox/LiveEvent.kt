package com.callano.imxlightbox

/**
 * One-shot wrapper for a value carried by LiveDataEvent: contentIfNotHandled hands the content out
 * once and null after that; peekContent always returns it.
 */
class LiveEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
