package com.galvedex.android.illuminate.flowcoordinator.singleflight

/**
 * Why a fetch is made; carried with each operation through the single flight.
 */
sealed interface FetchIntent {
    data object UserInitiated : FetchIntent
}
