/*
 * Holds one OpenHouseStickerState and renders it. BuildOpenHouseSticker passes that state, along
 * with the caller's event handler and modifier, straight to the OpenHouseSticker composable.
 * Because this is a data class, providers built from equal states are equal.
 */
package com.galvedex.android.showcase.module.openhouse.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerProvider
import com.galvedex.android.showcase.module.openhouse.OpenHouseStickerState
import com.galvedex.android.showcase.module.openhouse.impl.ui.OpenHouseSticker

data class OpenHouseStickerProviderImpl(
    private val openHouseStickerState: OpenHouseStickerState,
) : OpenHouseStickerProvider {

    @Composable
    override fun BuildOpenHouseSticker(
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
    ) {
        OpenHouseSticker(
            openHouseStickerState,
            eventHandler,
            modifier
        )
    }
}
