/*
 * Wraps either a successful value or a failure for callers to test with isSuccess. They then read
 * the value with data or dataOrNull.
 */
package com.galvedex.android.feature.econsent.util

/**
 * Simple result wrapper for holding success or failure results.
 */
sealed class EconsentResult<T> {

    class Success<F : Any>(val data: F) : EconsentResult<F>()
    class Failure<F>(error: Throwable) : EconsentResult<F>()

    /**
     * This is computed once, when the base class is built, from the subclass instance that is
     * being constructed.
     */
    val isSuccess: Boolean = this is Success<*>

    @Suppress("UNCHECKED_CAST")
    fun data(): T = (this as Success<*>).data as T
    @Suppress("UNCHECKED_CAST")
    fun dataOrNull(): T? = (this as? Success<*>)?.data as T?

    companion object {
        fun <T : Any> success(data: T): Success<T> = Success(data)
        fun <T> failure(error: Throwable): Failure<T> = Failure(error)
    }
}
