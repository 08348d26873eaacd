package com.galvedex.android.rachelapplication.lib.utils.extension

import com.galvedex.android.rachelapplication.lib.utils.SingleEvent
import kotlinx.coroutines.flow.MutableStateFlow

/** Sets a one-time event (handled once, even when collected again) as the flow's value. */
fun <T> MutableStateFlow<SingleEvent<T>?>.setSingleEvent(content: T) {
    value = SingleEvent(content)
}
