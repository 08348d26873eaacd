/*
 * Models a GraphQL result as Apollo Executable.Data. The root holds a nullable day count and an
 * optional BuyAbilityData. That in turn holds an optional BuyAbilityMetadata with a nullable max
 * price, and a required Hub. Hub carries the GraphQL __typename and an optional
 * OnBuyAbilityEnrolledHub holding legal text. Every level overrides equals, hashCode and toString
 * field by field, so whole trees compare and hash by value.
 */
package com.galvedex.android.hdp.offeradvisor.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

public data class BuyAbilityMetadataFragment(
  public val daysOnZillow: Int?,
  public val buyAbilityData: BuyAbilityData?,
) : Executable.Data {
  /**
   * Null needs no separate branch here: != on a nullable Int and on a nullable BuyAbilityData is
   * null-safe, so two nulls are equal and a null never equals a value.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BuyAbilityMetadataFragment) return false
  
    if (daysOnZillow != other.daysOnZillow) return false
    if (buyAbilityData != other.buyAbilityData) return false
  
    return true
  }

  /**
   * hashCode() on a nullable receiver returns 0 for null, so a missing field still hashes. For
   * example, a day count of 5 with no buyAbilityData gives 31 * 5 + 0 = 155, and two nulls give 0.
   */
  public override fun hashCode(): Int {
    var result = daysOnZillow.hashCode()
    result = 31 * result + buyAbilityData.hashCode()
    return result
  }

  public override fun toString(): String {
    return ("BuyAbilityMetadataFragment(daysOnZillow=$daysOnZillow, buyAbilityData=" +
        "$buyAbilityData)")
  }

  @StabilityInferred(parameters = 1)
  public data class BuyAbilityData(
    public val buyAbilityMetadata: BuyAbilityMetadata?,
    public val hub: Hub,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuyAbilityData) return false
    
      if (buyAbilityMetadata != other.buyAbilityMetadata) return false
      if (hub != other.hub) return false
    
      return true
    }

    /**
     * Equality and hashing descend through Hub into OnBuyAbilityEnrolledHub. A change to legalText
     * alone therefore makes this object unequal to its old value and usually changes its hash.
     */
    public override fun hashCode(): Int {
      var result = buyAbilityMetadata.hashCode()
      result = 31 * result + hub.hashCode()
      return result
    }

    public override fun toString(): String {
      return ("BuyAbilityData(buyAbilityMetadata=$buyAbilityMetadata, hub=" +
          "$hub)")
    }
  }

  @StabilityInferred(parameters = 1)
  public data class BuyAbilityMetadata(
    public val maxPrice: Double?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BuyAbilityMetadata) return false
    
      if (maxPrice != other.maxPrice) return false
    
      return true
    }

    public override fun hashCode(): Int {
      return maxPrice.hashCode()
    }

    public override fun toString(): String {
      return "BuyAbilityMetadata(maxPrice=$maxPrice)"
    }
  }

  @StabilityInferred(parameters = 1)
  public data class Hub(
    public val __typename: String,
    public val onBuyAbilityEnrolledHub: OnBuyAbilityEnrolledHub?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Hub) return false
    
      // __typename is compared like any other string, so two hubs with the same nested content but
      // different type names are not equal.
      if (__typename != other.__typename) return false
      if (onBuyAbilityEnrolledHub != other.onBuyAbilityEnrolledHub) return false
    
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + onBuyAbilityEnrolledHub.hashCode()
      return result
    }

    public override fun toString(): String {
      return ("Hub(__typename=$__typename, onBuyAbilityEnrolledHub=" +
          "$onBuyAbilityEnrolledHub)")
    }
  }

  @StabilityInferred(parameters = 1)
  public data class OnBuyAbilityEnrolledHub(
    public val legalText: String,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnBuyAbilityEnrolledHub) return false
    
      if (legalText != other.legalText) return false
    
      return true
    }

    public override fun hashCode(): Int {
      return legalText.hashCode()
    }

    public override fun toString(): String {
      return "OnBuyAbilityEnrolledHub(legalText=$legalText)"
    }
  }
}
