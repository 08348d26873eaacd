package com.galvedex.android.rentalhdp.framework.ui

import android.net.Uri
import com.galvedex.android.hdp.framework.domain.PropertyDomain

/**
 * Follows a deep link route on a for-rent HDP; false when the route is not handled.
 */
interface ForRentHdpDeepLinkRouteEventHandler {
    fun onForRentHdpDeepLinkRoute(
        deepLinkRoute: Uri,
        propertyDomain: PropertyDomain?,
    ): Boolean
}
