package com.galvedex.android.hdp.framework.ui

import com.galvedex.android.ui.base.mappable.MappableItemID

/**
 * Used to navigate to HDP
 *
 * @param mappableItemId id of the property.
 * @param ssid optional search session id. Defaults to null if not provided.
 * @param webViewUrl optional web view url. Defaults to null if not provided.
 */
data class LaunchHdp(
    val mappableItemId: MappableItemID,
    val ssid: String? = null,
    val webViewUrl: String? = null,
    val finishCurrentActivity: Boolean = false
): HdpNavigationState()
