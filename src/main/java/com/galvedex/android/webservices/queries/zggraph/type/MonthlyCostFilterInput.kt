/*
 * Builds a GraphQL input for monthly cost filtering around a MinMaxIntFilterInput price range.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

/**
 * price has no default and must always be given; the other four fields default to Absent and are
 * then omitted.
 */
data class MonthlyCostFilterInput(
  val creditScoreBucket: Optional<CreditScoreRangeBucket?> = Optional.Absent,
  val downPaymentAmount: Optional<Int?> = Optional.Absent,
  val interestRate: Optional<Double?> = Optional.Absent,
  val loanTerm: Optional<Int?> = Optional.Absent,
  val price: MinMaxIntFilterInput,
)
