package com.galvedex.android.illuminate.abad

/**
 * A wrapper around some value used to verify whether it has matched an Abad Validation.
 * @param data the associated data with the abad status.
 */
sealed interface AbadStatus<T> {
    val data: T

    /**
     * Approved and AlreadySeen trigger onMatchDefault; NotAlreadySeen does not.
     */
    data class Approved<T>(override val data: T) : AbadStatus<T>
    data class AlreadySeen<T>(override val data: T) : AbadStatus<T>
    data class NotAlreadySeen<T>(override val data: T) : AbadStatus<T>
}
