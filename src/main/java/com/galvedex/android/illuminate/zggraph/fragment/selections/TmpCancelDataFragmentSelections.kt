/*
 * Lists, as Apollo compiled selections, the fields a cancel-tour data fragment requests: optional
 * heading text, page metadata, modules and toasts. Apollo's normalized cache walks __root downward
 * through the private child lists, and several leaves reuse other fragments' __root lists. Kotlin
 * initializes object properties top to bottom, so each child list must stay declared above every
 * list that uses it, or it would still be null when that list is built.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewFormSection
import com.galvedex.android.webservices.queries.zggraph.type.TourViewMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModule
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleStyle
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.TourViewToast

public object TmpCancelDataFragmentSelections {
  /**
   * Selects text directly as a non-null String with no __typename, since TourViewModuleText is
   * read here without any fragment.
   */
  private val heading: List<CompiledSelection> =
    listOf(CompiledField.Builder("text", GraphQLString.type.notNull()).build())

  /**
   * __typename is selected next to the fragment so the runtime can tell which object type arrived;
   * the fragment's fields apply only when that name is TourViewMetadata.
   */
  private val metadata: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewMetadata", listOf("TourViewMetadata")).selections(TourViewMetadataEventsFragmentSelections.__root).build())

  private val moduleMetadata: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleMetadata", listOf("TourViewModuleMetadata")).selections(TourViewModuleMetadataEventsFragmentSelections.__root).build())

  private val sections: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewFormSection", listOf("TourViewFormSection")).selections(TourFeedbackFormSectionFragmentSelections.__root).build())

  private val style: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleStyle", listOf("TourViewModuleStyle")).selections(TourViewModuleStyleFragmentSelections.__root).build())

  /**
   * Fields of a cancel-tour request form module; sections is typed [TourViewFormSection!], so the
   * list itself may be null but none of its entries may.
   */
  private val onTourViewCancelTourRequestForm: List<CompiledSelection> =
    listOf(CompiledField.Builder("metadata", TourViewModuleMetadata.type).selections(moduleMetadata).build(),
        CompiledField.Builder("sections", TourViewFormSection.type.notNull().list()).selections(sections).build(),
        CompiledField.Builder("style", TourViewModuleStyle.type).selections(style).build())

  /**
   * A module whose __typename is TourViewCancelTourRequestForm gets metadata, sections and style;
   * a module of any other type comes back with only __typename.
   */
  private val modules: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewCancelTourRequestForm", listOf("TourViewCancelTourRequestForm")).selections(onTourViewCancelTourRequestForm).build())

  /**
   * The ITourViewToast fragment names eleven concrete toast types as its possible types; a toast
   * whose __typename is absent from that list is read with only __typename.
   */
  private val toasts: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("ITourViewToast", listOf("AgreementViewFinalFailedSigningToast",
        "AgreementViewInitialFailedSigningToast", "TourViewFailedSaveFeedbackToast", "TourViewFailedSaveNotesToast",
        "TourViewFailedTourCancelToast", "TourViewFailedTourRescheduleToast", "TourViewSuccessfulSaveNotesToast",
        "TourViewSuccessfulTourCancelToast", "TourViewSuccessfulTourRequestToast",
        "TourViewSuccessfulTourRescheduleToast", "TourViewBuyerConfirmationToast")).selections(TmpToastFragmentSelections.__root).build())

  /**
   * heading and metadata are nullable, while modules and toasts are nullable lists of non-null
   * entries.
   */
  public val __root: List<CompiledSelection> =
    listOf(CompiledField.Builder("heading", TourViewModuleText.type).selections(heading).build(),
        CompiledField.Builder("metadata", TourViewMetadata.type).selections(metadata).build(),
        CompiledField.Builder("modules", TourViewModule.type.notNull().list()).selections(modules).build(),
        CompiledField.Builder("toasts", TourViewToast.type.notNull().list()).selections(toasts).build())
}
