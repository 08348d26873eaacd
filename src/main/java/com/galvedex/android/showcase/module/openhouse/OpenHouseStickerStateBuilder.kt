package com.galvedex.android.showcase.module.openhouse

import com.galvedex.android.hdp.openhouse.OpenHouse

/**
 * Builds the open house sticker from a listing's open house schedule; null when there is nothing
 * to show.
 */
interface OpenHouseStickerStateBuilder {
    fun build(schedule: List<OpenHouse>?): OpenHouseStickerState?
}
