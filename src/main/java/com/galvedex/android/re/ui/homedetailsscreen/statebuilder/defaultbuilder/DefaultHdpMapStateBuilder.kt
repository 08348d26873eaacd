package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.MapImageState
import com.galvedex.android.hdp.mediastream.domain.MediaMapDomain

/**
 * Builds the map image state of a home details page from a whole property or from a media map
 * domain; null when a coordinate is missing.
 */
interface DefaultHdpMapStateBuilder {
    fun create(domain: PropertyDomain, mapAspectRatio: Float?, isClimateEnabled: Boolean): MapImageState?

    fun create(domain: MediaMapDomain, mapAspectRatio: Float?, isClimateEnabled: Boolean): MapImageState?
}
