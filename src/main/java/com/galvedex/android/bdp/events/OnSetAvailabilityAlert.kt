package com.galvedex.android.bdp.events

/**
 * The user asked to be alerted when a unit of the building becomes available.
 */
object OnSetAvailabilityAlert : BdpUserEvent
