package com.galvedex.android.forsalehdp.ui.eventhandler

import android.net.Uri
import com.galvedex.android.hdp.framework.domain.PropertyDomain

/**
 * Opens the tour or contact-agent form a deep link asks for once the page's data allows it; true when the route
 * was used (and may be cleared), false to try again on the next property update.
 */
interface FsHdpTouringDeepLinkRouteEventHandler {
    fun onHdpTouringDeepLinkRoute(deepLinkRoute: Uri, propertyDomain: PropertyDomain): Boolean
}
