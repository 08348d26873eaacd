/*
 * Models a buy-ability spoke as immutable Apollo response data: an enrolled variant with payment,
 * affordability and tooltip details, or a separate unenrolled fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityAffordabilityStatus
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.DisplayType

/**
 * Both variants are nullable, so callers must null-check each; __typename holds the concrete
 * server type name.
 */
data class BuyAbilitySpokeFragment(
  val __typename: String,
  val onBuyAbilityEnrolledSpoke: OnBuyAbilityEnrolledSpoke?,
  val buyAbilityUnEnrolledFragment: BuyAbilityUnEnrolledFragment?
) : Executable.Data {
  /**
   * Payment details come in two optional lists wrapping the same fragment type, so either list may
   * be absent.
   */
  data class OnBuyAbilityEnrolledSpoke(
    val header: String,
    val zhlAttributionText: String,
    val bodyText: String?,
    val legalText: String,
    val paymentDetails: List<PaymentDetail>?,
    val paymentDetailsV2: List<PaymentDetailsV2>?,
    val ctaButton: CtaButton,
    val hasNegativeOutcome: Boolean,
    val title: String,
    val affordabilityDetails: AffordabilityDetails?,
    val priceDelta: String?,
    val labelCalculationData: LabelCalculationData?,
    val titleTooltip: TitleTooltip?
  )

  data class CtaButton(
    val ctaCopyText: String,
    val enrollmentStatus: BuyAbilityEnrollmentStatus
  )

  data class PaymentDetail(
    val __typename: String,
    val buyAbilityPaymentDetailsFragment: BuyAbilityPaymentDetailsFragment
  )

  data class PaymentDetailsV2(
    val __typename: String,
    val buyAbilityPaymentDetailsFragment: BuyAbilityPaymentDetailsFragment
  )

  /**
   * status and displayType are schema enums, while label is free display text.
   */
  data class AffordabilityDetails(
    val displayType: DisplayType,
    val label: String,
    val status: BuyAbilityAffordabilityStatus
  )

  /**
   * Missing payment figures stay null rather than defaulting to zero.
   */
  data class LabelCalculationData(
    val targetMonthlyPayment: Double?,
    val maxMonthlyPayment: Double?
  )

  /**
   * Only title is guaranteed; heading and body may be null.
   */
  data class TitleTooltip(
    val body: String?,
    val heading: String?,
    val title: String
  )
}
