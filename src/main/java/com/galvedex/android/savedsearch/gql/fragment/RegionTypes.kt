/*
 * Models the region filter fragment as its __typename plus eight nullable members, one per region
 * kind, each wrapping a single integer id. RegionTypesImpl_ResponseAdapter builds these values
 * from JSON and writes them back, choosing the member to fill from __typename.
 */
package com.galvedex.android.savedsearch.gql.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The RegionTypes fragment on PropertySearchFilterType: at most one of the region ids is set, the
 * one whose type matches __typename.
 */
public data class RegionTypes(
  public val __typename: String,
  public val onBoroughIdFilterType: OnBoroughIdFilterType?,
  public val onCityIdFilterType: OnCityIdFilterType?,
  public val onCountyIdFilterType: OnCountyIdFilterType?,
  public val onFlexRegionIdFilterType: OnFlexRegionIdFilterType?,
  public val onNeighborhoodIdFilterType: OnNeighborhoodIdFilterType?,
  public val onStateIdFilterType: OnStateIdFilterType?,
  public val onSubdivisionIdFilterType: OnSubdivisionIdFilterType?,
  public val onZipcodeIdFilterType: OnZipcodeIdFilterType?,
) : Fragment.Data {
  /**
   * Each nested class is the payload of one region kind. Its id is non-null, so the adapter for
   * that kind throws when the id is missing.
   */
  public data class OnBoroughIdFilterType(
    public val boroughId: Int,
  )

  public data class OnCityIdFilterType(
    public val cityId: Int,
  )

  public data class OnCountyIdFilterType(
    public val countyId: Int,
  )

  public data class OnFlexRegionIdFilterType(
    public val flexRegionId: Int,
  )

  public data class OnNeighborhoodIdFilterType(
    public val neighborhoodId: Int,
  )

  public data class OnStateIdFilterType(
    public val stateId: Int,
  )

  public data class OnSubdivisionIdFilterType(
    public val subdivisionId: Int,
  )

  public data class OnZipcodeIdFilterType(
    public val zipcodeId: Int,
  )
}
