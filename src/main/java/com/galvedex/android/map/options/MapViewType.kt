package com.galvedex.android.map.options

/**
 * How the map is drawn: the street map or satellite imagery.
 */
enum class MapViewType {
    Street,
    Satellite,
}
