// Stand-in for Plaid Link's linkTokenConfiguration {} builder function (Plaid Link Android SDK; not served).
package com.plaid.link

import com.plaid.link.configuration.LinkTokenConfiguration

fun linkTokenConfiguration(block: LinkTokenConfiguration.Builder.() -> Unit): LinkTokenConfiguration =
    LinkTokenConfiguration.Builder().apply(block).build()
