/*
 * Holds exactly one of two differently typed values, and the sealed hierarchy makes a when over
 * Left and Right exhaustive.
 */
package com.galvedex.android.illuminate.util

/**
 * A sealed class used to represent either a value of [T] type or a value of [R] type.
 */
sealed class Either<T, R> {
    data class Left<T, R>(val value: T) : Either<T, R>()

    data class Right<T, R>(val value: R) : Either<T, R>()
}
