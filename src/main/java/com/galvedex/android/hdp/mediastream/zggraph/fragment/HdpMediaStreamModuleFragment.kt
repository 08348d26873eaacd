/*
 * Holds one parsed result of a GraphQL fragment: a required __typename, six nullable scalar fields
 * and five nested fragment objects that are never null, matching the selection list in
 * HdpMediaStreamModuleFragmentSelections.
 */
package com.galvedex.android.hdp.mediastream.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.FloorPlanFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.StatusFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.VirtualTourFragment
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType

/**
 * Only __typename and the five fragment fields are non-null here, so a maintainer adding a field
 * must choose nullability to match its GraphQL type in the selection list.
 */
@StabilityInferred(parameters = 0)
data class HdpMediaStreamModuleFragment(
  val __typename: String,
  val zpid: Int?,
  val streetAddress: String?,
  val latitude: Double?,
  val longitude: Double?,
  val streetViewImageUrl: String?,
  val contingentListingType: ContingentListingType?,
  val mediaFragment: MediaFragment,
  val virtualTourFragment: VirtualTourFragment,
  val floorPlanFragment: FloorPlanFragment,
  val imxFragment: ImxFragment,
  val statusFragment: StatusFragment,
) : Executable.Data
