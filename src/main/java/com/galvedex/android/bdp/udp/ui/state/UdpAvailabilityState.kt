/*
 * Pairs a title string resource and an optional subtitle resource with the state of a table.
 */
package com.galvedex.android.bdp.udp.ui.state

import androidx.annotation.StringRes

data class UdpAvailabilityState(
    @StringRes val titleStringRes: Int,
    @StringRes private val subtitleStringRes: Int? = null,
    val udpTableState: UdpTableState
)
