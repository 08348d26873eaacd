package com.galvedex.android.vow.media.moduleFactory

import com.galvedex.android.hdp.media.gallery.HdpMediaPhotoPagerComposableModule
import com.galvedex.android.vow.media.state.VowMediaStreamItemState

/** Makes the photo pager's VOW gate page from its media stream item state. */
interface VowMediaPhotoPagerModuleFactory {
    fun create(state: VowMediaStreamItemState): HdpMediaPhotoPagerComposableModule
}
