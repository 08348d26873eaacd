package com.galvedex.android.bdp.udp.ui.state

import androidx.annotation.StringRes

/**
 * The similar units table of the unit details page. A unit row opens its unit only when
 * hasInteractiveUnits is true.
 */
data class UdpSimilarUnitsState(
    @StringRes val titleStringRes: Int,
    @StringRes val subtitleStringRes: Int?,
    val udpTableState: UdpTableState,
    val selectedUnitZpid: String?,
    val hasInteractiveUnits: Boolean,
)
