/*
 * Supplies SatelliteViewModel instances to ViewModelProvider, building two repositories from
 * dependencies held on the SatelliteLibrary object. Each create call builds new repositories that
 * share its telemetry listener and web socket; any other requested class gets an exception.
 */
package com.galvedex.satellite.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.SatelliteRepo
import com.galvedex.satellite.data.SatelliteRepository
import com.galvedex.satellite.ui.SatelliteViewModel

class SatelliteViewModelProviderFactory() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes when a supertype of SatelliteViewModel is requested, since
        // the instance built here satisfies that type too.
        if (modelClass.isAssignableFrom(SatelliteViewModel::class.java)) {
            val satelliteLibrary = SatelliteLibrary
            val satelliteRepository =
                SatelliteRepository(
                    messageAPI = satelliteLibrary.messageAPI,
                    satelliteDatabase = satelliteLibrary.satelliteDatabase,
                    telemetryListener = satelliteLibrary.telemetryListener,
                    satelliteWebSocket = satelliteLibrary.satelliteWebSocket
                )
            val satelliteRepo = SatelliteRepo(
                satelliteService = satelliteLibrary.satelliteService,
                telemetryListener = satelliteLibrary.telemetryListener,
                satelliteWebSocket = satelliteLibrary.satelliteWebSocket
            )
            // The cast is unchecked, but it holds because modelClass was just checked to be
            // assignable from SatelliteViewModel.
            @Suppress("UNCHECKED_CAST")
            return SatelliteViewModel(
                satelliteRepository = satelliteRepository,
                satelliteRepo = satelliteRepo
            ) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
