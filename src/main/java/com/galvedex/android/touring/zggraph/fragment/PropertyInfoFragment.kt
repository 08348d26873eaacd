/*
 * Holds one property's listing details as an immutable value that can serve as response data
 * through Executable.Data. Only __typename and addressFragment are required; every other property
 * may be null. equals, hashCode and toString are written out by hand over all nineteen properties,
 * and equal values always produce equal hashes.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.AddressFragment
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType

/**
 * Being a data class it also gets copy and componentN; a new property must be added by hand to the
 * three overrides below, which do not pick it up on their own.
 */
@StabilityInferred(parameters = 0)
public data class PropertyInfoFragment(
  public val __typename: String,
  public val mlsid: String?,
  public val zestimate: Int?,
  public val homeStatus: HomeStatus?,
  public val homeType: HomeType?,
  public val hdpTypeDimension: String?,
  public val propertyTypeDimension: String?,
  public val bathrooms: Double?,
  public val bedrooms: Double?,
  public val livingAreaValue: Double?,
  public val price: Int?,
  public val isZillowOwned: Boolean?,
  public val isPremierBuilder: Boolean?,
  public val hdpUrl: String?,
  public val hiResImageLink: String?,
  public val timeZone: String?,
  public val palsId: String?,
  public val marketingTreatments: List<String>?,
  public val addressFragment: AddressFragment
) : Executable.Data {
  /**
   * Runs on every construction, copy included, so each instance reports entry with the same fixed
   * id.
   */
  init {
    ReaperInternal.logMethodEntry(1785423050007222675L)
  }

  /**
   * Identity is checked first; otherwise properties are compared in declaration order and the
   * first mismatch ends the check. marketingTreatments compares element by element and in order.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PropertyInfoFragment) return false
    // Doubles are compared boxed, so NaN equals NaN and 0.0 differs from -0.0
    return __typename == other.__typename &&
        mlsid == other.mlsid &&
        zestimate == other.zestimate &&
        homeStatus == other.homeStatus &&
        homeType == other.homeType &&
        hdpTypeDimension == other.hdpTypeDimension &&
        propertyTypeDimension == other.propertyTypeDimension &&
        (bathrooms as Any?) == (other.bathrooms as Any?) &&
        (bedrooms as Any?) == (other.bedrooms as Any?) &&
        (livingAreaValue as Any?) == (other.livingAreaValue as Any?) &&
        price == other.price &&
        isZillowOwned == other.isZillowOwned &&
        isPremierBuilder == other.isPremierBuilder &&
        hdpUrl == other.hdpUrl &&
        hiResImageLink == other.hiResImageLink &&
        timeZone == other.timeZone &&
        palsId == other.palsId &&
        marketingTreatments == other.marketingTreatments &&
        addressFragment == other.addressFragment
  }

  /**
   * Folds each property in as 31 * result + hash, with 0 for null, letting Int overflow wrap.
   * Example: with every nullable property null and __typename hashing to h, the eighteen steps
   * give h * 31^18 + addressFragment.hashCode(), modulo 2^32.
   */
  public override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + (mlsid?.hashCode() ?: 0)
    result = 31 * result + (zestimate?.hashCode() ?: 0)
    result = 31 * result + (homeStatus?.hashCode() ?: 0)
    result = 31 * result + (homeType?.hashCode() ?: 0)
    result = 31 * result + (hdpTypeDimension?.hashCode() ?: 0)
    result = 31 * result + (propertyTypeDimension?.hashCode() ?: 0)
    result = 31 * result + (bathrooms?.hashCode() ?: 0)
    result = 31 * result + (bedrooms?.hashCode() ?: 0)
    result = 31 * result + (livingAreaValue?.hashCode() ?: 0)
    result = 31 * result + (price?.hashCode() ?: 0)
    result = 31 * result + (isZillowOwned?.hashCode() ?: 0)
    result = 31 * result + (isPremierBuilder?.hashCode() ?: 0)
    result = 31 * result + (hdpUrl?.hashCode() ?: 0)
    result = 31 * result + (hiResImageLink?.hashCode() ?: 0)
    result = 31 * result + (timeZone?.hashCode() ?: 0)
    result = 31 * result + (palsId?.hashCode() ?: 0)
    result = 31 * result + (marketingTreatments?.hashCode() ?: 0)
    result = 31 * result + addressFragment.hashCode()
    return result
  }

  /**
   * Prints every property, null ones as the text null, with addressFragment's own toString nested
   * inside.
   */
  public override fun toString(): String =
    "PropertyInfoFragment(__typename=$__typename, mlsid=$mlsid, zestimate=$zestimate, homeStatus=$homeStatus, homeType=$homeType, hdpTypeDimension=$hdpTypeDimension, propertyTypeDimension=$propertyTypeDimension, bathrooms=$bathrooms, bedrooms=$bedrooms, livingAreaValue=$livingAreaValue, price=$price, isZillowOwned=$isZillowOwned, isPremierBuilder=$isPremierBuilder, hdpUrl=$hdpUrl, hiResImageLink=$hiResImageLink, timeZone=$timeZone, palsId=$palsId, marketingTreatments=$marketingTreatments, addressFragment=$addressFragment)"
}
