package com.galvedex.zdocs.common.utils

/** A value handed out once: [handle] runs its block the first time only. */
class ConsumableValue<T>(private val value: T) {
    private var consumed = false

    fun handle(block: (T) -> Unit) {
        if (!consumed) {
            consumed = true
            block(value)
        }
    }
}
