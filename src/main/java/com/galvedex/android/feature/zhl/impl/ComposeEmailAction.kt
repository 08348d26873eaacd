/*
 * A reusable String action that composes an email through the fragment.
 */
package com.galvedex.android.feature.zhl.impl

internal class ComposeEmailAction(private val receiver: HomeLoansTabFragment) : (String) -> Unit {
    override fun invoke(email: String) = receiver.composeEmail(email)
}
