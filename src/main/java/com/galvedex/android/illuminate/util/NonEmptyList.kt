package com.galvedex.android.illuminate.util

/**
 * A list that holds at least one element. Built only through [nonEmpty], which answers null for an
 * empty list.
 */
class NonEmptyList<out T> private constructor(private val list: List<T>) : List<T> by list {

    override fun equals(other: Any?): Boolean = list == other

    override fun hashCode(): Int = list.hashCode()

    override fun toString(): String = list.toString()

    companion object {
        internal fun <T> of(list: List<T>): NonEmptyList<T>? =
            if (list.isEmpty()) null else NonEmptyList(list.toList())
    }
}

/**
 * This list as a [NonEmptyList], or null when it is empty.
 */
fun <T> List<T>.nonEmpty(): NonEmptyList<T>? = this as? NonEmptyList<T> ?: NonEmptyList.of(this)

/**
 * Both values as a pair, or null when either one is null.
 */
infix fun <A : Any, B : Any> A?.safeTo(other: B?): Pair<A, B>? =
    if (this != null && other != null) Pair(this, other) else null
