/*
 * Holds the media and location data for one building as returned by a GraphQL query, with every
 * field nullable so absent values arrive as null. Implementing Executable.Data lets Apollo parse a
 * response into it, and the nested classes mirror the sub-selections.
 */
package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ImageSubjectType

@StabilityInferred(parameters = 0)
data class BuildingMediaStreamModuleFragment(
  val photoUrls: List<PhotoUrl>?,
  val photoUrlsHighRes: List<PhotoUrlsHighRe>?,
  val googleStreetViewImageSignedUrl: String?,
  val googleStreetViewMetadataSignedUrl: String?,
  val googleStaticMapSignedUrl: String?,
  val googleStaticMapTerrainSingedUrl: String?,
  val streetAddress: String?,
  val latitude: Double?,
  val longitude: Double?,
  val thirdPartyVirtualTours: List<ThirdPartyVirtualTour>?,
  val bestMatchedUnit: BestMatchedUnit?,
  val amenitiesVRModels: List<AmenitiesVRModel>?
) : Executable.Data {
  @StabilityInferred(parameters = 1)
  data class PhotoUrl(
    val url: String?,
    val caption: String?,
    val subjectType: ImageSubjectType?
  )

  /**
   * Carries the same three fields as PhotoUrl but is a separate type, so the two lists cannot be
   * mixed without mapping.
   */
  @StabilityInferred(parameters = 1)
  data class PhotoUrlsHighRe(
    val url: String?,
    val caption: String?,
    val subjectType: ImageSubjectType?
  )

  /**
   * Pairs the non-null GraphQL __typename with the embedded tour fragment data.
   */
  @StabilityInferred(parameters = 1)
  data class ThirdPartyVirtualTour(
    val __typename: String,
    val buildingThirdPartyVirtualTourFragment: BuildingThirdPartyVirtualTourFragment
  )

  @StabilityInferred(parameters = 1)
  data class BestMatchedUnit(
    val unitVRModel: UnitVRModel?
  )

  @StabilityInferred(parameters = 1)
  data class UnitVRModel(
    val viewerUrl: String?
  )

  @StabilityInferred(parameters = 1)
  data class AmenitiesVRModel(
    val viewerUrl: String?
  )
}
