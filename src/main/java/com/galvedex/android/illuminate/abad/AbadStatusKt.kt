@file:JvmName("AbadStatusKt")

package com.galvedex.android.illuminate.abad

fun <T> isApproved(status: AbadStatus<T>): Boolean = status is AbadStatus.Approved

fun <T> isAlreadySeen(status: AbadStatus<T>): Boolean = status is AbadStatus.AlreadySeen

/**
 * Returns a function that invokes the supplied action with [AbadStatus.data] when any of the predicates match.
 */
fun <T> AbadStatus<T>.onMatch(vararg predicates: (AbadStatus<T>) -> Boolean): ((T) -> Unit) -> AbadStatus<T> =
    { action: (T) -> Unit ->
        if (predicates.any { predicate -> predicate(this) }) {
            action(data)
        }
        this
    }

/**
 * Runs action only for Approved or AlreadySeen, never for NotAlreadySeen, and returns the same
 * status so calls can be chained.
 */
fun <T> AbadStatus<T>.onMatchDefault(action: (T) -> Unit): AbadStatus<T> = onMatch(::isApproved, ::isAlreadySeen)(action)
