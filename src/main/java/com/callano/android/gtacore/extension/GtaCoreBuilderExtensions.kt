package com.callano.android.gtacore.extension

/**
 * Evaluates predicate once and applies only the chosen function to the receiver, returning its
 * result, so a builder chain can take a step or skip it.
 */
fun <T> T.ternaryBuilder(
    predicate: () -> Boolean,
    trueFunc: T.() -> T,
    falseFunc: T.() -> T
): T = if (predicate()) {
    trueFunc()
} else {
    falseFunc()
}
