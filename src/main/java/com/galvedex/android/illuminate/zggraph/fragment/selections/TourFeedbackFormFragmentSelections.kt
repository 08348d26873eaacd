/*
 * Compiled selections for a feedback form: a nullable list of non-null sections, an optional
 * entry-point question, an optional confirmation and exit confirmation, and optional metadata.
 * Every nested object is read as __typename plus one fragment whose selections come from another
 * object's root list, so a form expands into sections, then questions, then form fields and option
 * labels. These objects are Kotlin singletons initialized on first access, so the root lists they
 * reference must not refer back, directly or through others, to a list that is still being built.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewConfirmation
import com.galvedex.android.webservices.queries.zggraph.type.TourViewFormQuestion
import com.galvedex.android.webservices.queries.zggraph.type.TourViewFormSection
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleMetadata

object TourFeedbackFormFragmentSelections {
  /**
   * Each section element passes through the section fragment, which in turn lists that section's
   * questions.
   */
  private val __sections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewFormSection",
        listOf("TourViewFormSection")).selections(TourFeedbackFormSectionFragmentSelections.__root).build()
  )

  /**
   * The entry point reuses the full question selections, so it carries the same id, modules and
   * response field as the questions inside sections.
   */
  private val __entryPoint: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewFormQuestion",
        listOf("TourViewFormQuestion")).selections(TourFeedbackFormQuestionFragmentSelections.__root).build()
  )

  private val __confirmation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewConfirmation",
        listOf("TourViewConfirmation")).selections(TourViewConfirmationFragmentSelections.__root).build()
  )

  /**
   * Identical to __confirmation; both fields share the confirmation fragment's selections but keep
   * separate lists.
   */
  private val __exitConfirmation: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewConfirmation",
        listOf("TourViewConfirmation")).selections(TourViewConfirmationFragmentSelections.__root).build()
  )

  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleMetadata",
        listOf("TourViewModuleMetadata")).selections(TourViewModuleMetadataEventsFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("sections", TourViewFormSection.type.notNull().list()).selections(__sections).build(),
    CompiledField.Builder("entryPoint", TourViewFormQuestion.type).selections(__entryPoint).build(),
    CompiledField.Builder("confirmation", TourViewConfirmation.type).selections(__confirmation).build(),
    CompiledField.Builder("exitConfirmation", TourViewConfirmation.type).selections(__exitConfirmation).build(),
    CompiledField.Builder("metadata", TourViewModuleMetadata.type).selections(__metadata).build()
  )
}
