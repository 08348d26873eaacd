/*
 * Immutable agent display data; every field except the name and the premier flag may be null.
 */
package com.galvedex.android.imx.ui.state

public data class AgentProfileState(
    val name: String,
    val avatarUrl: String?,
    val profileUrl: String?,
    val brokerageName: String?,
    val isPremierAgent: Boolean,
    val encodedZuid: String? = null,
)
