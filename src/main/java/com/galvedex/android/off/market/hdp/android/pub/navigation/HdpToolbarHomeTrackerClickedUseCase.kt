/*
 * Functional interface whose single action receives a zpid as Int.
 */
package com.galvedex.android.off.market.hdp.android.pub.navigation

fun interface HdpToolbarHomeTrackerClickedUseCase {
    fun openHomeTracker(zpid: Int)
}
