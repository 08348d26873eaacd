/*
 * Gives Apollo the flat selection for NativeNavigationActionFragment, in which id and
 * nativeDestination are required and the two bolt questionnaire ids are optional.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.NativeNavigationDestination

public object NativeNavigationActionFragmentSelections {
  /**
   * notNull() wraps a type once, so GraphQLString.type.notNull() describes String!, while the
   * questionnaire fields use the bare type and describe a nullable String.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boltQuestionnaireFormLoanID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "boltQuestionnaireFormTaskID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "nativeDestination",
      type = NativeNavigationDestination.type.notNull()
    ).build()
  )
}
