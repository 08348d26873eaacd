package com.galvedex.android.hdp.locallegalprotections.ui

/**
 * One protection row: whether the location protects it.
 */
data class ProtectionState(
    val protectionName: String,
    val isProtected: Boolean,
    val protectionType: ProtectionType,
)
