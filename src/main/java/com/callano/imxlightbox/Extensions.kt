/*
 * Small Kotlin helpers: an unsynchronized lazy delegate, LiveData observers bound to a fragment's
 * view lifecycle that run a body once per unhandled event, a predicate-chosen transform, and a
 * dotted version comparison.
 */
package com.callano.imxlightbox

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

/**
 * Uses LazyThreadSafetyMode.NONE, so there is no locking. If the first reads race across threads,
 * the initializer may run more than once.
 */
internal fun <T : Any> lazyUnsafe(initializer: () -> T) =
    lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * Observes with viewLifecycleOwner, so observation ends when the fragment's view is destroyed. The
 * body runs only when contentIfNotHandled yields non-null.
 */
internal fun <E> LiveDataEvent<E>.onEvent(fragment: Fragment, body: E.() -> Unit) {
    observe(fragment.viewLifecycleOwner, { event ->
        event.contentIfNotHandled?.let(body)
    })
}

internal fun LiveSignal.onSignal(fragment: Fragment, body: () -> Unit) {
    observe(fragment.viewLifecycleOwner, { event ->
        event.contentIfNotHandled?.let { body() }
    })
}

/**
 * Applies trueFunc or falseFunc to o, depending on predicate, and returns the result.
 */
internal fun <T> ternaryBuilder(
    o: T,
    predicate: () -> Boolean,
    trueFunc: (T) -> T,
    falseFunc: (T) -> T
): T = if (predicate()) {
    trueFunc(o)
} else {
    falseFunc(o)
}


/**
 * Compares numeric dot-separated parts left to right. For example, "1.10" vs "1.9" gives 10-9>0,
 * so true. If all shared parts are equal, the longer side counts as greater: "1.2" vs "1.2.0" is
 * false. Any empty, negative or non-numeric part returns false.
 */
fun String.isGreaterOrEqual(other: String): Boolean {
    try {
        val parts = this.split(".").toMutableList()
        parts.forEach{
            if ((it.toIntOrNull() ?: -1) < 0) return false
        }

        val otherParts = other.split(".").toMutableList()
        otherParts.forEach{
            if ((it.toIntOrNull() ?: -1) < 0) return false
        }

        while(true){
            if (parts.isEmpty() && otherParts.isEmpty()) return true
            if (parts.isEmpty() && !otherParts.isEmpty()) return false
            if (!parts.isEmpty() && otherParts.isEmpty()) return true

            val part = parts[0].toInt()
            val otherPart = otherParts[0].toInt()

            val comp = part - otherPart
            if (comp != 0){
                return comp > 0
            }

            parts.removeAt(0)
            otherParts.removeAt(0)
        }
    }
    catch (e: Exception){
        // Logs and returns false, for example when a part overflows Int and toInt throws.
        Log.e("isGreaterOrEqual", "Invalid version number: $this or $other")
        return false

    }

}
