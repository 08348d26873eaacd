/*
 * Ties a property card state to its zpid, with photoUrl defaulting to null.
 */
package com.galvedex.android.re.ui.compose.hdp.community.state

import com.galvedex.android.constellation.lib.compose.m3.propertycard.PropertyCardState

data class PropertyCardAndIdState(
    val zpid: Int,
    val propertyCardState: PropertyCardState,
    val photoUrl: String? = null,
)
