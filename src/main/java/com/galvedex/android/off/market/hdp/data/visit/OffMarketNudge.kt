package com.galvedex.android.off.market.hdp.data.visit

/** What became of a claims discovery nudge shown for a home. */
enum class NudgeStatus {
    SHOWN,
    SNOOZED,
    PERMANENTLY_SUPPRESSED,
}

/** One claims discovery nudge for a home, with its status and when it was recorded. */
data class OffMarketNudge(
    val zpid: String,
    val status: NudgeStatus,
    val timestamp: Long,
)
