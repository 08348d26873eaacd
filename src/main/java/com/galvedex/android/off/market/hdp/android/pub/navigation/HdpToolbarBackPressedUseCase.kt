/*
 * Functional interface for a single, argument-free toolbar back action.
 */
package com.galvedex.android.off.market.hdp.android.pub.navigation

fun interface HdpToolbarBackPressedUseCase {
    fun onBackPressed()
}
