package com.galvedex.android.bdp.udp.ui

/**
 * Holds the zpid last picked in the unit picker so other code can read it.
 */
interface UdpUpdateManager {
    /**
     * Updates the current zpid that was selected in the unit picker.
     * @param zpid The zpid that was selected.
     */
    fun updateZpid(zpid: String)

    /**
     * The current zpid.
     */
    val zpid: String
}
