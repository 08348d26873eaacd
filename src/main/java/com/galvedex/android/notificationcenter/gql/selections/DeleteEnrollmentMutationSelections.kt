/*
 * Describes the fields selected by the enrollment-deletion mutation. The root field
 * deleteEnrollment takes its encodedSubscriptionEnrollmentId argument from the variable of the
 * same name. Its result is typed DeleteEnrollmentResultOrError and is split by __typename into two
 * inline fragments. One is a deletion result carrying a nullable success flag. The other is a user
 * error, whose fields come from the shared user-error fragment selections.
 */
package com.galvedex.android.notificationcenter.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.galvedex.android.savedsearch.gql.fragment.selections.UserErrorFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import kotlin.collections.List

public object DeleteEnrollmentMutationSelections {
  /**
   * success carries no notNull, so a null value is allowed.
   */
  private val __onDeleteEnrollmentResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * __typename is selected and non-null because it decides which fragment applies. Each fragment
   * names exactly one possible type, so a given object matches at most one of them.
   */
  private val __deleteEnrollment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DeleteEnrollmentResult",
      possibleTypes = listOf("DeleteEnrollmentResult")
    ).selections(__onDeleteEnrollmentResult).build(),
    CompiledFragment.Builder(
      typeCondition = "UserError",
      possibleTypes = listOf("UserError")
    ).selections(UserErrorFragmentSelections.__root).build()
  )

  /**
   * The argument's value is a CompiledVariable, so it is taken from the operation's variables at
   * run time and not fixed here. The result type is built from its name alone and stays nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteEnrollment",
      type = ObjectType.Builder(name = "DeleteEnrollmentResultOrError").build()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__deleteEnrollment_encodedSubscriptionEnrollmentId).value(CompiledVariable("encodedSubscriptionEnrollmentId")).build()
    )).selections(__deleteEnrollment).build()
  )
}
