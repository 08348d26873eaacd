/*
 * The BuyAbility hub module, as "fragment BuyAbilityHubFragment on BuyAbilityHub" selects it:
 * __typename, the enrolled hub's texts, call to action, affordability details and price delta when
 * the hub is a BuyAbilityEnrolledHub, and the unenrolled fragment when it is a BuyAbilityUnenrolled.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityAffordabilityStatus
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus
import com.galvedex.android.webservices.queries.zggraph.type.DisplayType

data class BuyAbilityHubFragment(
  val __typename: String,
  val onBuyAbilityEnrolledHub: OnBuyAbilityEnrolledHub?,
  val buyAbilityUnEnrolledFragment: BuyAbilityUnEnrolledFragment?,
) : Executable.Data {
  data class OnBuyAbilityEnrolledHub(
    val header: String,
    val zhlAttributionText: String,
    val hubLabel: String?,
    val bodyText: String?,
    val legalText: String,
    val ctaButton: CtaButton,
    val title: String,
    val affordabilityDetails: AffordabilityDetails?,
    val priceDelta: String?,
  )

  data class CtaButton(
    val ctaCopyText: String,
    val enrollmentStatus: BuyAbilityEnrollmentStatus,
  )

  data class AffordabilityDetails(
    val displayType: DisplayType,
    val label: String,
    val status: BuyAbilityAffordabilityStatus,
  )
}
