/*
 * Carries current-income input in which only type is required.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

/**
 * Each Optional field defaults to Absent and is left out of the request unless set, while
 * Optional.Present(null) sends an explicit null.
 */
data class CurrentIncomeInput(
  val documents: Optional<List<DocumentInput>?> = Optional.Absent,
  val employerContact: Optional<EmployerInput?> = Optional.Absent,
  val monthlyPayment: Optional<String?> = Optional.Absent,
  val note: Optional<String?> = Optional.Absent,
  val startDate: Optional<String?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val type: IncomeType,
)
