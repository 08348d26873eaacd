/*
 * A String action that passes its value to the Plaid link view model's launch handler.
 */
package com.galvedex.android.feature.zhl.impl

import com.galvedex.android.finance.instant.verification.pub.PlaidLinkViewModel

internal class OnLaunchPlaidLinkAction(private val receiver: PlaidLinkViewModel) : (String) -> Unit {
    override fun invoke(value: String) = receiver.onLaunchPlaidLink(value)
}
