package com.galvedex.android.bdp.udp.ui.state

/**
 * Model for Udp Table.
 */
data class UdpTableState(
    val headerRowStateList: List<UdpTableCellState> = emptyList(),
    val bodyRowsStateList: List<List<UdpTableCellState>> = emptyList()
)
