package com.galvedex.android.bdp.events

/**
 * The unit details page opened.
 */
object OnUdpOpened : BdpUserEvent
