/*
 * Lists, as Apollo compiled selections, the fields a reschedule data fragment requests: optional
 * heading text, a list of modules and a list of toasts. __root ties the private child lists
 * together, and module and toast shapes come from other fragments' __root lists. Child lists must
 * be declared above __root, because they are read while the object initializes.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModule
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToast

public object TmpRescheduleDataFragmentSelections {
  private val heading: List<CompiledSelection> =
    listOf(CompiledField.Builder("text", GraphQLString.type.notNull()).build())

  /**
   * Four type-conditioned fragments, each matching one concrete module type; a module typed
   * TourViewContent, for example, gets __typename plus the TourViewContent fields, while an
   * unlisted module type yields only __typename.
   */
  private val modules: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewHeading", listOf("TourViewHeading")).selections(TourViewHeadingModuleFragmentSelections.__root).build(),
        CompiledFragment.Builder("TourViewDivider", listOf("TourViewDivider")).selections(TourViewDividerModuleFragmentSelections.__root).build(),
        CompiledFragment.Builder("TourViewPropertySummaryCard", listOf("TourViewPropertySummaryCard")).selections(TourViewPropertySummaryCardFragmentSelections.__root).build(),
        CompiledFragment.Builder("TourViewContent", listOf("TourViewContent")).selections(TourViewContentFragmentSelections.__root).build())

  /**
   * The same eleven possible toast types; a toast outside that list keeps only its __typename.
   */
  private val toasts: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ITourViewToast", listOf("AgreementViewFinalFailedSigningToast",
        "AgreementViewInitialFailedSigningToast", "TourViewFailedSaveFeedbackToast", "TourViewFailedSaveNotesToast",
        "TourViewFailedTourCancelToast", "TourViewFailedTourRescheduleToast", "TourViewSuccessfulSaveNotesToast",
        "TourViewSuccessfulTourCancelToast", "TourViewSuccessfulTourRequestToast",
        "TourViewSuccessfulTourRescheduleToast", "TourViewBuyerConfirmationToast")).selections(TmpToastFragmentSelections.__root).build())

  /**
   * heading is nullable, and modules and toasts are nullable lists whose entries may not be null.
   */
  public val __root: List<CompiledSelection> =
    listOf(CompiledField.Builder("heading", TourViewModuleText.type).selections(heading).build(),
        CompiledField.Builder("modules", TourViewModule.type.notNull().list()).selections(modules).build(),
        CompiledField.Builder("toasts", TourViewToast.type.notNull().list()).selections(toasts).build())
}
