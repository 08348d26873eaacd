/*
 * Selections of the BuyerSignTouringAgreement mutation: buyerSignTouringAgreement(zDocsId, firstName, lastName, signerTimeZone) { agreement { __typename ...TourAgreementFragment } }.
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
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.ServiceAgreement
import com.galvedex.android.webservices.queries.zggraph.type.ServiceAgreementByIdResponse

/**
 * Only the agreement is read back from the mutation's ServiceAgreementByIdResponse; no other field
 * of that response is selected.
 */
object BuyerSignTouringAgreementMutationSelections {
  /**
   * The field's declared type is ServiceAgreement, but the fragment's only possible type is
   * TouringAgreement, so __typename decides the outcome. A returned TouringAgreement gets the
   * TourAgreementFragment fields, while any other type under ServiceAgreement yields only its
   * __typename.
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

  /**
   * agreement is nullable, so a response without an agreement is valid and __agreement is then not
   * read.
   */
  private val __buyerSignTouringAgreement: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agreement",
      type = ServiceAgreement.type
    )
      .selections(__agreement)
      .build()
  )

  /**
   * Each argument binds one Mutation argument definition to a CompiledVariable of the same name,
   * so its value comes from the operation's variables when the mutation runs. These names have to
   * stay in step with the variables the mutation declares.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyerSignTouringAgreement",
      type = ServiceAgreementByIdResponse.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__buyerSignTouringAgreement_zDocsId)
          .value(CompiledVariable("zDocsId"))
          .build(),
        CompiledArgument.Builder(Mutation.__buyerSignTouringAgreement_firstName)
          .value(CompiledVariable("firstName"))
          .build(),
        CompiledArgument.Builder(Mutation.__buyerSignTouringAgreement_lastName)
          .value(CompiledVariable("lastName"))
          .build(),
        CompiledArgument.Builder(Mutation.__buyerSignTouringAgreement_signerTimeZone)
          .value(CompiledVariable("signerTimeZone"))
          .build()
      ))
      .selections(__buyerSignTouringAgreement)
      .build()
  )
}
