/*
 * Lists, as Apollo compiled selections, the fields a tour itinerary card fragment requests: the
 * card's own type name, a details block, card metadata and style, and a list of tours. Most leaves
 * are a __typename field plus one fragment that delegates to a shared text, metadata, photo,
 * style, tag or action fragment's __root. GraphQL field names repeat at different depths, so vals
 * carry prefixes such as root or tour to keep Kotlin names unique. Kotlin builds object properties
 * top to bottom, which is why details and tours follow the lists they use and __root comes last.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewAction
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhoto
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoStack
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleStyle
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTag
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.TourViewTourItineraryCardTour
import com.galvedex.android.webservices.queries.zggraph.type.TourViewTourItineraryDetails

public object TourItineraryCardFragmentSelections {
  /**
   * Each text leaf selects __typename and applies the TmpTextModuleFragmentSelections fields only
   * when that name is TourViewModuleText; heading, location and subheading repeat this shape as
   * separate lists.
   */
  private val eyebrow: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleText", listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build())

  private val heading: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleText", listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build())

  private val location: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleText", listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build())

  /**
   * Metadata for the details block; rootMetadata and tourMetadata hold the same shape for the card
   * and for each tour.
   */
  private val metadata: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleMetadata", listOf("TourViewModuleMetadata")).selections(TourViewModuleMetadataEventsFragmentSelections.__root).build())

  /**
   * Applied to each entry of propertyPhotoStack.photos, matching once per photo whose __typename
   * is TourViewModulePhoto.
   */
  private val photos: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModulePhoto", listOf("TourViewModulePhoto")).selections(TourViewModulePhotoFragmentSelections.__root).build())

  /**
   * photos is [TourViewModulePhoto!]: the list may be null but its entries may not, and the photo
   * stack itself is optional on details.
   */
  private val propertyPhotoStack: List<CompiledSelection> =
    listOf(CompiledField.Builder("photos", TourViewModulePhoto.type.notNull().list()).selections(photos).build())

  /**
   * Style leaves use TourViewModuleStyleFragmentSelections wherever they appear: in details, on
   * the card and on each tour.
   */
  private val style: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleStyle", listOf("TourViewModuleStyle")).selections(TourViewModuleStyleFragmentSelections.__root).build())

  private val subheading: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleText", listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build())

  /**
   * All seven details fields are nullable, so a details object may carry any subset of them, and
   * details itself is optional on the card.
   */
  private val details: List<CompiledSelection> =
    listOf(CompiledField.Builder("eyebrow", TourViewModuleText.type).selections(eyebrow).build(),
        CompiledField.Builder("heading", TourViewModuleText.type).selections(heading).build(),
        CompiledField.Builder("location", TourViewModuleText.type).selections(location).build(),
        CompiledField.Builder("metadata", TourViewModuleMetadata.type).selections(metadata).build(),
        CompiledField.Builder("propertyPhotoStack", TourViewModulePhotoStack.type).selections(propertyPhotoStack).build(),
        CompiledField.Builder("style", TourViewModuleStyle.type).selections(style).build(),
        CompiledField.Builder("subheading", TourViewModuleText.type).selections(subheading).build())

  /**
   * Card-level metadata, named rootMetadata because metadata is already taken by the details field
   * of the same GraphQL name.
   */
  private val rootMetadata: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleMetadata", listOf("TourViewModuleMetadata")).selections(TourViewModuleMetadataEventsFragmentSelections.__root).build())

  private val rootStyle: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleStyle", listOf("TourViewModuleStyle")).selections(TourViewModuleStyleFragmentSelections.__root).build())

  /**
   * The TourViewAction fragment applies to three concrete action types: external navigation,
   * navigation and trigger-SMS; an action of any other type is read with only __typename.
   */
  private val action: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewAction", listOf("TourViewExternalNavigationAction", "TourViewNavigationAction",
        "TourViewTriggerSMSAction")).selections(TourViewActionFragmentSelections.__root).build())

  /**
   * Per-tour heading, using the same text fragment as the details heading under a tour-prefixed
   * name.
   */
  private val tourHeading: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleText", listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build())

  private val tourMetadata: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleMetadata", listOf("TourViewModuleMetadata")).selections(TourViewModuleMetadataEventsFragmentSelections.__root).build())

  /**
   * A single optional photo per tour, unlike the photo list inside details.propertyPhotoStack.
   */
  private val propertyPhoto: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModulePhoto", listOf("TourViewModulePhoto")).selections(TourViewModulePhotoFragmentSelections.__root).build())

  private val tourStyle: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleStyle", listOf("TourViewModuleStyle")).selections(TourViewModuleStyleFragmentSelections.__root).build())

  private val tourSubheading: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleText", listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build())

  /**
   * Tag leaf used only on tours; applies TourViewModuleTagFragmentSelections when __typename is
   * TourViewModuleTag.
   */
  private val tag: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("TourViewModuleTag", listOf("TourViewModuleTag")).selections(TourViewModuleTagFragmentSelections.__root).build())

  /**
   * Each tour entry selects seven nullable fields, each wrapped in its own
   * __typename-plus-fragment list above.
   */
  private val tours: List<CompiledSelection> =
    listOf(CompiledField.Builder("action", TourViewAction.type).selections(action).build(),
        CompiledField.Builder("heading", TourViewModuleText.type).selections(tourHeading).build(),
        CompiledField.Builder("metadata", TourViewModuleMetadata.type).selections(tourMetadata).build(),
        CompiledField.Builder("propertyPhoto", TourViewModulePhoto.type).selections(propertyPhoto).build(),
        CompiledField.Builder("style", TourViewModuleStyle.type).selections(tourStyle).build(),
        CompiledField.Builder("subheading", TourViewModuleText.type).selections(tourSubheading).build(),
        CompiledField.Builder("tag", TourViewModuleTag.type).selections(tag).build())

  /**
   * The leading __typename identifies the card's own concrete type; tours is
   * [TourViewTourItineraryCardTour!], so with two tours the response list holds two non-null
   * objects, each read through the tours selections.
   */
  public val __root: List<CompiledSelection> =
    listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("details", TourViewTourItineraryDetails.type).selections(details).build(),
        CompiledField.Builder("metadata", TourViewModuleMetadata.type).selections(rootMetadata).build(),
        CompiledField.Builder("style", TourViewModuleStyle.type).selections(rootStyle).build(),
        CompiledField.Builder("tours",
        TourViewTourItineraryCardTour.type.notNull().list()).selections(tours).build())
}
