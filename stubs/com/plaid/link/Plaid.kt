// Stand-in for com.plaid.link.Plaid (Plaid Link Android SDK; not served).
package com.plaid.link

import android.app.Application
import com.plaid.link.configuration.LinkTokenConfiguration

object Plaid {
    /** Prepares a Link session for the link token. */
    @JvmStatic
    fun create(application: Application, linkTokenConfiguration: LinkTokenConfiguration): PlaidHandler =
        PlaidHandler(linkTokenConfiguration)
}
