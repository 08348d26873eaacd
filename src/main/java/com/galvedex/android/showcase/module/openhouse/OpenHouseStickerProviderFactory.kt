package com.galvedex.android.showcase.module.openhouse

/**
 * Makes the provider that draws the open house sticker for a given state.
 */
interface OpenHouseStickerProviderFactory {
    fun createOpenHouseStickerProvider(state: OpenHouseStickerState): OpenHouseStickerProvider
}
