package com.galvedex.android.feature.app.settings.util

import com.galvedex.android.feature.app.settings.manager.ZProfileListener
import com.galvedex.android.feature.app.settings.model.ZUser

/**
 * Tells [onSatelliteAuthenticated] whether the loaded profile is authenticated; false when nobody
 * is logged in.
 */
class SatelliteAuthListener(
    private val onSatelliteAuthenticated: (isSatelliteAuthenticated: Boolean) -> Unit
) : ZProfileListener {
    override fun profile(user: ZUser?) {
        onSatelliteAuthenticated(user?.loginState == LoginState.AUTHENTICATED.value)
    }
}
