/*
 * Describes, as Apollo compiled selections, what the tour agreement fragment requests: the
 * workflow status, whether the buyer is the current user, and the login view from the agreement
 * views. The agreementViews field carries a fixed platform argument. The login view's nested list
 * reads __typename before applying ServiceAgreementViewFragmentSelections through an ITourView
 * inline fragment. The nested lists are declared above __root because object properties initialize
 * in declaration order.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.AgreementLoginView
import com.galvedex.android.webservices.queries.zggraph.type.Buyer
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ServiceAgreementViews
import com.galvedex.android.webservices.queries.zggraph.type.TouringAgreement
import com.galvedex.android.webservices.queries.zggraph.type.TouringAgreementWorkflowStatus

object TourAgreementFragmentSelections {
  /**
   * The buyer asks for one Boolean, which may be null since its type has no notNull, and nothing
   * else.
   */
  private val __buyer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isCurrentUser",
      type = GraphQLBoolean.type
    )
    .build()
  )

  /**
   * The ITourView condition names fifteen concrete views, and AgreementLoginView is among them. So
   * a login view whose __typename is AgreementLoginView receives the shared view fields.
   */
  private val __agreementLoginView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ITourView",
      possibleTypes = listOf(
        "AgreementDetailsView",
        "AgreementDocumentView",
        "AgreementErrorView",
        "AgreementLoginView",
        "AgreementNameUpdateView",
        "AgreementSignInPersonView",
        "AgreementSigningConfirmationView",
        "CancelTourContactAgentView",
        "CancelTourRequestFormView",
        "FinanceUpsellView",
        "RescheduleTourContactAgentView",
        "RescheduleTourRequestFormView",
        "TourDetailsView",
        "TourListView",
        "TourRequestConfirmationView"
      )
    )
    .selections(
      selections = ServiceAgreementViewFragmentSelections.__root
    )
    .build()
  )

  private val __agreementViews: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "agreementLoginView",
      type = AgreementLoginView.type
    )
    .selections(
      selections = __agreementLoginView
    )
    .build()
  )

  /**
   * workflowStatus is a leaf with no nested list. agreementViews is always requested with platform
   * set to the literal ANDROID, keyed by the argument definition
   * TouringAgreement.__agreementViews_platform.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "workflowStatus",
      type = TouringAgreementWorkflowStatus.type
    )
    .build(),
    CompiledField.Builder(
      name = "buyer",
      type = Buyer.type
    )
    .selections(
      selections = __buyer
    )
    .build(),
    CompiledField.Builder(
      name = "agreementViews",
      type = ServiceAgreementViews.type
    )
    .arguments(
      listOf(
        CompiledArgument.Builder(TouringAgreement.__agreementViews_platform)
        .value("ANDROID")
        .build()
      )
    )
    .selections(
      selections = __agreementViews
    )
    .build()
  )
}
