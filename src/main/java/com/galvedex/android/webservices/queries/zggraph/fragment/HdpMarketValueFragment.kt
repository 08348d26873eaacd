/*
 * Holds the response data for a GraphQL fragment that joins a zestimate module fragment and a
 * comparable-homes module fragment under one __typename. Both sub-fragments are required, and
 * equals, hashCode and toString delegate to them field by field, so two values compare equal only
 * when their type name and both sub-fragments match.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
class HdpMarketValueFragment(
  val __typename: String,
  val zestimateModuleFragment: ZestimateModuleFragment,
  val comparableHomesModuleFragment: ComparableHomesModuleFragment,
) : Executable.Data {
  init{
         ReaperInternal.logMethodEntry(-702347482275147773L)   }
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HdpMarketValueFragment) return false
    // No field is nullable, so each comparison calls the sub-fragment's own equals directly.
    return __typename == other.__typename &&
    zestimateModuleFragment == other.zestimateModuleFragment &&
    comparableHomesModuleFragment == other.comparableHomesModuleFragment
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + zestimateModuleFragment.hashCode()
    result = 31 * result + comparableHomesModuleFragment.hashCode()
    return result
  }

  override fun toString(): String {
    return "HdpMarketValueFragment(__typename=$__typename, zestimateModuleFragment=$zestimateModuleFragment, comparableHomesModuleFragment=$comparableHomesModuleFragment)"
  }
}
