/*
 * Builds the selection tree for a list of tour itinerary cards, from small leaf lists up to
 * __root. The tags, text, photo format and photo lists feed the itinerary details; the details,
 * the tags and the clickstream metadata then feed each card. Every list is declared above the list
 * that uses it, because object properties initialize in textual order and a property declared
 * later would still be null when read. Only __root is public.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SubmitFlowComponentClickstreamMetadataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowTag
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowTourItinerary
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhoto
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormat
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoStack
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.TourViewTourItineraryDetails

/**
 * Selection tree of TourItineraryListFragment: heading, subheading and one card per tour itinerary
 * with its time, tags, tour details and clickstream metadata.
 */
@StabilityInferred(parameters = 0)
public object TourItineraryListFragmentSelections {
  /**
   * Each tag needs a label, while icon and colorTheme may be null; colorTheme is read as a plain
   * string.
   */
  private val __tags: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "label", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "icon", type = SubmitFlowIcon.type).build(),
    CompiledField.Builder(name = "colorTheme", type = GraphQLString.type).build()
  )

  /**
   * Shared by eyebrow, heading, subheading and location in the details list, so a change here
   * alters all four fields.
   */
  private val __text: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "text", type = GraphQLString.type.notNull()).build()
  )

  /**
   * A photo format carries only its non-null URL.
   */
  private val __formats: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "url", type = GraphQLString.type.notNull()).build()
  )

  /**
   * formats is declared as a non-null list of non-null entries, so a photo with no formats must
   * come as an empty list rather than null.
   */
  private val __photos: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "formats", type = TourViewModulePhotoFormat.type.notNull().list().notNull())
      .selections(__formats).build()
  )

  /**
   * photos is a nullable list of non-null photos: the whole list may be missing, but no entry
   * inside it may be null.
   */
  private val __propertyPhotoStack: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "photos", type = TourViewModulePhoto.type.notNull().list())
      .selections(__photos).build()
  )

  /**
   * All five detail fields are nullable objects. Each text field reads only text, and
   * propertyPhotoStack reaches down to photo URLs through photos and formats.
   */
  private val __tourViewTourItineraryDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "eyebrow", type = TourViewModuleText.type).selections(__text).build(),
    CompiledField.Builder(name = "heading", type = TourViewModuleText.type).selections(__text).build(),
    CompiledField.Builder(name = "subheading", type = TourViewModuleText.type).selections(__text).build(),
    CompiledField.Builder(name = "location", type = TourViewModuleText.type).selections(__text).build(),
    CompiledField.Builder(name = "propertyPhotoStack", type = TourViewModulePhotoStack.type)
      .selections(__propertyPhotoStack).build()
  )

  /**
   * __typename is read so the client can check whether the object is
   * SubmitFlowComponentClickstreamMetadata before applying that fragment's fields. Those fields
   * come from a selections object imported from another package.
   */
  private val __clickstreamMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowComponentClickstreamMetadata",
      possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
    ).selections(SubmitFlowComponentClickstreamMetadataFragmentSelections.__root).build()
  )

  /**
   * One card. dateTime, date and startTime are separate non-null strings, and selectionDisclaimer
   * may be null. tags must be a list with no null entries, isSelected is a required boolean, and
   * both the details and the clickstream metadata are required objects.
   */
  private val __tourItineraryCards: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "dateTime", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "date", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "startTime", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "selectionDisclaimer", type = GraphQLString.type).build(),
    CompiledField.Builder(name = "tags", type = SubmitFlowTag.type.notNull().list().notNull())
      .selections(__tags).build(),
    CompiledField.Builder(name = "isSelected", type = GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder(name = "tourViewTourItineraryDetails", type = TourViewTourItineraryDetails.type.notNull())
      .selections(__tourViewTourItineraryDetails).build(),
    CompiledField.Builder(name = "clickstreamMetadata", type = SubmitFlowComponentClickstreamMetadata.type.notNull())
      .selections(__clickstreamMetadata).build()
  )

  /**
   * Root of the fragment. heading and subheading are required. tourItineraryCards is a non-null
   * list of non-null cards, so having no cards means an empty list rather than null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "heading", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "subheading", type = GraphQLString.type.notNull()).build(),
    CompiledField.Builder(name = "tourItineraryCards", type = SubmitFlowTourItinerary.type.notNull().list().notNull())
      .selections(__tourItineraryCards).build()
  )
}
