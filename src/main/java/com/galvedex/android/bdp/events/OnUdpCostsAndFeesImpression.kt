package com.galvedex.android.bdp.events

/**
 * The unit details page's costs and fees section came into view.
 */
object OnUdpCostsAndFeesImpression : BdpUserEvent
