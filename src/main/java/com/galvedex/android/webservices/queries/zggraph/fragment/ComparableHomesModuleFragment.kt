/*
 * Nested immutable classes mirror a GraphQL result as valuation, then comparables, then a list of
 * comps, each holding a property; every constructor logs entry with a fixed identifier.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

data class ComparableHomesModuleFragment(
  val homeValuation: HomeValuation?
) : Executable.Data {
  init {
    ReaperInternal.logMethodEntry(-1468611853736222585L)
  }

  data class HomeValuation(
    val comparables: Comparables?
  ) {
    init {
      ReaperInternal.logMethodEntry(-8106331363699111257L)
    }
  }

  data class Comparables(
    val comps: List<Comp>?
  ) {
    init {
      ReaperInternal.logMethodEntry(8474379339555449888L)
    }
  }

  data class Comp(
    val property: Property?
  ) {
    init {
      ReaperInternal.logMethodEntry(-689724970041628686L)
    }
  }

  /**
   * Unlike the nullable outer levels, both fields here are non-null, so any Property carries its
   * type name and fragment.
   */
  data class Property(
    val __typename: String,
    val hdpMiniCardFragment: HdpMiniCardFragment
  ) {
    init {
      ReaperInternal.logMethodEntry(-4849624643010221579L)
    }
  }
}
