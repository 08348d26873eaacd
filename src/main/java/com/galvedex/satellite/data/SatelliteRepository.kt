/*
 * Holds the message API, local database, optional telemetry listener and web socket manager for
 * the data layer, and exposes the current time. Of these, only the telemetry listener can be read
 * outside the class, and only within the module.
 */
package com.galvedex.satellite.data

import com.galvedex.satellite.data.local.SatelliteDatabase
import com.galvedex.satellite.data.remote.MessageAPI
import com.galvedex.satellite.data.remote.SatelliteWebSocketManager
import com.galvedex.satellite.util.SatelliteTelemetryListener
import com.galvedex.satellite.util.getTime

class SatelliteRepository(
    private val messageAPI: MessageAPI,
    private val satelliteDatabase: SatelliteDatabase,
    internal val telemetryListener: SatelliteTelemetryListener?,
    private val satelliteWebSocket: SatelliteWebSocketManager
) {
    /**
     * The current time from the library's time provider, in epoch milliseconds.
     */
    internal val time: Long
        get() = getTime()


    companion object
}
