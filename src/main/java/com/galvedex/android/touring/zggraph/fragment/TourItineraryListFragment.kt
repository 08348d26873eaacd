/*
 * Models the tour itinerary list as immutable data classes nested under one root: a heading pair
 * and a list of cards, each holding scalar fields, tags, a details block and clickstream metadata.
 * The parts of the details block are nullable, while most card fields are required. Photo URLs are
 * reached through PropertyPhotoStack, then Photo, then Format.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowIcon

/**
 * The list of tour itineraries a my-agent request can join: one card per itinerary with its time,
 * tags and tour details.
 */
@StabilityInferred(parameters = 0)
data class TourItineraryListFragment(
  val heading: String,
  val subheading: String,
  val tourItineraryCards: List<TourItineraryCard>,
) : Executable.Data {
  /**
   * selectionDisclaimer is the only nullable field of a card; tags is required but may be an empty
   * list.
   */
  @StabilityInferred(parameters = 0)
  data class TourItineraryCard(
    val dateTime: String,
    val date: String,
    val startTime: String,
    val selectionDisclaimer: String?,
    val tags: List<Tag>,
    val isSelected: Boolean,
    val tourViewTourItineraryDetails: TourViewTourItineraryDetails,
    val clickstreamMetadata: ClickstreamMetadata,
  )

  @StabilityInferred(parameters = 0)
  data class Tag(
    val label: String,
    val icon: SubmitFlowIcon?,
    val colorTheme: String?,
  )

  @StabilityInferred(parameters = 0)
  data class TourViewTourItineraryDetails(
    val eyebrow: Eyebrow?,
    val heading: Heading?,
    val subheading: Subheading?,
    val location: Location?,
    val propertyPhotoStack: PropertyPhotoStack?,
  )

  @StabilityInferred(parameters = 0)
  data class Eyebrow(
    val text: String,
  )

  @StabilityInferred(parameters = 0)
  data class Heading(
    val text: String,
  )

  @StabilityInferred(parameters = 0)
  data class Subheading(
    val text: String,
  )

  @StabilityInferred(parameters = 0)
  data class Location(
    val text: String,
  )

  /**
   * photos may be null, but once a Photo exists its formats list must be present.
   */
  @StabilityInferred(parameters = 0)
  data class PropertyPhotoStack(
    val photos: List<Photo>?,
  )

  @StabilityInferred(parameters = 0)
  data class Photo(
    val formats: List<Format>,
  )

  @StabilityInferred(parameters = 0)
  data class Format(
    val url: String,
  )

  /**
   * Keeps the GraphQL __typename next to the shared clickstream fragment's data, both taken from
   * the same JSON object by its adapter.
   */
  @StabilityInferred(parameters = 1)
  data class ClickstreamMetadata(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment,
  )
}
