/*
 * Builds the Apollo compiled selection tree for a call-to-action card: a body, heading, icon,
 * metadata, style and a button. Each nested object selects __typename and one shared fragment,
 * from the text, photo, metadata-events, style or action fragment selections. The button itself
 * selects an action and a label. Every list is built in init, after the lists it embeds.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewAction
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhoto
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleStyle
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.TourViewTextButton

object CTACardFragmentSelections {
  /**
   * __root is declared first but assigned last. The order of assignment in init decides what is
   * ready, not the order of declaration.
   */
  val __root: List<CompiledSelection>

  private val __body: List<CompiledSelection>

  private val __heading: List<CompiledSelection>

  private val __cta: List<CompiledSelection>

  private val __label: List<CompiledSelection>

  private val __action: List<CompiledSelection>

  private val __icon: List<CompiledSelection>

  private val __metadata: List<CompiledSelection>

  private val __style: List<CompiledSelection>

  init {
    ReaperInternal.logMethodEntry(-4504471278061789303L)
    ReaperInternal.logMethodEntry(-4504471278061789303L)
    // The text module fields apply when the returned __typename is TourViewModuleText. The same
    // pattern repeats for __label and __heading.
    __body = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewModuleText",
          listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
    )
    // An action whose typename is TourViewNavigationAction, for example, is one of the three
    // listed types and gets the TourViewActionFragmentSelections fields. Any other type gets only
    // __typename.
    __action = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewAction",
          listOf("TourViewExternalNavigationAction", "TourViewNavigationAction",
          "TourViewTriggerSMSAction")).selections(TourViewActionFragmentSelections.__root).build()
    )
    // The label reuses the text module fragment, so a button label carries the same text fields as
    // the card's body and heading.
    __label = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewModuleText",
          listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
    )
    // __cta must come after __action and __label, because it embeds both. label is non-null, while
    // action may be null.
    __cta = listOf(
      CompiledField.Builder("action", TourViewAction.type).selections(__action).build(),
      CompiledField.Builder("label", TourViewModuleText.type.notNull()).selections(__label).build()
    )
    __heading = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewModuleText",
          listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
    )
    // icon is declared as a photo module and uses the same photo fragment as photo fields in the
    // other selection objects.
    __icon = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewModulePhoto",
          listOf("TourViewModulePhoto")).selections(TourViewModulePhotoFragmentSelections.__root).build()
    )
    // The metadata contributes only the fields that TourViewModuleMetadataEventsFragmentSelections
    // selects, and only when the typename is TourViewModuleMetadata.
    __metadata = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewModuleMetadata",
          listOf("TourViewModuleMetadata")).selections(TourViewModuleMetadataEventsFragmentSelections.__root).build()
    )
    // Style fields apply only to a TourViewModuleStyle result.
    __style = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewModuleStyle",
          listOf("TourViewModuleStyle")).selections(TourViewModuleStyleFragmentSelections.__root).build()
    )
    // Unlike the root lists of the other fragments shown, this one selects __typename at the top
    // level, so the card's concrete type is part of its own data. Every other root field may be
    // null.
    __root = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("body", TourViewModuleText.type).selections(__body).build(),
      CompiledField.Builder("cta", TourViewTextButton.type).selections(__cta).build(),
      CompiledField.Builder("heading", TourViewModuleText.type).selections(__heading).build(),
      CompiledField.Builder("icon", TourViewModulePhoto.type).selections(__icon).build(),
      CompiledField.Builder("metadata", TourViewModuleMetadata.type).selections(__metadata).build(),
      CompiledField.Builder("style", TourViewModuleStyle.type).selections(__style).build()
    )
  }
}
