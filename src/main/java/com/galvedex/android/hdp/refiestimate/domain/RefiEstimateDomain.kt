/*
 * Holds the refinance estimate inputs as a DomainPart: listing sub type, Canadian flag,
 * affordability estimate and sale status. Every field has a default, so an instance built with no
 * arguments is valid. Equality, hashing and toString are written by hand over exactly these four
 * fields.
 */
package com.galvedex.android.hdp.refiestimate.domain

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.webservices.hdp.core.AffordabilityEstimate

public class RefiEstimateDomain(
  public val listingSubType: HomeInfo.ListingSubType? = null,
  public val isCanadian: Boolean = false,
  public val affordabilityEstimate: AffordabilityEstimate? = null,
  public val saleStatus: SaleStatus? = null
) : DomainPart {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Kotlin classes are final by default, so this accepts only RefiEstimateDomain itself.
    if (other !is RefiEstimateDomain) {
      return false
    }
    if (listingSubType != other.listingSubType) {
      return false
    }
    if (isCanadian != other.isCanadian) {
      return false
    }
    if (affordabilityEstimate != other.affordabilityEstimate) {
      return false
    }
    return saleStatus == other.saleStatus
  }

  override fun hashCode(): Int {
    // Null fields count as 0, and each step multiplies by 31 before adding. All defaults give 0,
    // then 1237, then 38347, then 1188757.
    var result = listingSubType?.hashCode() ?: 0
    result = result * 31 + isCanadian.hashCode()
    result = result * 31 + (affordabilityEstimate?.hashCode() ?: 0)
    result = result * 31 + (saleStatus?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "RefiEstimateDomain(listingSubType=$listingSubType, isCanadian=$isCanadian, " +
      "affordabilityEstimate=$affordabilityEstimate, saleStatus=$saleStatus)"
}
