/*
 * Carries one home's affordability inputs as a single immutable value: price, down payment,
 * insurance, HOA, tax rate, per-loan-type interest rates, assistance data and optional BuyAbility
 * details.
 */
package com.galvedex.android.hdp.affordability.domain

import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.personalizedpayment.domain.PersonalizedPaymentDomain

/**
 * Most inputs are nullable and stay null when absent; interestRates may list a loan type whose
 * rate is null, and the three defaulted fields can be left out.
 */
data class AffordabilityDomain(
    val price: Int?,
    val downPaymentAmount: Double?,
    val downPaymentPercent: Double?,
    val annualHomeInsurance: Double?,
    val monthlyHoa: Double?,
    val personalizedPaymentDomain: PersonalizedPaymentDomain? = null,
    val propertyTaxRate: Double?,
    val interestRates: Map<LoanType, Double?>,
    val downPaymentAssistanceDomain: DownPaymentAssistanceDomain,
    val veteransAssistanceDomain: VeteransAssistanceDomain,
    val monthlyPrivateMortgageInsurance: Double?,
    val buyAbilityDomain: BuyAbilityDomain? = null,
    val zpid: String? = null,
    val zipCode: String? = null,
) : DomainPart
