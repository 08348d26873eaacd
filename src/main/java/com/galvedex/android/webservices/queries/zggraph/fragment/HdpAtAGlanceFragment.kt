/*
 * Holds one result of an Apollo GraphQL fragment as an immutable Executable.Data value with value
 * semantics: two instances are equal, hash alike and print alike when all six fields match. The
 * four nullable scalars may be absent, while __typename and forSaleResoFacts are always present,
 * and forSaleResoFacts is compared through its own equals.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

class HdpAtAGlanceFragment(
  val __typename: kotlin.String,
  val zestimate: kotlin.Int?,
  val lotAreaValue: kotlin.Double?,
  val lotAreaUnits: kotlin.String?,
  val monthlyHoaFee: kotlin.Int?,
  val forSaleResoFacts: ForSaleResoFacts
) : Executable.Data {
  override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is HdpAtAGlanceFragment) return false
    if (__typename != other.__typename) return false
    if (zestimate != other.zestimate) return false
    // boxed equals, not IEEE comparison
    if ((lotAreaValue as Any?) != other.lotAreaValue) return false
    if (lotAreaUnits != other.lotAreaUnits) return false
    if (monthlyHoaFee != other.monthlyHoaFee) return false
    if (forSaleResoFacts != other.forSaleResoFacts) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    // A null field contributes 0 through Kotlin's Any?.hashCode, so a fragment whose nullable
    // scalars are all null hashes from __typename and forSaleResoFacts alone.
    var __result = __typename.hashCode()
    __result = 31 * __result + zestimate.hashCode()
    __result = 31 * __result + lotAreaValue.hashCode()
    __result = 31 * __result + lotAreaUnits.hashCode()
    __result = 31 * __result + monthlyHoaFee.hashCode()
    __result = 31 * __result + forSaleResoFacts.hashCode()
    return __result
  }

  override fun toString(): kotlin.String  =
      "HdpAtAGlanceFragment(__typename=$__typename, zestimate=$zestimate, lotAreaValue=$lotAreaValue, lotAreaUnits=$lotAreaUnits, monthlyHoaFee=$monthlyHoaFee, forSaleResoFacts=$forSaleResoFacts)"
}
