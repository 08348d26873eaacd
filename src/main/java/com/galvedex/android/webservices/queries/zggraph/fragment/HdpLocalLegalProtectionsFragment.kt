/*
 * Holds the response data for a GraphQL fragment describing the local legal protections that apply
 * to a home: its city, county, state, country and home status, plus a nested tree of protection
 * levels and individual protections. The outer class owns one optional LocalProtections, which
 * holds a ProtectionLevels (with its Lgbt, Soi and Voucher entries) and a list of Protection
 * items, each with optional Covers flags. Every class compares, hashes and prints by all of its
 * fields, as a data class would, so equality and hashing recurse down the whole tree. Every field
 * is nullable, so any part missing from the response is simply null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus

@StabilityInferred(parameters = 0)
class HdpLocalLegalProtectionsFragment(
  val city: String?,
  val county: String?,
  val state: String?,
  val country: CountryCode?,
  val homeStatus: HomeStatus?,
  val localProtections: LocalProtections?,
) : Executable.Data {
  init{
         // Each class's init block passes its own fixed id to ReaperInternal.logMethodEntry, so
         // every construction of that class is reported under that id.
         ReaperInternal.logMethodEntry(-4115793609026272361L)   }
  /**
   * Groups the summary levels and the detailed protection list, and either part may be absent
   * independently of the other.
   */
  @StabilityInferred(parameters = 0)
  class LocalProtections(
    val protectionLevels: ProtectionLevels?,
    val protections: List<Protection>?,
  ) {
    init{
         ReaperInternal.logMethodEntry(-7572157797942828093L)   }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LocalProtections) return false
      // The protections lists are compared with List.equals, which is order-sensitive and checks
      // each element with Protection.equals; a null list equals only another null list.
      return protectionLevels == other.protectionLevels &&
      protections == other.protections
    }

    override fun hashCode(): Int {
      // A null field hashes to 0 through Kotlin's nullable hashCode, so LocalProtections(null,
      // null) hashes to 0.
      var result = protectionLevels.hashCode()
      result = 31 * result + protections.hashCode()
      return result
    }

    override fun toString(): String {
      return "LocalProtections(protectionLevels=$protectionLevels, protections=$protections)"
    }
  }

  /**
   * One optional entry per protection category; each category is its own class even when the
   * classes share a shape.
   */
  @StabilityInferred(parameters = 1)
  class ProtectionLevels(
    val lgbt: Lgbt?,
    val soi: Soi?,
    val voucher: Voucher?,
  ) {
    init{
         ReaperInternal.logMethodEntry(4265850317533476806L)   }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ProtectionLevels) return false
      return lgbt == other.lgbt &&
      soi == other.soi &&
      voucher == other.voucher
    }

    override fun hashCode(): Int {
      var result = lgbt.hashCode()
      result = 31 * result + soi.hashCode()
      result = 31 * result + voucher.hashCode()
      return result
    }

    override fun toString(): String {
      return "ProtectionLevels(lgbt=$lgbt, soi=$soi, voucher=$voucher)"
    }
  }

  @StabilityInferred(parameters = 1)
  class Lgbt(
    val level: String?,
    val statePageUrl: String?,
  ) {
    init{
         ReaperInternal.logMethodEntry(-6714212936636945937L)   }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      // The type check means an Lgbt never equals a Soi or Voucher, even one with the same level.
      if (other !is Lgbt) return false
      return level == other.level &&
      statePageUrl == other.statePageUrl
    }

    override fun hashCode(): Int {
      var result = level.hashCode()
      result = 31 * result + statePageUrl.hashCode()
      return result
    }

    override fun toString(): String {
      return "Lgbt(level=$level, statePageUrl=$statePageUrl)"
    }
  }

  /**
   * Soi and Voucher have the same single field and hash identically for the same level, but equals
   * checks the concrete type, so Soi("x") != Voucher("x").
   */
  @StabilityInferred(parameters = 1)
  class Soi(
    val level: String?,
  ) {
    init{
         ReaperInternal.logMethodEntry(-7226885918986075476L)   }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Soi) return false
      return level == other.level
    }

    override fun hashCode(): Int {
      return level.hashCode()
    }

    override fun toString(): String {
      return "Soi(level=$level)"
    }
  }

  @StabilityInferred(parameters = 1)
  class Voucher(
    val level: String?,
  ) {
    init{
         ReaperInternal.logMethodEntry(-4458115984468412423L)   }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Voucher) return false
      return level == other.level
    }

    override fun hashCode(): Int {
      return level.hashCode()
    }

    override fun toString(): String {
      return "Voucher(level=$level)"
    }
  }

  /**
   * A single protection entry; the free-text description and type are kept apart from the
   * structured coverage flags.
   */
  @StabilityInferred(parameters = 1)
  class Protection(
    val covers: Covers?,
    val description: String?,
    val type: String?,
  ) {
    init{
         ReaperInternal.logMethodEntry(-3779767908362777154L)   }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Protection) return false
      return covers == other.covers &&
      description == other.description &&
      type == other.type
    }

    override fun hashCode(): Int {
      var result = covers.hashCode()
      result = 31 * result + description.hashCode()
      result = 31 * result + type.hashCode()
      return result
    }

    override fun toString(): String {
      return "Protection(covers=$covers, description=$description, type=$type)"
    }
  }

  /**
   * Each flag is three-valued: true, false, or null when the response gives no value, and null is
   * kept distinct from false by equals.
   */
  @StabilityInferred(parameters = 1)
  class Covers(
    val genderIdentity: Boolean?,
    val sexualOrientation: Boolean?,
    val housingChoiceVoucher: Boolean?,
    val sourceOfIncome: Boolean?,
  ) {
    init{
         ReaperInternal.logMethodEntry(1477579142346653144L)   }
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Covers) return false
      return genderIdentity == other.genderIdentity &&
      sexualOrientation == other.sexualOrientation &&
      housingChoiceVoucher == other.housingChoiceVoucher &&
      sourceOfIncome == other.sourceOfIncome
    }

    override fun hashCode(): Int {
      // Boolean hashes follow Java's values (true is 1231, false is 1237), so Covers(true, null,
      // null, null) hashes to 1231 * 31^3 = 36672721.
      var result = genderIdentity.hashCode()
      result = 31 * result + sexualOrientation.hashCode()
      result = 31 * result + housingChoiceVoucher.hashCode()
      result = 31 * result + sourceOfIncome.hashCode()
      return result
    }

    override fun toString(): String {
      return "Covers(genderIdentity=$genderIdentity, sexualOrientation=$sexualOrientation, housingChoiceVoucher=$housingChoiceVoucher, sourceOfIncome=$sourceOfIncome)"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HdpLocalLegalProtectionsFragment) return false
    return city == other.city &&
    county == other.county &&
    state == other.state &&
    country == other.country &&
    homeStatus == other.homeStatus &&
    localProtections == other.localProtections
  }

  /**
   * Uses the usual multiply-by-31 fold in field order; Int arithmetic wraps silently on overflow,
   * which keeps the result deterministic.
   */
  override fun hashCode(): Int {
    var result = city.hashCode()
    result = 31 * result + county.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + country.hashCode()
    result = 31 * result + homeStatus.hashCode()
    result = 31 * result + localProtections.hashCode()
    return result
  }

  override fun toString(): String {
    return "HdpLocalLegalProtectionsFragment(city=$city, county=$county, state=$state, country=$country, homeStatus=$homeStatus, localProtections=$localProtections)"
  }
}
