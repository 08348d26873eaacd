/*
 * Maps an optional privacy policy section to UI state that holds its text and a link made by
 * LinkStateBuilder.
 */
package com.galvedex.android.hdp.affordability.ui.impl.statebuilder.personalizedPayment

import com.galvedex.android.hdp.affordability.ui.PersonalizedPaymentPrivacyPolicyState
import com.galvedex.android.hdp.affordability.ui.impl.statebuilder.LinkStateBuilder
import com.galvedex.android.hdp.personalizedpayment.domain.PrivacyPolicySection
import javax.inject.Inject

class PrivacyPolicyStateBuilderImpl @Inject constructor(
    private val linkStateBuilder: LinkStateBuilder
) {
    fun build(domain: PrivacyPolicySection?): PersonalizedPaymentPrivacyPolicyState? {
        domain?.let {
            val text = it.privacyPolicyText
            val link = linkStateBuilder.build(it.privacyPolicyLink)
            // The result is null when both text and link are null, the same as for a null section.
            // Either one present is enough, and the other stays null.
            if (text != null || link != null) {
                return PersonalizedPaymentPrivacyPolicyState(link, text)
            }
        }
        return null
    }
}
