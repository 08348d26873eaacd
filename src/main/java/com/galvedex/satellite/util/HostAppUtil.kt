package com.galvedex.satellite.util

/**
 * Holds the app the library runs in, set once at initialization from the host url.
 */
object HostAppUtil {
    var currentHostApp: HostAppType = HostAppType.ZILLOW
        private set

    fun setCurrentHostApp(hostAppType: HostAppType) {
        currentHostApp = hostAppType
    }

    /**
     * The host app whose name the url holds (case ignored), or null when it names none.
     */
    fun getHostAppTypeFromString(hostUrl: String?): HostAppType? =
        hostUrl?.let { url -> HostAppType.entries.firstOrNull { url.contains(it.name, ignoreCase = true) } }
}
