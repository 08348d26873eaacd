package com.galvedex.android.showcase.module.openhouse

/**
 * The open house sticker's text: the day and the start and end times of the next open house.
 */
data class OpenHouseStickerState(
    val openHouseTime: String,
)
