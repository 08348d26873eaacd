/*
 * A reusable String action that dials a number through the fragment.
 */
package com.galvedex.android.feature.zhl.impl

internal class DialNumberAction(private val receiver: HomeLoansTabFragment) : (String) -> Unit {
    override fun invoke(number: String) = receiver.dialNumber(number)
}
