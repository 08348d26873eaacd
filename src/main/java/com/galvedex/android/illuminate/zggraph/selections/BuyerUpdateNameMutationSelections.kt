/*
 * Selections of the BuyerUpdateName mutation: buyerUpdateTouringAgreementField(zDocsId, buyerFirstName, buyerLastName) { agreement { __typename ...TourAgreementFragment } }.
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
 * Holds the mutation's field tree as nested selection lists, innermost first. Each private list is
 * the child selection set of one field and must be declared above the list that uses it, because
 * object properties initialize top to bottom.
 */
object BuyerUpdateNameMutationSelections {
  /**
   * __typename is selected beside the fragment so the runtime can match the object's type against
   * possibleTypes. The TourAgreementFragment fields apply only to a TouringAgreement; any other
   * ServiceAgreement type yields just __typename.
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
   * agreement is nullable, so a response without an agreement leaves its inner selections unread.
   */
  private val __buyerUpdateTouringAgreementField: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agreement",
      type = ServiceAgreement.type
    )
      .selections(__agreement)
      .build()
  )

  /**
   * Each argument binds one schema argument of the field to the operation variable of the same
   * name, whose value is read from the variables at run time.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buyerUpdateTouringAgreementField",
      type = ServiceAgreementByIdResponse.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__buyerUpdateTouringAgreementField_zDocsId)
          .value(CompiledVariable("zDocsId"))
          .build(),
        CompiledArgument.Builder(Mutation.__buyerUpdateTouringAgreementField_buyerFirstName)
          .value(CompiledVariable("buyerFirstName"))
          .build(),
        CompiledArgument.Builder(Mutation.__buyerUpdateTouringAgreementField_buyerLastName)
          .value(CompiledVariable("buyerLastName"))
          .build()
      ))
      .selections(__buyerUpdateTouringAgreementField)
      .build()
  )
}
