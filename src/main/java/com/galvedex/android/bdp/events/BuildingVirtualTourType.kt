package com.galvedex.android.bdp.events

/**
 * The kind of virtual tour a building tour tile opens.
 */
enum class BuildingVirtualTourType {
    ZILLOW_3D_TOUR_WEBVIEW,
    THIRD_PARTY_3D_TOUR_IMAGE,
    THIRD_PARTY_VIRTUAL_TOUR_TILE,
}
