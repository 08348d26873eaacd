/*
 * Declares how a finance-module property fragment, a VA loan status and personalized payment data
 * are combined into an AffordabilityDomain.
 */
package com.galvedex.android.hdp.affordability.data

import com.galvedex.android.hdp.affordability.domain.AffordabilityDomain
import com.galvedex.android.hdp.affordability.domain.BuyAbilityDomain
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment

interface AffordabilityDomainBuilder {

    /**
     * buyAbilityDomain defaults to null, so callers without one may omit it, and implementations
     * must handle its absence.
     */
    fun build(
        financeModuleFragment: HdpFinanceModulesPropertyFragment,
        vaLoanStatus: String?,
        personalizedPaymentDomain: PersonalizedPaymentDomain? = null,
        buyAbilityDomain: BuyAbilityDomain? = null,
        zipCode: String? = null
    ): AffordabilityDomain
}
