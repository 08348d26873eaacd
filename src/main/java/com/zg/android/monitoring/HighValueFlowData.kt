package com.zg.android.monitoring

/**
 * Why a session entered a high-value flow and which team owns that flow.
 */
data class HighValueFlowData(
    val reason: String,
    val owner: ZodiacTeams,
)
