package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

/**
 * BuyAbilityEnrollmentFormInput
 */
public data class BuyAbilityEnrollmentFormInput(
  public val guid: Optional<String?> = Optional.Absent,
  public val defaultValues: Optional<BuyAbilityEnrollmentDefaultFields?> = Optional.Absent,
  public val buyingPowerInputs: Optional<BuyingPowerInputs?> = Optional.Absent,
  public val supportedVersion: Optional<BuyAbilityEnrollmentVersion?> = Optional.Absent,
  public val enrollmentMode: Optional<BuyAbilityEnrollmentMode?> = Optional.Absent,
  public val isEnrolled: Optional<Boolean?> = Optional.Absent,
)
