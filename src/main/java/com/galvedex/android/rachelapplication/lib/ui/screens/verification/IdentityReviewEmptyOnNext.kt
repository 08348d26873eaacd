/*
 * Runs the supplied onNext callback once, synchronously, adding no behavior of its own.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

internal fun identityReviewEmptyOnNext(
    onNext: () -> Unit
) {
    onNext.invoke()
}
