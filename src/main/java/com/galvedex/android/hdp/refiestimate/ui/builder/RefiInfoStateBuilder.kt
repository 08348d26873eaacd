/*
 * Declares the builder that turns a refinance estimate domain and a personalized payment domain,
 * both nullable, plus four nullable show and animate flags, into a RefiInfoState that may itself
 * be null.
 */
package com.galvedex.android.hdp.refiestimate.ui.builder

import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.hdp.refiestimate.domain.RefiEstimateDomain
import com.galvedex.android.hdp.refiestimate.ui.RefiInfoState

interface RefiInfoStateBuilder {
    fun create(
        domain: RefiEstimateDomain?,
        personalizedPaymentDomain: PersonalizedPaymentDomain?,
        shouldShowPersonalizedPaymentCta: Boolean?,
        shouldShowRefiEstimate: Boolean?,
        shouldShowRefiBanner: Boolean?,
        shouldAnimate: Boolean?,
    ): RefiInfoState?
}
