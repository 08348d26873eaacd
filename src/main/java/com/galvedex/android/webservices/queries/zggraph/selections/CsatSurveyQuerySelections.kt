/*
 * Describes which fields a survey query reads, for use by the normalized cache. Its one root field
 * is called with three variables and returns an optional survey and an optional list of errors.
 * Each nested list is declared before the list that refers to it, because object properties
 * initialize in declaration order and a later list reads the earlier ones when it is built.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.UserSurveyError
import com.galvedex.android.webservices.queries.zggraph.type.UserSurveyResponse
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.UserSurvey

public object CsatSurveyQuerySelections {
  private val __userSurvey: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "surveyInstanceID",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "surveyUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Each error item must carry shouldRetry, since that field is wrapped in notNull, while message
   * may be missing or null.
   */
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shouldRetry",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type
    ).build()
  )

  /**
   * errors uses list() without notNull, so both the list and each of its items may be null in a
   * reply; userSurvey is a single optional object.
   */
  private val __getCurrentUserSurvey: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userSurvey",
      type = UserSurvey.type
    ).selections(__userSurvey).build(),
    CompiledField.Builder(
      name = "errors",
      type = UserSurveyError.type.list()
    ).selections(__errors).build()
  )

  /**
   * The three arguments are bound to operation variables by name. The normalized cache folds their
   * resolved values into this field's key, so two calls that differ only in checkCache are stored
   * as separate entries.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getCurrentUserSurvey",
      type = UserSurveyResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__getCurrentUserSurvey_brand).value(CompiledVariable("brand")).build(),
      CompiledArgument.Builder(Query.__getCurrentUserSurvey_deliveryChannel).value(CompiledVariable("deliveryChannel")).build(),
      CompiledArgument.Builder(Query.__getCurrentUserSurvey_checkCache).value(CompiledVariable("checkCache")).build()
    )).selections(__getCurrentUserSurvey).build()
  )
}

