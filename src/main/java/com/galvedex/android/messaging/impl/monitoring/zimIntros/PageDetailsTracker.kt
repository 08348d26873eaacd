package com.galvedex.android.messaging.impl.monitoring.zimIntros

/**
 * An intros monitoring event that carries the page it was published for.
 */
interface PageDetailsTracker {
    val pageName: String
    val pageNumber: Int
}
