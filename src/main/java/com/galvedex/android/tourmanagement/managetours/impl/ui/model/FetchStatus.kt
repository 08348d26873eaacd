package com.galvedex.android.tourmanagement.managetours.impl.ui.model

/**
 * A fetch of [T]: still loading, or complete with its [Result].
 */
sealed class FetchStatus<out T> {
    class Loading<T> : FetchStatus<T>()

    data class Complete<T>(val result: Result<T>) : FetchStatus<T>()
}
