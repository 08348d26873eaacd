/*
 * Holds one parsed GraphQL fragment describing who a listing is attributed to, as plain nested
 * value objects that Apollo can use as executable data. The outer class and each nested class give
 * value semantics by hand. Equality compares every property in declaration order. Hashing folds
 * the same properties with a multiplier of 31 and counts null as 0, so equal objects always hash
 * alike. toString prints every property, calling each nested object's own toString.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * Only __typename and listedByFragment are non-null; every other part of the response may be
 * absent and must be null-checked by callers.
 */
class HdpListingAttributionFragment(
  val __typename: String,
  val timeZone: String?,
  val attributionInfo: AttributionInfo?,
  val pals: List<Pal>?,
  val listingMetadata: ListingMetadata?,
  val resoFacts: ResoFacts?,
  val listing_sub_type: Listing_sub_type?,
  val listedByFragment: ListedByFragment
) : Executable.Data {
  /**
   * Nested objects and the pals list compare by their own equals. Two fragments with pals in
   * different order are therefore unequal, while separately built but matching Pal entries still
   * compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HdpListingAttributionFragment) return false
    if (__typename != other.__typename) return false
    if (timeZone != other.timeZone) return false
    if (attributionInfo != other.attributionInfo) return false
    if (pals != other.pals) return false
    if (listingMetadata != other.listingMetadata) return false
    if (resoFacts != other.resoFacts) return false
    if (listing_sub_type != other.listing_sub_type) return false
    if (listedByFragment != other.listedByFragment) return false
    return true
  }

  /**
   * Int arithmetic wraps on overflow, which is harmless for hashing. Any property added here must
   * also be added to equals, or equal objects could hash differently.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (timeZone?.hashCode() ?: 0)
    result = 31 * result + (attributionInfo?.hashCode() ?: 0)
    result = 31 * result + (pals?.hashCode() ?: 0)
    result = 31 * result + (listingMetadata?.hashCode() ?: 0)
    result = 31 * result + (resoFacts?.hashCode() ?: 0)
    result = 31 * result + (listing_sub_type?.hashCode() ?: 0)
    // listedByFragment is non-null, so it is hashed directly without the null fallback used above.
    result = 31 * result + listedByFragment.hashCode()
    return result
  }

  override fun toString(): String =
          "HdpListingAttributionFragment(__typename=$__typename, timeZone=$timeZone, attributionInfo=$attributionInfo, pals=$pals, listingMetadata=$listingMetadata, resoFacts=$resoFacts, listing_sub_type=$listing_sub_type, listedByFragment=$listedByFragment)"

  /**
   * is_FSBO has three states: true, false and unknown. Unknown hashes to 0, while true and false
   * use the JVM Boolean hashes 1231 and 1237.
   */
  class Listing_sub_type(
    val is_FSBO: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Listing_sub_type) return false
      if (is_FSBO != other.is_FSBO) return false
      return true
    }

    override fun hashCode(): Int = is_FSBO?.hashCode() ?: 0

    override fun toString(): String = "Listing_sub_type(is_FSBO=$is_FSBO)"
  }

  /**
   * The lastChecked and lastUpdated timestamps stay as raw strings, so equality compares their
   * text rather than the instants they describe.
   */
  class AttributionInfo(
    val attributionTitle: String?,
    val mlsId: String?,
    val mlsName: String?,
    val mlsDisclaimer: String?,
    val providerLogo: String?,
    val lastChecked: String?,
    val lastUpdated: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AttributionInfo) return false
      if (attributionTitle != other.attributionTitle) return false
      if (mlsId != other.mlsId) return false
      if (mlsName != other.mlsName) return false
      if (mlsDisclaimer != other.mlsDisclaimer) return false
      if (providerLogo != other.providerLogo) return false
      if (lastChecked != other.lastChecked) return false
      if (lastUpdated != other.lastUpdated) return false
      return true
    }

    /**
     * Same fold as the outer class: with every field null, each step gives 31 * 0 + 0, so the hash
     * stays 0.
     */
    override fun hashCode(): Int {
      var result = attributionTitle?.hashCode() ?: 0
      result = 31 * result + (mlsId?.hashCode() ?: 0)
      result = 31 * result + (mlsName?.hashCode() ?: 0)
      result = 31 * result + (mlsDisclaimer?.hashCode() ?: 0)
      result = 31 * result + (providerLogo?.hashCode() ?: 0)
      result = 31 * result + (lastChecked?.hashCode() ?: 0)
      result = 31 * result + (lastUpdated?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
            "AttributionInfo(attributionTitle=$attributionTitle, mlsId=$mlsId, mlsName=$mlsName, mlsDisclaimer=$mlsDisclaimer, providerLogo=$providerLogo, lastChecked=$lastChecked, lastUpdated=$lastUpdated)"
  }

  /**
   * A Pal with both fields null equals any other all-null Pal and hashes to 0.
   */
  class Pal(
    val palsId: String?,
    val name: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Pal) return false
      if (palsId != other.palsId) return false
      if (name != other.name) return false
      return true
    }

    override fun hashCode(): Int {
      var result = palsId?.hashCode() ?: 0
      result = 31 * result + (name?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Pal(palsId=$palsId, name=$name)"
  }

  /**
   * A null flag is distinct from false here, because equals compares the nullable Boolean as it
   * stands.
   */
  class ListingMetadata(
    val mustDisplayDisclaimerBelowAttribution: Boolean?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListingMetadata) return false
      if (mustDisplayDisclaimerBelowAttribution != other.mustDisplayDisclaimerBelowAttribution)
        return false
      return true
    }

    override fun hashCode(): Int = mustDisplayDisclaimerBelowAttribution?.hashCode() ?: 0

    override fun toString(): String =
            "ListingMetadata(mustDisplayDisclaimerBelowAttribution=$mustDisplayDisclaimerBelowAttribution)"
  }

  /**
   * offerReviewDate is kept as an unparsed string, like the timestamps in AttributionInfo.
   */
  class ResoFacts(
    val listAOR: String?,
    val offerReviewDate: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ResoFacts) return false
      if (listAOR != other.listAOR) return false
      if (offerReviewDate != other.offerReviewDate) return false
      return true
    }

    /**
     * For example, if listAOR is null the fold starts at 0, so the result is just
     * offerReviewDate's hash, or 0 when that is null too.
     */
    override fun hashCode(): Int {
      var result = listAOR?.hashCode() ?: 0
      result = 31 * result + (offerReviewDate?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ResoFacts(listAOR=$listAOR, offerReviewDate=$offerReviewDate)"
  }
}
