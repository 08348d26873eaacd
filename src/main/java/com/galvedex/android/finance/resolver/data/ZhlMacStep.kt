package com.galvedex.android.finance.resolver.data

/**
 * One step of the home-loans next-steps tracker, in the server's order; the step whose status is
 * CURRENT is the one the tracker shows as in progress.
 */
data class ZhlMacStep(
    val status: Status,
    val title: String
) {
    /**
     * Read by the name the server sends.
     */
    enum class Status {
        CURRENT
    }
}
