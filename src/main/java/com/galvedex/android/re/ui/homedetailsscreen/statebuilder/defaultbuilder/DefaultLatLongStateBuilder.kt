/*
 * Builds a LatLongState from either a HomeDomain's address or a WebViewDomain. It returns null
 * unless both latitude and longitude are present, and it holds no state.
 */
package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder

import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.webviewdomain.WebViewDomain
import com.galvedex.android.re.ui.compose.hdp.webview.LatLongState
import javax.inject.Inject

class DefaultLatLongStateBuilder @Inject constructor() {

    fun build(homeDomain: HomeDomain?): LatLongState? {
        val latitude = homeDomain?.address?.latitude ?: return null
        // homeDomain is known to be non-null here, but address is nullable, so it is checked
        // again.
        val longitude = homeDomain.address?.longitude ?: return null

        return LatLongState(
            latitude,
            longitude
        )
    }

    fun build(webViewDomain: WebViewDomain?): LatLongState? {
        val latitude = webViewDomain?.latitude ?: return null
        // webViewDomain is non-null after the previous line, so only longitude can still be
        // missing.
        val longitude = webViewDomain.longitude ?: return null

        return LatLongState(
            latitude,
            longitude
        )
    }
}
