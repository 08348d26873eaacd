/*
 * Describes what to fetch for a tour list card: several optional child objects, each selected by
 * its __typename and then filled by the shared fragment for its type. All the text fields reuse
 * TmpTextModuleFragmentSelections, and the action reuses TourViewActionFragmentSelections. Photo,
 * tag and metadata each use their own fragment object, so first use of this object also
 * initializes all of those objects.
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
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTag
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

object TourViewTourListCardFragmentSelections {
  init {
    // Runs once on the object's first use, before any selection list is built.
    ReaperInternal.logMethodEntry(4223726742116520530L)
  }

  /**
   * Matches any of the three concrete action types and passes them to the action fragment, which
   * then chooses the fields by __typename.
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

  private val __heading: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleText",
      possibleTypes = listOf("TourViewModuleText")
    )
      .selections(TmpTextModuleFragmentSelections.__root)
      .build()
  )

  /**
   * This is the same metadata selection the CTA module uses, so metadata comes back in one shape
   * in both modules.
   */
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
   * The photo and tag fragments each match only one concrete type. If a returned object's
   * __typename differs, only __typename is read for it.
   */
  private val __propertyPhoto: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModulePhoto",
      possibleTypes = listOf("TourViewModulePhoto")
    )
      .selections(TourViewModulePhotoFragmentSelections.__root)
      .build()
  )

  /**
   * heading, subtitle and title use three separate lists with the same contents, one list for each
   * field.
   */
  private val __subtitle: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleText",
      possibleTypes = listOf("TourViewModuleText")
    )
      .selections(TmpTextModuleFragmentSelections.__root)
      .build()
  )

  private val __tag: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleTag",
      possibleTypes = listOf("TourViewModuleTag")
    )
      .selections(TourViewModuleTagFragmentSelections.__root)
      .build()
  )

  private val __title: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull())
      .build(),
    CompiledFragment.Builder(
      typeCondition = "TourViewModuleText",
      possibleTypes = listOf("TourViewModuleText")
    )
      .selections(TmpTextModuleFragmentSelections.__root)
      .build()
  )

  /**
   * No field here is wrapped in notNull, so any of these seven entries may come back null on a
   * card.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("action", TourViewAction.type)
      .selections(__action)
      .build(),
    CompiledField.Builder("heading", TourViewModuleText.type)
      .selections(__heading)
      .build(),
    CompiledField.Builder("metadata", TourViewModuleMetadata.type)
      .selections(__metadata)
      .build(),
    CompiledField.Builder("propertyPhoto", TourViewModulePhoto.type)
      .selections(__propertyPhoto)
      .build(),
    CompiledField.Builder("subtitle", TourViewModuleText.type)
      .selections(__subtitle)
      .build(),
    CompiledField.Builder("tag", TourViewModuleTag.type)
      .selections(__tag)
      .build(),
    CompiledField.Builder("title", TourViewModuleText.type)
      .selections(__title)
      .build()
  )
}
