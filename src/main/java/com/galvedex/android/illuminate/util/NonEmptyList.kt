package com.galvedex.android.illuminate.util

/**
 * A list that holds at least one item; get one with [nonEmpty].
 */
class NonEmptyList<out T> private constructor(
    private val items: List<T>,
) : List<T> by items {

    override fun equals(other: Any?): Boolean = items == other

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = items.toString()

    internal companion object {
        fun <T> of(items: List<T>): NonEmptyList<T>? =
            if (items.isEmpty()) null else NonEmptyList(items.toList())
    }
}

/** This list as a [NonEmptyList], or null when it is empty. */
fun <T> List<T>.nonEmpty(): NonEmptyList<T>? = NonEmptyList.of(this)

/** Both values as a pair, or null when either is null. */
infix fun <A : Any, B : Any> A?.safeTo(that: B?): Pair<A, B>? =
    if (this != null && that != null) this to that else null

/** This text, or null when it is null or empty. */
fun String?.nonEmptyString(): String? = this?.ifEmpty { null }

@JvmName("nonEmptyStringOf")
fun nonEmptyString(text: String?): String? = text.nonEmptyString()
