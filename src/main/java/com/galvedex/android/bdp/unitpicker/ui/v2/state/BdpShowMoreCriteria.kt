package com.galvedex.android.bdp.unitpicker.ui.v2.state

/**
 * What the unit list scrolls to once it is rebuilt: the module type name of the show-more button
 * that collapsed its section, or null to keep the scroll position.
 */
data class BdpShowMoreCriteria(
    val scrollToIdentifier: String? = null,
)
