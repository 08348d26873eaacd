package com.galvedex.android.hdp.locallegalprotections.ui

/**
 * One card of the legal protections section (e.g. "Housing").
 */
data class LocalLegalProtectionSectionState(
    val title: String,
    val description: String,
    val protections: List<ProtectionState>,
)
