package com.galvedex.android.bdp.framework.ui

import android.net.Uri
import com.galvedex.android.hdp.framework.domain.PropertyDomain

/**
 * Handles a deep link that opens one of the building's contact forms. Returns true when the link
 * was handled.
 */
interface BdpContactFormDeepLinkEventHandler {
    fun onContactFormDeepLink(deepLink: Uri, propertyDomain: PropertyDomain?): Boolean
}
