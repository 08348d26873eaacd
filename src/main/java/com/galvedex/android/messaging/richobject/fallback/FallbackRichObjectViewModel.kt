/*
 * Handles user events for a rendered fallback rich object. Each render and each click logs a
 * telemetry event tagged FALLBACK, and a click that carries a URI also routes to that URI
 * externally. The view model holds no state, so its calls can come in any order.
 */
package com.galvedex.android.messaging.richobject.fallback

import androidx.lifecycle.ViewModel
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRoute
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.richobject.telemetry.RichObjectTelemetry
import com.galvedex.android.messaging.richobject.telemetry.RichObjectType
import tangle.viewmodel.VMInject

class FallbackRichObjectViewModel @VMInject constructor(
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : ViewModel() {

    fun onRendered() {
        telemetryContract.logEvent(
            RichObjectTelemetry.Event.MessagingRichObjectRendered(type = RichObjectType.FALLBACK),
        )
    }

    fun onClick(uri: String?) {
        telemetryContract.logEvent(
            RichObjectTelemetry.Event.MessagingRichObjectClicked(type = RichObjectType.FALLBACK),
        )
        // A null URI still logs the click but navigates nowhere.
        uri?.let {
            externalRouteProvider.routeTo(ZgIlluminateExternalRoute.UriExternalRoute(it, false, null))
        }
    }
}
