/*
 * Describes what an employment income fragment selects: the employer object, expanded through a
 * nested list of four contact fields, and the start date.
 */
package com.galvedex.android.rachelapplication.lib.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.Date
import com.galvedex.android.webservices.queries.zggraph.type.EmailAddress
import com.galvedex.android.webservices.queries.zggraph.type.Employer
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.PhoneNumber

object EmploymentIncomeSelections {
  /**
   * Sub-selection for employer. It is declared above __root because object properties initialize
   * top to bottom and __root reads it.
   */
  private val __employer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organization",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = EmailAddress.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
    ).build()
  )

  /**
   * Only employer has nested selections; startDate is a Date leaf, and both may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "employer",
      type = Employer.type
    ).selections(__employer)
    .build(),
    CompiledField.Builder(
      name = "startDate",
      type = Date.type
    ).build()
  )

}
