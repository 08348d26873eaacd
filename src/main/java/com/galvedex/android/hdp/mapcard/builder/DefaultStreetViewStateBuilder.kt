package com.galvedex.android.hdp.mapcard.builder

import com.galvedex.android.hdp.mediastream.ui.StreetViewImageState

/**
 * Builds the street view image state of a media list; null when there is no street view image.
 */
interface DefaultStreetViewStateBuilder {
    fun create(streetViewImageUrl: String?): StreetViewImageState?
}
