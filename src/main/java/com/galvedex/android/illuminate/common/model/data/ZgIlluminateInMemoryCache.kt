/*
 * Holds one nullable value in a state flow that collectors observe; update replaces it and clear
 * resets it to null.
 */
package com.galvedex.android.illuminate.common.model.data

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ZgIlluminateInMemoryCache<T>(
    initialValue: T? = null
) {
    private val _stream = MutableStateFlow(initialValue)
    val stream = _stream.asStateFlow()

    fun update(value: T?) {
        _stream.value = value
    }

    fun clear() {
        _stream.value = null
    }
}
