/*
 * Holds a GraphQL fragment's result, an optional affordability estimate and country, as an
 * immutable value type with structural equality. Two instances are equal when both fields match,
 * and their hash codes then match too, so they work as map keys or in sets.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode

class HdpRefiModuleFragment(
  val affordabilityEstimate: AffordabilityEstimate?,
  val country: CountryCode?,
) : Executable.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is HdpRefiModuleFragment) return false
    if (this.affordabilityEstimate != other.affordabilityEstimate) return false
    if (this.country != other.country) return false

    return true
  }

  override fun hashCode(): Int {
    // A null field contributes 0, so an instance with both fields null hashes to 0; otherwise the
    // country's hash is folded in as 31 times the running result plus its hash.
    var result = affordabilityEstimate?.hashCode() ?: 0
    result = 31 * result + (country?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "HdpRefiModuleFragment(affordabilityEstimate=${affordabilityEstimate}, country=${country})"

  /**
   * Pairs the reported __typename with the nested estimate fragment, and compares both.
   */
  class AffordabilityEstimate(
    val __typename: String,
    val affordabilityEstimateFragment: AffordabilityEstimateFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is AffordabilityEstimate) return false
      if (this.__typename != other.__typename) return false
      if (this.affordabilityEstimateFragment != other.affordabilityEstimateFragment) return false

      return true
    }

    override fun hashCode(): Int {
      // Both fields are non-null here, so no null fallback is needed.
      var result = __typename.hashCode()
      result = 31 * result + affordabilityEstimateFragment.hashCode()
      return result
    }

    override fun toString(): String = "AffordabilityEstimate(__typename=${__typename}, affordabilityEstimateFragment=${affordabilityEstimateFragment})"
  }
}
