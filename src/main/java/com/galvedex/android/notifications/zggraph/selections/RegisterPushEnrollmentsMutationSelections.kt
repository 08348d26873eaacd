/*
 * Describes, as a compiled selection tree, the fields the register-push-enrollments mutation asks
 * for. At the top is the field, with its one argument bound to the variable
 * registerPushEnrollmentsInput. Under it come __typename and two inline fragments keyed by
 * possible type. The tree matches what the response adapter reads: __typename is non-null, success
 * is a nullable Boolean, and the user-error branch reuses UserErrorFragmentSelections.__root.
 */
package com.galvedex.android.notifications.zggraph.selections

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

public object RegisterPushEnrollmentsMutationSelections {
  /**
   * Declared above the lists that use it. Object properties are set in source order, so moving a
   * list below its user would leave that user holding null when the object starts.
   */
  private val __onPushEnrollmentRegisterResult: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  private val __registerPushEnrollments: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PushEnrollmentRegisterResult",
      possibleTypes = listOf("PushEnrollmentRegisterResult")
    ).selections(__onPushEnrollmentRegisterResult).build(),
    CompiledFragment.Builder(
      typeCondition = "UserError",
      possibleTypes = listOf("UserError")
    ).selections(UserErrorFragmentSelections.__root).build()
  )

  /**
   * The field's type is named only PushEnrollmentRegisterResultOrError, and the concrete branch is
   * chosen from __typename when the response is read.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registerPushEnrollments",
      type = ObjectType.Builder(name = "PushEnrollmentRegisterResultOrError").build()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__registerPushEnrollments_registerPushEnrollmentsInput).value(CompiledVariable("registerPushEnrollmentsInput")).build()
    )).selections(__registerPushEnrollments).build()
  )
}
