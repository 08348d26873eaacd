// Stand-in for com.plaid.link.PlaidHandler (Plaid Link Android SDK; not served): a Link session ready to open.
package com.plaid.link

import com.plaid.link.configuration.LinkTokenConfiguration

class PlaidHandler internal constructor(val configuration: LinkTokenConfiguration)
