/*
 * Builds the selection tree for a call-to-action module: a non-null button returned under the key
 * ctaButton, plus optional metadata. The button is narrowed in two steps, first to the
 * TourViewCTAButton interface and then to the prequalification or the home-search button. Each
 * button's action, label and metadata reuse the shared lists from
 * TourViewActionFragmentSelections, TmpTextModuleFragmentSelections and
 * TourViewModuleMetadataEventsFragmentSelections. These lists read other objects' __root values
 * while they are built, so the first use of this object also initializes those objects.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewAction
import com.galvedex.android.webservices.queries.zggraph.type.TourViewCTAButton
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonIconPosition
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

object TourViewCTAFragmentSelections {
  init {
    // Runs once on first access, before the selection lists, because declaration order sets the
    // order of initialization.
    ReaperInternal.logMethodEntry(-7482788529743599514L)
  }

  /**
   * The fragment lists all three concrete action types as possible types, so any returned action
   * matches here. The action fragment then picks that action's fields by __typename.
   */
  private val __action: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewAction",
      possibleTypes = listOf("TourViewExternalNavigationAction", "TourViewNavigationAction", "TourViewTriggerSMSAction")
    )
      .selections(TourViewActionFragmentSelections.__root)
      .build()
  )

  private val __label: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleText",
      possibleTypes = listOf("TourViewModuleText")
    )
      .selections(TmpTextModuleFragmentSelections.__root)
      .build()
  )

  private val __metadata: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleMetadata",
      possibleTypes = listOf("TourViewModuleMetadata")
    )
      .selections(TourViewModuleMetadataEventsFragmentSelections.__root)
      .build()
  )

  /**
   * These are the fields of a prequalification button. The label is non-null, but the action and
   * metadata may be null, and each nested object selects its own __typename.
   */
  private val __onTourViewPrequalificationButton: List<CompiledSelection> = listOf(
    CompiledField.Builder("action", TourViewAction.type)
      .selections(__action)
      .build(),
    CompiledField.Builder("label", TourViewModuleText.type.notNull())
      .selections(__label)
      .build(),
    CompiledField.Builder("metadata", TourViewModuleMetadata.type)
      .selections(__metadata)
      .build()
  )

  /**
   * This list has the same contents as __action. This copy, together with __label1 and
   * __metadata1, is attached under the home-search button instead.
   */
  private val __action1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewAction",
      possibleTypes = listOf("TourViewExternalNavigationAction", "TourViewNavigationAction", "TourViewTriggerSMSAction")
    )
      .selections(TourViewActionFragmentSelections.__root)
      .build()
  )

  private val __label1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleText",
      possibleTypes = listOf("TourViewModuleText")
    )
      .selections(TmpTextModuleFragmentSelections.__root)
      .build()
  )

  private val __metadata1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleMetadata",
      possibleTypes = listOf("TourViewModuleMetadata")
    )
      .selections(TourViewModuleMetadataEventsFragmentSelections.__root)
      .build()
  )

  /**
   * Adds icon, iconPosition and type to the prequalification button's fields, and reads them as
   * plain fields with no nested selections.
   */
  private val __onTourViewHomeSearchButton: List<CompiledSelection> = listOf(
    CompiledField.Builder("action", TourViewAction.type)
      .selections(__action1)
      .build(),
    CompiledField.Builder("label", TourViewModuleText.type.notNull())
      .selections(__label1)
      .build(),
    CompiledField.Builder("metadata", TourViewModuleMetadata.type)
      .selections(__metadata1)
      .build(),
    CompiledField.Builder("icon", TourViewIcon.type)
      .build(),
    CompiledField.Builder("iconPosition", TourViewModuleButtonIconPosition.type)
      .build(),
    CompiledField.Builder("type", TourViewModuleButtonType.type)
      .build()
  )

  /**
   * Example: a __typename of "TourViewHomeSearchButton" matches only the second fragment, which
   * selects six fields.
   */
  private val __onTourViewCTAButton: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewPrequalificationButton",
      possibleTypes = listOf("TourViewPrequalificationButton")
    )
      .selections(__onTourViewPrequalificationButton)
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewHomeSearchButton",
      possibleTypes = listOf("TourViewHomeSearchButton")
    )
      .selections(__onTourViewHomeSearchButton)
      .build()
  )

  /**
   * possibleTypes names both concrete buttons, so this outer fragment applies to either one, and
   * the inner fragments in __onTourViewCTAButton choose the fields.
   */
  private val __button: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewCTAButton",
      possibleTypes = listOf("TourViewHomeSearchButton", "TourViewPrequalificationButton")
    )
      .selections(__onTourViewCTAButton)
      .build()
  )

  private val __metadata2: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleMetadata",
      possibleTypes = listOf("TourViewModuleMetadata")
    )
      .selections(TourViewModuleMetadataEventsFragmentSelections.__root)
      .build()
  )

  /**
   * The alias sets the response key to ctaButton while the schema field stays button, so code that
   * reads the result must use ctaButton.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("button", TourViewCTAButton.type.notNull())
      .alias("ctaButton")
      .selections(__button)
      .build(),
    CompiledField.Builder("metadata", TourViewModuleMetadata.type)
      .selections(__metadata2)
      .build()
  )
}
