package com.galvedex.android.showcase.module.openhouse

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * A pill with open house details to be displayed on HDP.
 */
interface OpenHouseStickerProvider {

    /**
     * The caller supplies eventHandler for sticker user events and modifier for placement.
     */
    @Composable
    fun BuildOpenHouseSticker(
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
    )
}
