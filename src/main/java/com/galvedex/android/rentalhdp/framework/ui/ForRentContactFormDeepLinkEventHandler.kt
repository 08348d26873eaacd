package com.galvedex.android.rentalhdp.framework.ui

import android.net.Uri
import com.galvedex.android.hdp.framework.domain.PropertyDomain

/**
 * Opens the contact form a deep link asks for; false when the link is not handled.
 */
interface ForRentContactFormDeepLinkEventHandler {
    fun handleContactFormDeepLink(
        deepLink: Uri,
        propertyDomain: PropertyDomain?,
    ): Boolean
}
