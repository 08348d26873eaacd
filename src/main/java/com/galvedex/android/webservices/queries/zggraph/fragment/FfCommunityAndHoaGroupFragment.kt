/*
 * Carries community and association facts for a listing as nullable values inside one optional
 * ResoFacts, which in turn holds a list of FeesAndDue entries. Each class defines equality,
 * hashing and printing by value across every constructor field, treating null as a value of its
 * own. So instances built from the same response data compare equal and hash alike. These methods
 * compose: ResoFacts compares its fee list through FeesAndDue.equals, and the outer class defers
 * entirely to ResoFacts.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

class FfCommunityAndHoaGroupFragment(
  val resoFacts: ResoFacts?
) : Executable.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FfCommunityAndHoaGroupFragment) return false

    if (resoFacts != other.resoFacts) return false

    return true
  }

  /**
   * With resoFacts null the hash is 0; otherwise it is exactly the ResoFacts hash, so equal
   * instances always hash alike.
   */
  override fun hashCode(): Int = resoFacts?.hashCode() ?: 0

  override fun toString(): String = "FfCommunityAndHoaGroupFragment(resoFacts=$resoFacts)"

  /**
   * One fee entry with every part optional and kept as text, so fee amounts are compared as
   * strings, not as numbers.
   */
  class FeesAndDue(
    val type: String?,
    val fee: String?,
    val name: String?,
    val phone: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FeesAndDue) return false

      if (type != other.type) return false
      if (fee != other.fee) return false
      if (name != other.name) return false
      if (phone != other.phone) return false

      return true
    }

    override fun hashCode(): Int {
      // Example: with only type set the result is type.hashCode() * 31 * 31 * 31, since each later
      // null adds 0 after a multiply by 31.
      var result = type?.hashCode() ?: 0
      result = 31 * result + (fee?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      result = 31 * result + (phone?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "FeesAndDue(type=$type, fee=$fee, name=$name, phone=$phone)"
  }

  /**
   * Every field is nullable, so a missing fact stays distinct from an empty list or a false value.
   */
  class ResoFacts(
    val communityFeatures: List<String>?,
    val securityFeatures: List<String>?,
    val isSeniorCommunity: Boolean?,
    val subdivisionName: String?,
    val hasAssociation: Boolean?,
    val associationAmenities: List<String>?,
    val associationFeeIncludes: List<String>?,
    val feesAndDues: List<FeesAndDue>?,
    val additionalFeeInfo: String?,
    val cityRegion: String?,
    val municipality: String?,
    val elevation: Int?,
    val elevationUnits: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ResoFacts) return false

      if (communityFeatures != other.communityFeatures) return false
      if (securityFeatures != other.securityFeatures) return false
      // A null Boolean is not equal to false here, so an unknown senior status and a known "no"
      // compare as different.
      if (isSeniorCommunity != other.isSeniorCommunity) return false
      if (subdivisionName != other.subdivisionName) return false
      if (hasAssociation != other.hasAssociation) return false
      if (associationAmenities != other.associationAmenities) return false
      if (associationFeeIncludes != other.associationFeeIncludes) return false
      // Matches only when both lists hold equal FeesAndDue entries in the same order, or both are
      // null.
      if (feesAndDues != other.feesAndDues) return false
      if (additionalFeeInfo != other.additionalFeeInfo) return false
      if (cityRegion != other.cityRegion) return false
      if (municipality != other.municipality) return false
      if (elevation != other.elevation) return false
      if (elevationUnits != other.elevationUnits) return false

      return true
    }

    override fun hashCode(): Int {
      var result = communityFeatures?.hashCode() ?: 0
      result = 31 * result + (securityFeatures?.hashCode() ?: 0)
      // A null Boolean adds 0, while false and true add their nonzero JVM hashes of 1237 and 1231,
      // keeping the three states apart at this step.
      result = 31 * result + (isSeniorCommunity?.hashCode() ?: 0)
      result = 31 * result + (subdivisionName?.hashCode() ?: 0)
      result = 31 * result + (hasAssociation?.hashCode() ?: 0)
      result = 31 * result + (associationAmenities?.hashCode() ?: 0)
      result = 31 * result + (associationFeeIncludes?.hashCode() ?: 0)
      result = 31 * result + (feesAndDues?.hashCode() ?: 0)
      result = 31 * result + (additionalFeeInfo?.hashCode() ?: 0)
      result = 31 * result + (cityRegion?.hashCode() ?: 0)
      result = 31 * result + (municipality?.hashCode() ?: 0)
      // An Int hashes to its own value, so an elevation of 120 adds exactly 120 at this step.
      result = 31 * result + (elevation?.hashCode() ?: 0)
      result = 31 * result + (elevationUnits?.hashCode() ?: 0)
      return result
    }

    /**
     * String templates render null fields as "null", so the printed form distinguishes absent
     * facts from empty ones.
     */
    override fun toString(): String =
        "ResoFacts(communityFeatures=$communityFeatures, securityFeatures=$securityFeatures, " +
            "isSeniorCommunity=$isSeniorCommunity, subdivisionName=$subdivisionName, " +
            "hasAssociation=$hasAssociation, associationAmenities=$associationAmenities, " +
            "associationFeeIncludes=$associationFeeIncludes, feesAndDues=$feesAndDues, " +
            "additionalFeeInfo=$additionalFeeInfo, cityRegion=$cityRegion, " +
            "municipality=$municipality, elevation=$elevation, elevationUnits=$elevationUnits)"
  }
}
