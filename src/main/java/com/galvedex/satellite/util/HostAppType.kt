package com.galvedex.satellite.util

/**
 * The app the library runs in; it picks the branding of the screens and the property links.
 */
enum class HostAppType {
    ZILLOW,
    HOTPADS
}
