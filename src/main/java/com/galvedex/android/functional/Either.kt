package com.galvedex.android.functional

/**
 * Holds exactly one of two values: a [Left] (by convention the failure) or a [Right] (the success).
 */
sealed class Either<L, R> {
    data class Left<L, R>(val value: L) : Either<L, R>()

    data class Right<L, R>(val value: R) : Either<L, R>()

    companion object {
        fun <L, R> left(value: L): Either<L, R> = Left(value)

        fun <L, R> right(value: R): Either<L, R> = Right(value)

        /** The right value, or null when [either] is a [Left]. */
        fun <L, R> getOrNull(either: Either<L, R>): R? = (either as? Right<L, R>)?.value
    }
}
