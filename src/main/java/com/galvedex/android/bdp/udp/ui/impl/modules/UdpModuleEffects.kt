package com.galvedex.android.bdp.udp.ui.impl.modules

import com.galvedex.android.bdp.events.OnUdpCostsAndFeesImpression
import com.galvedex.android.bdp.events.OnUdpOpened
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import kotlinx.coroutines.CoroutineScope

/**
 * The LaunchedEffect blocks of the unit details page modules: each reports the module's event to
 * the page's event handler.
 */
internal fun udpHubHeaderV2Effect(
    eventHandler: (HdpUserEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    eventHandler(OnUdpOpened)
}

internal fun udpCostsAndFeesEffect(
    eventHandler: (HdpUserEvent) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    eventHandler(OnUdpCostsAndFeesImpression)
}
