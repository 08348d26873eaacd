package com.galvedex.android.omp.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The OmpV2AndroidCTADestinationsFragment fragment on OmpV2AndroidCTADestinations: a CTA's native
 * destination, one of its route fragments, set by __typename.
 */
data class OmpV2AndroidCTADestinationsFragment(
  val __typename: String,
  /**
   * Synthetic field for 'MisoEntryRoute'
   */
  val misoEntryRoute: MisoEntryRoute?,
  /**
   * Synthetic field for 'MisoReentryRoute'
   */
  val misoReentryRoute: MisoReentryRoute?,
) : Fragment.Data
