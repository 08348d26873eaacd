package com.galvedex.android.abad

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds, for the whole app, whether the user has seen the ABAD (disclosure) screen, so screens can
 * decide without a request whether to show it first. One flow is shared by every reader.
 */
@Singleton
open class AbadCacheManager @Inject constructor() {

    private val seenAbad = MutableStateFlow(false)

    open val hasSeenAbad: StateFlow<Boolean> = seenAbad.asStateFlow()

    fun setHasSeenAbad(seen: Boolean) {
        seenAbad.value = seen
    }
}
