package com.galvedex.android.webservices

/**
 * Supplies the base URL of the map tile combo service.
 */
interface MapsComboProvider {
    val url: String
}
