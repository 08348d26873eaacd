/*
 * Turns an optional MortgageLink into a LinkState, returning null when the link is absent or both
 * copy and link are null; one non-null field is enough.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder

import com.galvedex.android.hdp.affordability.ui.LinkState
import com.galvedex.android.hdp.personalizedpayment.domain.MortgageLink
import javax.inject.Inject

class LinkStateBuilder @Inject constructor() {
    fun build(mortgageLink: MortgageLink?): LinkState? {
        if (mortgageLink == null) return null

        val copy: String? = mortgageLink.copy
        val link: String? = mortgageLink.link
        if (copy == null && link == null) return null
        return LinkState(copy, link)
    }
}
