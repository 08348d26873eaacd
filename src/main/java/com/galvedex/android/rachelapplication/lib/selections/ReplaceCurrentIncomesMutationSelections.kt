/*
 * Describes what the client reads back after replacing the current incomes. There is one mutation
 * field, bound to the currentIncomes variable, and it returns a list of incomes. Each income
 * carries common fields and a list of documents. Only when its __typename is EmploymentIncome does
 * it also carry an employer and a start date. The nested lists reach __root through selections()
 * calls and are declared child first, since the object initializes its properties top to bottom.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CurrentIncome
import com.galvedex.android.webservices.queries.zggraph.type.Date
import com.galvedex.android.webservices.queries.zggraph.type.DateTime
import com.galvedex.android.webservices.queries.zggraph.type.Document
import com.galvedex.android.webservices.queries.zggraph.type.EmailAddress
import com.galvedex.android.webservices.queries.zggraph.type.Employer
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.IncomeType
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.PhoneNumber
import com.galvedex.android.webservices.queries.zggraph.type.URL
import com.galvedex.android.webservices.queries.zggraph.type.USCurrency

object ReplaceCurrentIncomesMutationSelections {
  /**
   * Fields read from each document attached to an income. They are applied to every element of the
   * documents list.
   */
  private val __documents: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "editorUrl",
      type = URL.type
    ).build(),
    CompiledField.Builder(
      name = "expirationDateTime",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "fileName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "previewUrl",
      type = URL.type
    ).build()
  )

  /**
   * Contact fields of the employer, which is reached only through the EmploymentIncome fragment.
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
   * Applied only to list elements whose __typename is EmploymentIncome. Other income types come
   * back without employer or startDate.
   */
  private val __onEmploymentIncome: List<CompiledSelection> = listOf(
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

  /**
   * __typename is the one non-null field, and its value decides whether the EmploymentIncome
   * fragment applies to an element. The remaining fields are nullable and shared by every income
   * type.
   */
  private val __replaceCurrentIncomes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "isVerified",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = USCurrency.type
    ).build(),
    CompiledField.Builder(
      name = "documents",
      type = Document.type.list()
    ).selections(__documents)
    .build(),
    CompiledField.Builder(
      name = "type",
      type = IncomeType.type
    ).build(),
    CompiledField.Builder(
      name = "note",
      type = GraphQLString.type
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EmploymentIncome",
      possibleTypes = listOf("EmploymentIncome")
    ).selections(__onEmploymentIncome)
    .build()
  )

  /**
   * The currentIncomes argument takes its value from the operation variable of the same name. The
   * result is a list, so each returned income is read with __replaceCurrentIncomes.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "replaceCurrentIncomes",
      type = CurrentIncome.type.list()
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__replaceCurrentIncomes_currentIncomes).value(CompiledVariable("currentIncomes")).build())).selections(__replaceCurrentIncomes)
    .build()
  )

}
