/*
 * Describes, as Apollo compiled selection trees, what a query reads when it fetches a service
 * agreement by a variable ID. The lists nest outward: __root selects serviceAgreementById, which
 * selects agreement, which selects __typename plus the TouringAgreement fragment's fields. Object
 * properties initialize in declaration order, so each list must be declared before any list that
 * uses it.
 */
package com.galvedex.android.illuminate.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.illuminate.zggraph.fragment.selections.TourAgreementFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ServiceAgreement
import com.galvedex.android.webservices.queries.zggraph.type.ServiceAgreementByIdResponse

object TouringAgreementDataQuerySelections {
  /**
   * __typename lets the parser match the type condition; other agreement types yield no fragment
   * fields.
   */
  private val __agreement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "TouringAgreement",
      possibleTypes = listOf("TouringAgreement")
    )
      .selections(selections = TourAgreementFragmentSelections.__root)
      .build()
  )

  private val __serviceAgreementById: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agreement",
      type = ServiceAgreement.type
    )
      .selections(__agreement)
      .build()
  )

  /**
   * zDocsId is bound to an operation variable, so its value comes with each execution.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "serviceAgreementById",
      type = ServiceAgreementByIdResponse.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Query.__serviceAgreementById_zDocsId)
          .value(CompiledVariable("zDocsId"))
          .build()
      ))
      .selections(__serviceAgreementById)
      .build()
  )
}
