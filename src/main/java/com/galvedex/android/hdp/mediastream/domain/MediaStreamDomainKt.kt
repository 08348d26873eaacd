package com.galvedex.android.hdp.mediastream.domain

/**
 * The listing's location (map, street and satellite views) may be shown only when both its address
 * and its place on the map may be shown.
 */
fun canShowLocation(domain: MediaStreamDomain): Boolean =
    domain.canShowAddress && domain.canShowOnMap
