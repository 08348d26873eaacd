package com.galvedex.android.hdp.locallegalprotections.ui

/**
 * The legal protections section: its subheader, an optional second line, the cards and the link
 * to the state's page.
 */
data class LocalLegalProtectionsState(
    val subheader: String,
    val description: String?,
    val sections: List<LocalLegalProtectionSectionState>,
    val statePageUrl: String,
)
