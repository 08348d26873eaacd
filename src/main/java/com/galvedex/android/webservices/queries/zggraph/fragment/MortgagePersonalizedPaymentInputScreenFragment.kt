package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgagePersonalizedPaymentInputScreenFragment on MortgagePersonalizedPaymentInputScreen`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgagePersonalizedPaymentInputScreenFragment(
  val creditRangeSection: CreditRangeSection?,
  val dowpaymentSection: DowpaymentSection?,
  val footerPersonalization: String?,
  val loginAndSaveActionButtonCopy: String?,
  val privacyPolicyLink: PrivacyPolicyLink?,
  val privacyPolicyText: String?,
  val saveActionButtonCopy: String?,
  val cta: Cta?
) : Executable.Data {
  /**
   * One `creditRangeSection` object: its type name and the spread `MortgageCreditRangeSectionFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class CreditRangeSection(
    val __typename: String,
    val mortgageCreditRangeSectionFragment: MortgageCreditRangeSectionFragment
  )

  /**
   * One `dowpaymentSection` object: its type name and the spread `MortgageDownPaymentSectionFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class DowpaymentSection(
    val __typename: String,
    val mortgageDownPaymentSectionFragment: MortgageDownPaymentSectionFragment
  )

  /**
   * One `privacyPolicyLink` object: its type name and the spread `MortgageLinkFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class PrivacyPolicyLink(
    val __typename: String,
    val mortgageLinkFragment: MortgageLinkFragment
  )

  /**
   * One `cta` object: its type name and the spread `MortgageCTAFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class Cta(
    val __typename: String,
    val mortgageCTAFragment: MortgageCTAFragment
  )
}
