package com.galvedex.satellite

/**
 * Implemented by the host to hear of the library's rental-application events; initialize() takes
 * it but keeps no reference.
 */
interface RachelSatelliteListener
