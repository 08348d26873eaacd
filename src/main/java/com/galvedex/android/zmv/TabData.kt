package com.galvedex.android.zmv

/**
 * The content of one tab of the media viewer (photos, a virtual tour, …). The viewer picks the
 * [ZillowMediaTab] registered for the data's class to show it.
 */
interface TabData
