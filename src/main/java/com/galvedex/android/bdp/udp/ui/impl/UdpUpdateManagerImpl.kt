/*
 * Keeps the last zpid chosen in a unit picker as one app-wide value; Anvil binds it as
 * UdpUpdateManager in AppScope.
 */
package com.galvedex.android.bdp.udp.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@ContributesBinding(AppScope::class)
internal class UdpUpdateManagerImpl @Inject constructor() : UdpUpdateManager {
    /**
     * Empty until the first updateZpid call; each later call overwrites it, unchecked.
     */
    private var currentZpid = ""

    override fun updateZpid(zpid: String) {
        currentZpid = zpid
    }

    override val zpid: String
        get() = currentZpid
}
