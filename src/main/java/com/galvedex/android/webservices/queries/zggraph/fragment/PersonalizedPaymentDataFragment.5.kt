/*
 * Models a personalized-payment GraphQL fragment result as nested immutable data classes, every
 * field nullable, so callers must null-check each level. The outer class only marks the result for
 * Apollo via Executable.Data and holds no state or logic of its own.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

public class PersonalizedPaymentDataFragment : Executable.Data {
  data class OutputScreen(
    val address: String?,
    val assumptions: Assumptions?,
    val breakdown: Breakdown?,
    val breakdownHero: BreakdownHero?,
    val title: String?
  )

  /**
   * Either part, both or neither may be present, so readers must handle all four cases.
   */
  data class PersonalizedPaymentData(
    val hub: Hub?,
    val spoke: Spoke?
  )

  /**
   * Every numbered link class pairs display text with a link string. They share one shape but are
   * distinct types, so one cannot stand in for another, and equal values across two classes never
   * compare equal.
   */
  data class MortgageLink2(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink3(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink4(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink5(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink6(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink7(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink8(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink9(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink17(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink18(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink19(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink20(
    val copy: String?,
    val link: String?
  )

  data class MortgageLink21(
    val copy: String?,
    val link: String?
  )
}
