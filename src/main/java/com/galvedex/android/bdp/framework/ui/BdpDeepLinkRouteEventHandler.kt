package com.galvedex.android.bdp.framework.ui

import android.net.Uri
import com.galvedex.android.hdp.framework.domain.PropertyDomain

/**
 * Routes a building details deep link to the screen part it names. Returns true when the link
 * was handled.
 */
interface BdpDeepLinkRouteEventHandler {
    fun onBdpDeepLinkRoute(deepLinkRoute: Uri, propertyDomain: PropertyDomain?): Boolean
}
