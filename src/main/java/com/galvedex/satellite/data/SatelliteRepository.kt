package com.galvedex.satellite.data

import com.galvedex.satellite.data.local.SatelliteDatabase
import com.galvedex.satellite.data.remote.MessageAPI
import com.galvedex.satellite.data.remote.SatelliteWebSocketManager
import com.galvedex.satellite.util.SatelliteTelemetryListener

class SatelliteRepository(
    private val messageAPI: MessageAPI,
    private val satelliteDatabase: SatelliteDatabase,
    private val telemetryListener: SatelliteTelemetryListener?,
    private val webSocketManager: SatelliteWebSocketManager
) {

    /**
     * An empty companion lets extension members be declared on SatelliteRepository.Companion.
     */
    companion object
}
