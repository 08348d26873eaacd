/*
 * Holds an employer and a start date, both nullable, with the start date kept as an untyped value.
 */
package com.galvedex.android.rachelapplication.lib.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

@StabilityInferred(parameters = 0)
data class EmploymentIncome(
  val employer: com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncome.Employer?,
  val startDate: Any?
) : Executable.Data {

  /**
   * Holds the employer's contact details; email and phone are untyped values.
   */
  @StabilityInferred(parameters = 0)
  data class Employer(
    val organization: String?,
    val name: String?,
    val email: Any?,
    val phone: Any?
  )
}
