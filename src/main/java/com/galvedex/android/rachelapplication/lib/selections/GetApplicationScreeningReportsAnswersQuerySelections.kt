/*
 * Lists, as nested Apollo compiled selections, the fields of a GraphQL query that reads the credit
 * and background report comments of one rental application. It selects no listing, so
 * applicationId is the only variable the operation needs. No fragments appear, so no list selects
 * __typename.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.Answers
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplication

/**
 * Stateless holder of three lists, reached through __root.
 */
object GetApplicationScreeningReportsAnswersQuerySelections {
  /**
   * Answers hold only the id and two nullable comment strings.
   */
  private val __answers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "creditReportComment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "backgroundReportComment",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Application header fields plus the answers object.
   */
  private val __rentalApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = ApplicantStatus.type
    ).build(),
    CompiledField.Builder(
      name = "applicationStatus",
      type = ApplicationStatus.type
    ).build(),
    CompiledField.Builder(
      name = "answers",
      type = Answers.type
    ).selections(__answers)
    .build()
  )

  /**
   * Entry point of the tree; only rentalApplication takes an argument, bound to applicationId.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isIpAddressInTheUs",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "rentalApplicationsBrownoutWarning",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rentalApplication",
      type = RentalApplication.type
    ).arguments(listOf(CompiledArgument.Builder(Query.__rentalApplication_id).value(CompiledVariable("applicationId")).build())).selections(__rentalApplication)
    .build()
  )

}
