/*
 * The BuyAbility module for a user who has not enrolled, as "fragment BuyAbilityUnEnrolledFragment
 * on BuyAbilityUnenrolled" selects it: its texts and the enrollment call to action. The inline
 * fragment is on the fragment's own type, so its branch is always there.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityEnrollmentStatus

data class BuyAbilityUnEnrolledFragment(
  val __typename: String,
  val onBuyAbilityUnenrolled: OnBuyAbilityUnenrolled,
) : Executable.Data {
  data class OnBuyAbilityUnenrolled(
    val title: String,
    val header: String,
    val zhlAttributionText: String,
    val bodyText: String?,
    val legalText: String,
    val ctaButton: CtaButton,
  )

  data class CtaButton(
    val ctaCopyText: String,
    val enrollmentStatus: BuyAbilityEnrollmentStatus,
  )
}
